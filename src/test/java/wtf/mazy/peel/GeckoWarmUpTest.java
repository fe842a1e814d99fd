/*
 * Checks that a session given a PageStopDelegate closes once its first page stops.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PageStopDelegate;

@RunWith(RobolectricTestRunner.class)
public class GeckoWarmUpTest {
    /** The engine warm-up (GeckoStartCoroutine) opens about:blank and closes it on its first page stop. */
    @Test
    public void warmUpSessionClosesOnItsFirstPageStop() {
        GeckoRuntime runtime = GeckoRuntime.create(RuntimeEnvironment.getApplication());
        GeckoSession session = new GeckoSession();
        session.setProgressDelegate(new PageStopDelegate(session));
        session.open(runtime);
        session.loadUri("about:blank");
        // Still open here, because the page stop is only delivered when the main looper runs.
        assertTrue(session.isOpen());

        // Idling delivers the page stop, on which the delegate closes the session.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(session.isOpen());
    }
}
