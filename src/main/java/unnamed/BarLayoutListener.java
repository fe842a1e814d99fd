package unnamed;

import android.view.View;

/**
 * Kind 0: parks the bottom controls bar below its parent once the bar has been laid out (before
 * that its height is 0), then stops listening.
 */
public final class BarLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final BottomControlsBar bar;

    public BarLayoutListener(BottomControlsBar bar, int kind) {
        this.kind = kind;
        this.bar = bar;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (!bar.autoHide && !bar.dragging) view.setTranslationY(bar.getHiddenTranslation());
    }
}
