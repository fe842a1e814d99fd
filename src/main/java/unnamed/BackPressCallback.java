/*
 * Handles back presses for a session page: leaving fullscreen takes priority, and otherwise the
 * activity goes back or finishes.
 */
package unnamed;

import wtf.mazy.peel.activities.SessionPageActivity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final SessionPageActivity activity;

    public BackPressCallback(SessionPageActivity activity) {
        // Starts disabled, so back presses reach it only after something enables it.
        super(false);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        SessionPageActivity activity = this.activity;
        // A true result means fullscreen was left, and that consumes the press.
        if (activity.exitFullscreenIfActive()) return;
        activity.goBackOrFinish();
    }
}
