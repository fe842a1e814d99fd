/*
 * Progress delegate that closes its own stored session whenever any page stop is reported,
 * whatever the boolean flag says.
 */
package unnamed;

import org.mozilla.geckoview.GeckoSession;

public final class PageStopDelegate implements GeckoSession.ProgressDelegate {
    public final GeckoSession session;

    public PageStopDelegate(GeckoSession session) {
        this.session = session;
    }

    @Override // org.mozilla.geckoview.GeckoSession.ProgressDelegate
    public final void onPageStop(GeckoSession geckoSession, boolean b) {
        // This only null-checks the reporting session; the stored session is the one that gets
        // closed.
        geckoSession.getClass();
        this.session.close();
    }
}
