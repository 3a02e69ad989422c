package sim.ownershipcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.database.DataSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sim.ownershipcheck.Activities.Options;
import sim.ownershipcheck.Models.Exceptions;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {

    @Test
    public void aScreenWhoseSetupThrowsWritesOneReportAndSettles() throws Exception {
        TestDatabase.fresh();
        // Started without its "Button" extra, Options asks for BUTTONS/null and throws. The
        // report is written from its own listener; were each write to deliver again, setup()'s
        // run of the main looper would never end.
        Robolectric.buildActivity(Options.class).setup();

        DataSnapshot reports = TestDatabase.read("Exceptions");
        assertEquals(1, reports.getChildrenCount());
        Exceptions report = reports.getChildren().iterator().next().getValue(Exceptions.class);
        assertTrue(report.getException().startsWith("java.lang.NullPointerException"));
        assertEquals(2, report.getVersion());
        assertTrue(report.getDate().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(report.getTime().length() > 0);
    }
}
