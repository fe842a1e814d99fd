/*
 * Drives the host's progress bar from GeckoSession progress callbacks. onPageStart resets and
 * shows the bar and sets isProgressing. onProgressChange then animates toward each reported value,
 * capped at 99. onPageStop animates to 100 and attaches a listener to finish the bar. The animator
 * field holds the one running animation, which is cancelled before any new one starts. Pages at
 * about:blank skip all bar handling.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import org.mozilla.geckoview.GeckoSession;

import wtf.mazy.peel.browser.BaseSessionHost;

public final class PageProgressListener implements GeckoSession.ProgressDelegate {
    public final BaseSessionHost host;
    /**
     * Set by a start that shows the bar and cleared by the next stop. While it is false, progress
     * reports are ignored.
     */
    public boolean isProgressing;
    /**
     * Used as the start value of each new animation, so a new animation continues from where the
     * bar currently stands.
     */
    public float progress;
    public ValueAnimator animator;
    public final TaggedRunnable hideRunnable;
    public String currentUrl = "";
    /**
     * Reset to 10 on each start. onProgressChange raises it to the next multiple of 10, capped at
     * 99.
     */
    public float lastProgress = 10.0f;

    public PageProgressListener(BaseSessionHost host) {
        this.host = host;
        this.hideRunnable = new TaggedRunnable(this, 15);
    }

    @Override
    public final void onPageStart(GeckoSession session, String url) {
        this.currentUrl = url;
        // currentUrl is recorded before this return, so the matching onPageStop also skips the bar
        // for a blank page.
        if (url.equals("about:blank")) {
            return;
        }
        wtf.mazy.peel.browser.BaseSessionHost sessionHost = this.host;
        if (sessionHost.getEffectiveSettings().getDynamicStatusBar()) {
            sessionHost.resetSystemBarColorsForNewPage();
        }
        sessionHost.onPageStarted();
        // The bar is shown only when the setting allows it or a reload is in progress.
        if (!sessionHost.getEffectiveSettings().getShowProgressBar() && !sessionHost.getCurrentlyReloading()) {
            return;
        }
        ProgressBar progressBar = sessionHost.getHostProgressBar();
        if (progressBar != null) {
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            this.animator = null;
            this.progress = 0.0f;
            this.lastProgress = 10.0f;
            progressBar.setMax(10000);
            progressBar.setProgress(0);
            progressBar.setAlpha(1.0f);
            progressBar.setVisibility(View.VISIBLE);
            this.isProgressing = true;
            TaggedRunnable runnable = this.hideRunnable;
            // Removing before posting keeps repeated starts from stacking several pending runs of
            // the same runnable.
            progressBar.removeCallbacks(runnable);
            progressBar.postDelayed(runnable, 16);
        }
    }

    @Override
    public final void onPageStop(GeckoSession session, boolean success) {
        wtf.mazy.peel.browser.BaseSessionHost sessionHost = this.host;
        // Runs even for about:blank, unlike the host calls in onPageStart.
        sessionHost.onPageLoadEnded();
        if (this.currentUrl.equals("about:blank")) {
            return;
        }
        // The completion animation runs only after a start that showed the bar and only once per
        // start, because the flag is cleared below.
        if (this.isProgressing) {
            ProgressBar progressBar = sessionHost.getHostProgressBar();
            if (progressBar != null) {
                this.isProgressing = false;
                TaggedRunnable runnable = this.hideRunnable;
                progressBar.removeCallbacks(runnable);
                ValueAnimator valueAnimator = this.animator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                // Animates from the current value to 100 over 150 ms. This is the only path that
                // reaches 100.
                final ValueAnimator completeAnim = ValueAnimator.ofFloat(this.progress, 100.0f);
                completeAnim.setDuration(150L);
                completeAnim.setInterpolator(new DecelerateInterpolator());
                completeAnim.addUpdateListener(new ProgressUpdateListener(this, progressBar, 1));
                completeAnim.addListener(new SpinnerAnimatorListener(1, progressBar, this));
                completeAnim.start();
                this.animator = completeAnim;
            }
        }
        // onPageFullyLoaded depends only on success, not on whether a bar was shown.
        if (success) {
            sessionHost.onPageFullyLoaded();
        }
    }

    @Override
    public final void onProgressChange(GeckoSession session, int value) {
        if (!this.isProgressing) {
            return;
        }
        float target = (float) value;
        // Rounds up to the next multiple of 10: 37 gives 40, 0 gives 10, and 95 gives 100, which
        // is capped to 99.
        int next_10 = ((value / 10) + 1) * 10;
        this.lastProgress = next_10 > 99 ? 99 : next_10;
        // Capping at 99 leaves the final step to 100 for onPageStop.
        float targetProgress = target > 99.0f ? 99.0f : target;
        ProgressBar progressBar = this.host.getHostProgressBar();
        if (progressBar != null) {
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            final ValueAnimator animator = ValueAnimator.ofFloat(this.progress, targetProgress);
            animator.setDuration(250L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new ProgressUpdateListener(this, progressBar, 0));
            animator.start();
            this.animator = animator;
        }
    }

    @Override
    public final void onSessionStateChange(GeckoSession session, GeckoSession.SessionState state) {
        this.host.onSessionStateUpdated(state);
    }
}
