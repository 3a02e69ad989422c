/*
 * Drives MainActivity against a fresh TestDatabase: it seeds two HOME items, a text size and a
 * start dialog, then checks the rows, the dialog, the notification icon, both exit-dialog buttons
 * and that destroying the screen leaves no listener.
 */
package sim.ownershipcheck;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import sim.ownershipcheck.Activities.MainActivity;
import sim.ownershipcheck.Activities.NotificationActivity;
import sim.ownershipcheck.Models.CustomDialogModelClass;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeShowsButtonsStartDialogAndAsksBeforeLeaving() throws Exception {
        FirebaseDatabase database = TestDatabase.fresh();
        database.getReference("HOME/1").setValue(item("native", "Number Search"));
        database.getReference("HOME/2").setValue(item("buttons", "More"));
        database.getReference("Global/Size").setValue(22);
        database.getReference("Dialog").setValue(new CustomDialogModelClass(null, "Hello there", "https://example.com/"));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Idling the main looper delivers the database callbacks queued by the writes and by
        // setup.
        shadowOf(getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.splash).getVisibility());
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // Two HOME children give two rows.
        assertEquals(2, list.getChildCount());
        Button first = list.getChildAt(0).findViewById(R.id.mRecyclerButtonHOME);
        assertEquals("Number Search", first.getText().toString());
        // A Global/Size of 22 becomes each button's text size.
        assertEquals(22f, first.getTextSize(), 0.01f);
        database.getReference("HOME/2").setValue(item("buttons", "Further"));
        shadowOf(getMainLooper()).idle();
        // One Global/Size listener per row: rewriting HOME/2 rebinds a row without adding a third.
        assertEquals(2, TestDatabase.listeners("Global/Size"));

        Dialog start = ShadowDialog.getLatestDialog();
        assertTrue(start.isShowing());
        assertEquals("Hello there", ((TextView) start.findViewById(R.id.mCustomDialogText)).getText().toString());
        start.findViewById(R.id.mCustomDialogCancelButton).performClick();
        assertFalse(start.isShowing());

        // The notification icon's click listener is set inside its snapshot callback, so this
        // click relies on the idle above.
        activity.findViewById(R.id.notification).performClick();
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Back opens the exit dialog instead of closing the screen.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.cancelexit).performClick();
        assertFalse(exit.isShowing());
        // Cancel only dismisses; the activity keeps running.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exitapp).performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // Destroy must leave no listener behind, neither the screen's nor the rows'.
        assertEquals(0, TestDatabase.listeners(null));
    }

    /**
     * Builds a HOME entry as a map of type and name, written as the child's fields.
     */
    static Map<String, Object> item(String type, String name) {
        Map<String, Object> item = new HashMap<>();
        item.put("type", type);
        item.put("name", name);
        return item;
    }
}
