/*
 * A form for adding one word entry under the "data" node of the Firebase Realtime Database. The
 * save button calls addData, which trims the four text fields and checks them. If all four hold
 * text, it stores a new record under a fresh push key and then clears the form. The clear button
 * goes to the activity's own onClick, which empties the four fields without writing anything.
 */
package mansion.ssdcsnjb;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Main6Activity extends AppCompatActivity implements View.OnClickListener {

    EditText et1,et2,et3,et4;
    Button btnsave,btnclear;
    DatabaseReference databaseData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);

        et1 = findViewById(R.id.editText3);
        et2 = findViewById(R.id.editText5);
        et3 = findViewById(R.id.editText6);
        et4 = findViewById(R.id.editText7);

        btnsave = findViewById(R.id.buttonSave);
        btnclear = findViewById(R.id.buttonClear);

        databaseData = FirebaseDatabase.getInstance().getReference("data");

        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addData();
            }
        });
        btnclear.setOnClickListener(this);
    }

    /**
     * Field order maps to the record as serial number, word, meaning, then sentence.
     */
    private void addData(){
        String sNum = et1.getText().toString().trim();
        String sWord = et2.getText().toString().trim();
        String sMeaning = et3.getText().toString().trim();
        String sSentence = et4.getText().toString().trim();

        // Because of trim, a field holding only spaces counts as empty and triggers the
        // "compulsory" toast.
        if (sNum.length() != 0 && sWord.length() != 0 && sMeaning.length() != 0 && sSentence.length() != 0) {

            if (!TextUtils.isEmpty(sWord)) {
                // push() creates a unique key on the client. The same key becomes both the child's
                // name and the record's dataID.
                String id = databaseData.push().getKey();

                data data1 = new data(id, sNum, sWord, sMeaning, sSentence);
                // The write is asynchronous. The toast and the clearing below run right away
                // rather than on completion of the write.
                databaseData.child(id).setValue(data1);

                Toast.makeText(this, "Data added successfully", Toast.LENGTH_SHORT).show();

                et1.setText("");
                et2.setText("");
                et3.setText("");
                et4.setText("");
            } else {
                Toast.makeText(this,"You should enter a word",Toast.LENGTH_SHORT).show();
            }
        }
        else
            Toast.makeText(this,"All values are compulsory",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onClick(View v) {
        // Only the clear button is registered with this listener, and the id check limits the
        // reset to that button.
        if(v.getId()==R.id.buttonClear){
            et1.setText("");
            et2.setText("");
            et3.setText("");
            et4.setText("");
        }
    }
}
