package mansion.ssdcsnjb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    Button btnadd,btnview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnadd = findViewById(R.id.buttonAdd);
        btnview = findViewById(R.id.buttonView);

        btnadd.setOnClickListener(this);
        btnview.setOnClickListener(this);
    }

    /**
     * Add opens the entry form, View opens the list.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.buttonAdd)
            startActivity(new Intent(this, Main6Activity.class));
        else
            startActivity(new Intent(this, Main4Activity.class));
    }
}
