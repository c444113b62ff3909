package mansion.ssdcsnjb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WordListTest {

    @Before
    public void emptyDatabase() {
        FirebaseDatabase.getInstance().getReference("data").setValue(null);
    }

    @Test
    public void splashOpensMainActivity() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("mansion.ssdcsnjb");
        assertEquals(Main7Activity.class.getName(), launch.getComponent().getClassName());
        Main7Activity splash = Robolectric.buildActivity(Main7Activity.class, launch).setup().get();
        splash.t1.join();
        assertTrue(splash.isFinishing());
        assertStarted(splash, MainActivity.class);
        Main7Activity left = Robolectric.buildActivity(Main7Activity.class, launch).setup().destroy().get();
        left.t1.join();
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void mainScreenOpensAddAndList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.btnadd.performClick();
        assertStarted(main, Main6Activity.class);
        main.btnview.performClick();
        assertStarted(main, Main4Activity.class);
    }

    @Test
    public void saveStoresEntryUnderPushedKey() {
        Main6Activity add = save("1", "a", "b", "c");
        assertEquals("Data added successfully", ShadowToast.getTextOfLatestToast());
        assertCleared(add);
        Map<?, ?> data = (Map<?, ?>) stored();
        Object key = data.keySet().iterator().next();
        assertEquals(Map.of(key, Map.of("dataID", key, "dataSrNo", "1", "dataWord", "a", "dataMeaning", "b", "dataSentence", "c")), data);
    }

    @Test
    public void saveRejectsEmptyFieldOrBlankWord() {
        for (int i = 0; i < 4; i++) {
            String[] values = {"1", "a", "b", "c"};
            values[i] = " ";
            save(values);
            assertEquals("All values are compulsory", ShadowToast.getTextOfLatestToast());
        }
        assertNull(stored());
    }

    @Test
    public void clearEmptiesFields() {
        Main6Activity add = Robolectric.buildActivity(Main6Activity.class).setup().get();
        fill(add, "1", "a", "b", "c");
        add.btnclear.performClick();
        assertCleared(add);
    }

    @Test
    public void listShowsEntriesInSavedOrderAndAppendsNewOnes() {
        save("1", "a", "b", "c");
        save("2", "d", "e", "f");
        var shown = Robolectric.buildActivity(Main4Activity.class).setup();
        Main4Activity list = shown.get();
        save("3", "g", "h", "i");
        ListAdapter rows = ((ListView) list.findViewById(R.id.user_list)).getAdapter();
        assertEquals(3, rows.getCount());
        assertEquals("\n1)\t Word: a\n\nMeaning: b\n\nSentence: c", rows.getItem(0));
        assertEquals("\n2)\t Word: d\n\nMeaning: e\n\nSentence: f", rows.getItem(1));
        assertEquals("\n3)\t Word: g\n\nMeaning: h\n\nSentence: i", rows.getItem(2));
        shown.destroy();
        save("4", "j", "k", "l");
        assertEquals(3, rows.getCount());
    }

    private static Main6Activity save(String... values) {
        Main6Activity add = Robolectric.buildActivity(Main6Activity.class).setup().get();
        fill(add, values);
        add.btnsave.performClick();
        return add;
    }

    private static void fill(Main6Activity add, String... values) {
        add.et1.setText(values[0]);
        add.et2.setText(values[1]);
        add.et3.setText(values[2]);
        add.et4.setText(values[3]);
    }

    private static void assertCleared(Main6Activity add) {
        for (EditText field : new EditText[]{add.et1, add.et2, add.et3, add.et4}) {
            assertEquals("", field.getText().toString());
        }
    }

    private static void assertStarted(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** What "data" holds now, read as the app reads it. */
    private static Object stored() {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference("data").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value[0] = dataSnapshot.getValue(Object.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        return value[0];
    }
}
