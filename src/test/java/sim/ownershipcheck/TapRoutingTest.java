/*
 * Fills BUTTONS/Menu with one item per type and checks where a tap on each row leads in Options. A
 * "dialog" item opens a dialog showing its name and url text; back does not close it, but its okay
 * button does. A "web" item with external "yes" sends ACTION_VIEW, and with "no" starts
 * WebViewActivity with the url and script. A "native" item starts NativeSearch, a "buttons" item
 * starts another Options named after it, and an unknown type shows a toast. An item with no type
 * stays listed and adds one entry under Exceptions.
 */
package sim.ownershipcheck;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import sim.ownershipcheck.Activities.NativeSearch;
import sim.ownershipcheck.Activities.Options;
import sim.ownershipcheck.Activities.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class TapRoutingTest {

    @Test
    public void eachTypeOpensWhatItNamesAndAMissingTypeIsReported() throws Exception {
        FirebaseDatabase database = TestDatabase.fresh();
        // Unlike OptionsTest, a Global/Size value is present here.
        database.getReference("Global/Size").setValue(16);
        put(database, "1", "dialog", "Terms", "Read these terms.", null);
        put(database, "2", "web", "Site", "https://example.com/", "yes");
        put(database, "3", "web", "Page", "https://example.com/page", "no");
        put(database, "4", "native", "Search", "http://localhost/search", null);
        put(database, "5", "buttons", "Sub menu", null, null);
        put(database, "6", "video", "Soon", null, null);
        // A null type leaves no type key in the stored node, because null children are dropped
        // when the value is turned into a tree.
        put(database, "7", null, "Broken", null, null);

        Options activity = Robolectric.buildActivity(Options.class,
                new Intent().putExtra("Button", "Menu")).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.mRecyclerViewButtons);
        ShadowActivity shadow = shadowOf(activity);

        assertEquals("the list stays up past the item with no type", 7, list.getChildCount());
        // Read after the looper has idled; one child means exactly one report, made for the item
        // with no type.
        assertEquals(1, TestDatabase.read("Exceptions").getChildrenCount());

        tap(list, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Terms", ((TextView) dialog.findViewById(R.id.mRecyclerDialogTitle)).getText().toString());
        assertEquals("Read these terms.", ((TextView) dialog.findViewById(R.id.mRecyclerDialogText)).getText().toString());
        // Back is pressed first to show that this dialog cannot be dismissed that way, only
        // through its okay button.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.mRecyclerDialogOkay).performClick();
        assertFalse(dialog.isShowing());

        tap(list, 1);
        // getNextStartedActivity consumes the intent, so each tap is checked against only the
        // intent that tap started.
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/", view.getDataString());

        tap(list, 2);
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/page", web.getStringExtra("URL"));
        // put stores name + " script" as every item's script, so "Page script" shows that item 3's
        // own script was passed along.
        assertEquals("Page script", web.getStringExtra("script"));

        tap(list, 3);
        Intent search = shadow.getNextStartedActivity();
        assertEquals(NativeSearch.class.getName(), search.getComponent().getClassName());
        assertEquals("http://localhost/search", search.getStringExtra("URL"));

        tap(list, 4);
        Intent options = shadow.getNextStartedActivity();
        assertEquals(Options.class.getName(), options.getComponent().getClassName());
        assertEquals("Sub menu", options.getStringExtra("Button"));

        tap(list, 5);
        // "video" has no route, so the tap is expected to show this toast instead of starting an
        // activity.
        assertEquals("Please Add Info on Server", ShadowToast.getTextOfLatestToast());
    }

    private static void put(FirebaseDatabase database, String key, String type, String name, String url, String external) {
        Map<String, Object> item = MainActivityTest.item(type, name);
        item.put("url", url);
        item.put("external", external);
        item.put("script", name + " script");
        // Writes each item at BUTTONS/Menu/key; keys "1" to "7" sort as numbers, so list position
        // i holds key i+1.
        database.getReference("BUTTONS/Menu").child(key).setValue(item);
    }

    private static void tap(RecyclerView list, int position) {
        list.getChildAt(position).findViewById(R.id.mRecyclerButtonButtons).performClick();
        // Idling runs anything the click posted before the next assertion reads it.
        shadowOf(getMainLooper()).idle();
    }
}
