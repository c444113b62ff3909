/*
 * Lists each record stored under the "data" node of the Firebase Realtime Database as a formatted
 * text row. onCreate attaches two listeners to the same reference. A value listener turns each
 * full snapshot into data1 and prints it. A child listener prints each child's fields and appends
 * one row per child to mRows, then refreshes the adapter. Both listeners are kept in fields so
 * onDestroy can detach the same instances.
 */
package mansion.ssdcsnjb;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class Main4Activity extends AppCompatActivity {

    private DatabaseReference ref ;
    private ListView mWordList;

    /**
     * Rows are only ever appended, by onChildAdded; the changed, removed and moved callbacks leave
     * this list as it is.
     */
    private ArrayList<String> mRows = new ArrayList<>();

    data data1,newData;
    /**
     * Held so onDestroy can pass these exact objects to removeEventListener.
     */
    ValueEventListener valueListener;
    ChildEventListener childListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        ref = FirebaseDatabase.getInstance().getReference().child("data");

        mWordList = findViewById(R.id.user_list);


        // The adapter reads mRows directly, so rows added to that list appear only after
        // notifyDataSetChanged.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,mRows);
        mWordList.setAdapter(arrayAdapter);

        // The assignment inside the argument stores the listener in its field while registering
        // it.
        ref.addValueEventListener(valueListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                data1 = dataSnapshot.getValue(data.class);
                System.out.println(data1);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("The read failed: " + databaseError.getCode());
            }
        });

        ref.addChildEventListener(childListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {

                newData = dataSnapshot.getValue(data.class);
                System.out.println("Sr.No: "+newData.dataSrNo);
                System.out.println("Word: "+newData.dataWord);
                System.out.println("Meaning: "+newData.dataMeaning);
                System.out.println("Sentence: "+newData.dataSentence);
                System.out.println("Previous Post Id: " + s);

                // For a child with srNo "3", word "apt", meaning "fitting" and sentence "An apt
                // reply." this gives "\n3)\t Word: apt\n\nMeaning: fitting\n\nSentence: An apt
                // reply.".
                String dataAdd = "\n"+newData.dataSrNo+")\t Word: "+newData.dataWord+"\n\nMeaning: "+newData.dataMeaning+"\n\nSentence: "+newData.dataSentence;
                mRows.add(dataAdd);

                // Needed because the list view reads mRows only when told it changed.
                arrayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops callbacks from reaching the adapter and fields after the activity is
        // destroyed.
        ref.removeEventListener(valueListener);
        ref.removeEventListener(childListener);
    }
}
