/*
 * Runs NativeSearch against a local HTTP server that records each posted body and answers with a
 * fixed two-table page, failing requests while failures is above zero. Each test types a number,
 * clicks search and idles the main looper. It then checks the posted bodies, the record list, the
 * temp view, the listeners left after destroy, or the interstitials shown, counted from log lines.
 */
package sim.ownershipcheck;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import sim.ownershipcheck.Activities.NativeSearch;

@RunWith(RobolectricTestRunner.class)
public class NativeSearchTest {

    /**
     * Two tables, so a successful search shows two records: the first from firstname, lastname,
     * cnic and address1, the second from name and number.
     */
    private static final String REPLY = "<html><body>"
            + "<table><tr><th>Field</th><th>Value</th></tr>"
            + "<tr><td>firstname</td><td><strong>Ali</strong></td></tr>"
            + "<tr><td>lastname</td><td><strong>Raza</strong></td></tr>"
            + "<tr><td>cnic</td><td><strong>35202-0000000-1</strong></td></tr>"
            + "<tr><td>address1</td><td><strong>House 1, Lahore</strong></td></tr></table>"
            + "<table><tr><td>name</td><td><strong>Sara Malik</strong></td></tr>"
            + "<tr><td>number</td><td><strong>3001234567</strong></td></tr></table>"
            + "</body></html>";

    private HttpServer server;
    private final List<String> posts = new ArrayList<>();
    /**
     * How many of the next requests get status 500; the body is sent either way.
     */
    private int failures;
    private ActivityController<NativeSearch> controller;
    private NativeSearch activity;

    @Before
    public void start() throws Exception {
        // Port 0 on loopback lets the system pick a free port, which is read back for the URL
        // extra.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/search", exchange -> {
            posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = REPLY.getBytes(StandardCharsets.UTF_8);
            // Post-decrement: with failures at 1, this request gets 500 and failures drops to 0,
            // so the next one gets 200; later requests take it below zero and still get 200.
            exchange.sendResponseHeaders(failures-- > 0 ? 500 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The interstitial unit id is set before the screen starts so interstitialsShown can find
        // it in the ad log.
        TestDatabase.fresh().getReference("ads/INTERSTITIAL").setValue("test-interstitial");
        // The search's background task runs inside execute(); its result still comes through the
        // main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(NativeSearch.class, new Intent().putExtra("URL",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/search")).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void searchPostsTheNumberAndShowsARecordForEachTable() {
        search("3001234567");

        // The number is posted as the form body cnnum=3001234567.
        assertEquals(List.of("cnnum=3001234567"), posts);
        // The field is emptied after a search.
        assertEquals("", ((EditText) activity.findViewById(R.id.mobileET)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.temp).getVisibility());
        RecyclerView records = activity.findViewById(R.id.mainRV);
        assertEquals(2, records.getChildCount());
        // First and last name are joined with no space.
        assertEquals("AliRaza", text(records, 0, R.id.nameDetailsTV));
        assertEquals("House 1, Lahore", text(records, 0, R.id.addressDetailsTV));
        assertEquals("Sara Malik", text(records, 1, R.id.nameDetailsTV));
        assertEquals("3001234567", text(records, 1, R.id.numberDetailsTV));
    }

    @Test
    public void wrongNumberOrNoNetworkPostsNothing() {
        EditText field = activity.findViewById(R.id.mobileET);
        search("30012345678");
        assertNotNull(field.getError());
        // Clearing the error makes the next assertion prove that the empty search set one of its
        // own.
        field.setError(null);
        search("");
        assertNotNull(field.getError());

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        search("3001234567890");
        // With no active network the search ends in the Connection Error toast, and none of the
        // three searches reached the server.
        assertEquals("Connection Error", ShadowToast.getTextOfLatestToast());
        assertTrue(posts.isEmpty());
    }

    @Test
    public void failedPostShowsTempUntilASearchSucceeds() {
        failures = 1;
        search("3001234567");
        // A 500 reply leaves the temp view showing.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.temp).getVisibility());

        search("3001234567");
        RecyclerView records = activity.findViewById(R.id.mainRV);
        // A later successful search hides temp and shows the list again; the next failure reverses
        // both.
        assertEquals(View.GONE, activity.findViewById(R.id.temp).getVisibility());
        assertEquals(View.VISIBLE, records.getVisibility());
        assertEquals(2, records.getChildCount());

        failures = 1;
        search("3001234567");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.temp).getVisibility());
        assertEquals(View.GONE, records.getVisibility());
    }

    @Test
    public void closingTheScreenStopsItsSearchAndListeners() throws Exception {
        List<Runnable> pending = new ArrayList<>();
        // Background tasks are now held instead of run, so the search stays in progress while the
        // screen is closed.
        ShadowPausedAsyncTask.overrideExecutor(pending::add);
        search("3001234567");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        controller.destroy();
        // Destroy dismisses the loading dialog and removes every database listener.
        assertFalse(loading.isShowing());
        assertEquals(0, TestDatabase.listeners(null));
        // Running the held task and idling lets its late result arrive; it must not put an adapter
        // back on the closed screen's list.
        pending.forEach(Runnable::run);
        shadowOf(getMainLooper()).idle();
        assertNull(((RecyclerView) activity.findViewById(R.id.mainRV)).getAdapter());
    }

    @Test
    public void everyThirdSearchShowsAnInterstitial() {
        search("3001234567");
        search("3001234567");
        // With the pacing count at 2, the first two searches show no interstitial and the third
        // shows one.
        assertEquals(0, interstitialsShown());
        search("3001234567");
        assertEquals(1, interstitialsShown());
    }

    private void search(String number) {
        ((EditText) activity.findViewById(R.id.mobileET)).setText(number);
        activity.findViewById(R.id.searchBT).performClick();
        // Idling delivers the search result, which comes back through the main looper.
        shadowOf(getMainLooper()).idle();
    }

    private static long interstitialsShown() {
        // Counts log lines under the InterstitialAd tag that mention the test unit id.
        return ShadowLog.getLogsForTag("InterstitialAd").stream()
                .filter(log -> log.msg.contains("test-interstitial")).count();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }
}
