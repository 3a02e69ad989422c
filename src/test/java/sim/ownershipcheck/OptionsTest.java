/*
 * Checks that Options, started with the extra "Button" set to "Menu", lists only the children of
 * BUTTONS/Menu. A row must redraw in place when its node changes, and destroying the activity must
 * remove every database listener it added.
 */
package sim.ownershipcheck;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sim.ownershipcheck.Activities.Options;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

    @Test
    public void listsTheNamedGroupInStepWithTheDatabaseUntilClosed() throws Exception {
        // No Global/Size: the buttons keep their own text size.
        FirebaseDatabase database = TestDatabase.fresh();
        database.getReference("BUTTONS/Menu/1").setValue(MainActivityTest.item("dialog", "First"));
        database.getReference("BUTTONS/Menu/2").setValue(MainActivityTest.item("dialog", "Second"));
        // A sibling group, so a count of 2 shows that items outside BUTTONS/Menu are not listed.
        database.getReference("BUTTONS/Other/1").setValue(MainActivityTest.item("dialog", "Elsewhere"));

        ActivityController<Options> controller = Robolectric.buildActivity(Options.class,
                new Intent().putExtra("Button", "Menu")).setup();
        Options activity = controller.get();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.mRecyclerViewButtons);
        // The progress view must be gone once the first posted value has been delivered.
        assertEquals(View.GONE, activity.findViewById(R.id.optionprg).getVisibility());
        assertEquals(2, list.getChildCount());

        // Only the value of an existing key changes, so the row count must stay at 2 while the
        // button text follows the new name.
        database.getReference("BUTTONS/Menu/2").setValue(MainActivityTest.item("dialog", "Renamed"));
        shadowOf(getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        assertEquals("Renamed", ((Button) list.getChildAt(1).findViewById(R.id.mRecyclerButtonButtons)).getText().toString());
        // Bound twice, each row still follows Global/Size with one listener.
        assertEquals(2, TestDatabase.listeners("Global/Size"));

        controller.destroy();
        // Counts across all paths, so the Global/Size listeners counted above must also be gone.
        assertEquals(0, TestDatabase.listeners(null));
    }
}
