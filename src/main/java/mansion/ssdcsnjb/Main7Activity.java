/*
 * A splash screen that waits two seconds on a background thread, then finishes itself and starts
 * MainActivity. onDestroy interrupts that thread.
 */
package mansion.ssdcsnjb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Main7Activity extends AppCompatActivity {

    Activity self;
    Thread t1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        t1 = new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    Thread.sleep(2000);
                    self.finish();
                    Intent i1 = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(i1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        t1.start();

        self= this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An interrupt during the sleep throws InterruptedException, which the catch prints.
        // finish and startActivity are then skipped.
        t1.interrupt();
    }
}
