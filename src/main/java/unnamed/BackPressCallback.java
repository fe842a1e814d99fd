package unnamed;

import wtf.mazy.peel.activities.SessionPageActivity;

public final class BackPressCallback extends Request {
    public final SessionPageActivity activity;

    public BackPressCallback(SessionPageActivity activity) {
        super(false);
        this.activity = activity;
    }

    @Override
    public final void handleBackPressed() {
        SessionPageActivity activity = this.activity;
        // Leaving fullscreen consumes the back press. Only otherwise does the activity go back or
        // finish.
        if (activity.exitFullscreenIfActive()) return;
        activity.goBackOrFinish();
    }
}
