/*
 * Runs one of two deferred steps on a PopupWindowHost, chosen by mode. Mode 0 applies pending
 * panel refreshes. Any other mode shows the popup and brings its view to full opacity, fading in
 * when the content is ready. Both read and write the host's fields directly.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final int mode;
    public final PopupWindowHost host;

    public PopupRunnable(PopupWindowHost host, int i) {
        this.mode = i;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                PopupWindowHost panelHost = this.host;
                // Each bit in pendingPanelFlags requests one refresh: bit 1 refreshes panel 0 and
                // bit 4096 refreshes panel 108. Flags 4097 refresh both.
                if ((panelHost.pendingPanelFlags & 1) != 0) {
                    panelHost.refreshPanel(0);
                }
                if ((panelHost.pendingPanelFlags & 4096) != 0) {
                    panelHost.refreshPanel(108);
                }
                // Both fields are reset after the refreshes, so later requests start from an empty
                // flag set.
                panelHost.refreshPosted = false;
                panelHost.pendingPanelFlags = 0;
                return;
            default:
                PopupWindowHost popupHost = this.host;
                popupHost.popup.showAtLocation(popupHost.popupView, 55, 0, 0);
                // Any fade still running is cancelled, so only the new one drives alpha.
                ViewPropertyAnimatorHolder viewPropertyAnimatorHolder = popupHost.fadeAnimator;
                if (viewPropertyAnimatorHolder != null) {
                    viewPropertyAnimatorHolder.cancel();
                }
                // The view fades in only when content is installed and its root is laid out;
                // otherwise it appears at full alpha at once. The animator is kept in fadeAnimator
                // so that a later run can cancel it.
                if (popupHost.contentInstalled) {
                    View view = popupHost.contentRoot;
                    if (view != null && view.isLaidOut()) {
                        popupHost.popupView.setAlpha(0.0f);
                        ViewPropertyAnimatorHolder animator = ViewAnimationHelper.animate(popupHost.popupView);
                        animator.alpha(1.0f);
                        popupHost.fadeAnimator = animator;
                        animator.setListener(new AnimatorListener(this, 0));
                        return;
                    }
                }
                popupHost.popupView.setAlpha(1.0f);
                popupHost.popupView.setVisibility(0);
                return;
        }
    }
}
