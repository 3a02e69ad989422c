/*
 * Checks that the notification screen follows the NOTIFICATIONS node of a fresh local database.
 * The test first waits until the main looper has run the posted deliveries. It then expects the
 * loader hidden and both entries listed, and a tap on the "native" row to start NativeSearch with
 * that entry's url. Removing a node must drop its row, and destroying the activity must leave no
 * database listener registered.
 */
package sim.ownershipcheck;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import sim.ownershipcheck.Activities.NativeSearch;
import sim.ownershipcheck.Activities.NotificationActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Test
    public void listsNotificationsInStepWithTheDatabaseAndRoutesATap() throws Exception {
        FirebaseDatabase database = TestDatabase.fresh();
        database.getReference("NOTIFICATIONS/1").setValue(entry("Update", "A new version", "dialog"));
        database.getReference("NOTIFICATIONS/2").setValue(entry("Search", "Try the search", "native"));

        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class).setup();
        NotificationActivity activity = controller.get();
        // Database values reach listeners only through posts to the main looper, so nothing is
        // listed until the looper is idled.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclernoti);
        assertEquals(View.GONE, activity.findViewById(R.id.loader).getVisibility());
        // Keys "1" and "2" sort as whole numbers, so row 1 holds the "Search" entry.
        assertEquals(2, list.getChildCount());
        assertEquals("Try the search", text(list, 1, R.id.notificationdescription));

        list.getChildAt(1).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(NativeSearch.class.getName(), search.getComponent().getClassName());
        assertEquals("http://localhost/search", search.getStringExtra("URL"));

        // Setting null removes node 1, which changes the value at NOTIFICATIONS, so a new delivery
        // is posted; idling runs it before the count is read.
        database.getReference("NOTIFICATIONS/1").setValue(null);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        assertEquals("Search", text(list, 0, R.id.notificationtitle));

        controller.destroy();
        // A null path counts registrations at every path, so any listener the activity kept after
        // destroy fails this check.
        assertEquals(0, TestDatabase.listeners(null));
    }

    /**
     * Starts from the shared item map of MainActivityTest and adds the fields a notification row
     * shows, plus the url that a tap passes on.
     */
    private static Map<String, Object> entry(String title, String description, String type) {
        Map<String, Object> entry = MainActivityTest.item(type, title);
        entry.put("notification", title);
        entry.put("description", description);
        entry.put("url", "http://localhost/search");
        return entry;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }
}
