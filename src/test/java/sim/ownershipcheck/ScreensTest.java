/*
 * Holds two checks that need no stored data. The first checks that each generated view binding
 * inflates its layout under the app theme. The second checks that the three screens named here
 * start with their support action bar hidden. A fresh database before each test keeps values and
 * listeners from other tests out.
 */
package sim.ownershipcheck;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sim.ownershipcheck.Activities.NativeSearch;
import sim.ownershipcheck.Activities.NotificationActivity;
import sim.ownershipcheck.Activities.Options;
import sim.ownershipcheck.databinding.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void freshDatabase() throws Exception {
        TestDatabase.fresh();
    }

    /** A wrong id or view class in a layout makes its binding throw. */
    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        // The inflater is themed with AppTheme so that layouts using theme attributes resolve as
        // they would inside an activity.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Each call only inflates and drops the result; a failure shows as a thrown exception, so
        // no assertion follows.
        ActionbarBinding.inflate(inflater);
        ActivityMainBinding.inflate(inflater);
        ActivityNativeSearchBinding.inflate(inflater);
        ActivityNotificationBinding.inflate(inflater);
        ActivityOptionsBinding.inflate(inflater);
        ActivityWebViewBinding.inflate(inflater);
        ButtonsrecyclerBinding.inflate(inflater);
        ErrorwebviewBinding.inflate(inflater);
        ExitdialogBinding.inflate(inflater);
        HomerecyclerBinding.inflate(inflater);
        MainrvLayoutBinding.inflate(inflater);
        NotificationlayoutBinding.inflate(inflater);
        RecyclerdialogsBinding.inflate(inflater);
        SplashBinding.inflate(inflater);
        StartdialogBinding.inflate(inflater);
    }

    @Test
    public void firstCommitScreensStartWithTheActionBarHidden() {
        // NativeSearch and Options are given the same URL and Button extras their other tests use;
        // NotificationActivity gets none.
        assertHidden(Robolectric.buildActivity(NativeSearch.class,
                new Intent().putExtra("URL", "http://localhost/search")).setup().get());
        assertHidden(Robolectric.buildActivity(Options.class,
                new Intent().putExtra("Button", "More")).setup().get());
        assertHidden(Robolectric.buildActivity(NotificationActivity.class).setup().get());
    }

    private static void assertHidden(AppCompatActivity activity) {
        // A null support action bar would end the test with an exception rather than a failed
        // assertion.
        assertFalse(activity.getSupportActionBar().isShowing());
    }
}
