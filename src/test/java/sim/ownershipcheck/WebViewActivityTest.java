/*
 * Starts WebViewActivity with the extras of an in-app web item and then calls its WebViewClient by
 * hand. The url must be loaded with JavaScript enabled. The progress holder must show while the
 * page loads and hide when it finishes, with "second();" as the last script run. A load error must
 * open a dialog showing the error text, and its okay button must close the dialog and finish the
 * activity. No database listener may remain after destroy.
 */
package sim.ownershipcheck;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import sim.ownershipcheck.Activities.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsThePageRunsItsScriptsAndShowsTheErrorDialog() throws Exception {
        // No values are set, but a fresh database keeps listeners from earlier tests out of the
        // final count.
        TestDatabase.fresh();
        String url = "https://example.com/page";
        // The extras as HomeAdapter puts them for an in-app web item.
        Intent intent = new Intent().putExtra("URL", url).putExtra("script", "first();")
                .putExtra("WP", (String) null).putExtra("script2", "")
                .putExtra("script1", "second();").putExtra("mainurl", (String) null)
                .putExtra("WPNUMBER", (String) null);
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity activity = controller.get();
        shadowOf(getMainLooper()).idle();
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        WebViewClient client = shadow.getWebViewClient();

        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Robolectric's WebView fetches nothing, so page start and finish are driven by calling
        // the client directly.
        client.onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressholder).getVisibility());
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, activity.findViewById(R.id.progressholder).getVisibility());
        // ShadowWebView keeps only the last evaluated script, so this checks that the script1
        // extra was the last one run after the page finished.
        assertEquals("second();", shadow.getLastEvaluatedJavascript());

        // Calls the four-argument onReceivedError with a host lookup failure code and the text the
        // dialog must show.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals("net::ERR_NAME_NOT_RESOLVED",
                ((TextView) error.findViewById(R.id.mErrorDialogTextDescription)).getText().toString());
        error.findViewById(R.id.mErrorOkay).performClick();
        assertFalse(error.isShowing());
        // Closing the error dialog must finish the activity, not only hide the dialog.
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertEquals(0, TestDatabase.listeners(null));
    }
}
