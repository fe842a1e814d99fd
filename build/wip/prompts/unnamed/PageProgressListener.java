package unnamed;

import android.animation.ValueAnimator;

import wtf.mazy.peel.browser.BaseSessionHost;

// placeholder until browser lands
public final class PageProgressListener {
    public BaseSessionHost host;
    public boolean isProgressing;
    public float progress;
    public float lastProgress;
    public ValueAnimator animator;
    public TaggedRunnable hideRunnable;
}
