/*
 * Checks that FinishingActivity finishes itself during onCreate: only create() is run, and
 * isFinishing is already true afterwards.
 */
package app.launch2;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinishingActivityTest {
    @Test
    public void closesItselfOnCreate() {
        FinishingActivity activity = Robolectric.buildActivity(FinishingActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
