package unnamed;

import android.animation.Animator;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Stand-in for material BottomAppBar's private insets state (whether each system inset pads the
 * bar, the insets kept, its running animators) and the two private layout steps after a change.
 */
public final class BottomBarState {
    public final BottomAppBar bar;
    public boolean u0;
    public boolean v0;
    public boolean w0;
    public int B0;
    public int C0;
    public int D0;
    public Animator k0;
    public Animator l0;

    public BottomBarState(BottomAppBar bar) {
        this.bar = bar;
    }

    /** The cutout and the button's place follow the new insets. */
    public void I() {
        bar.requestLayout();
    }

    /** The action menu's place follows the new insets. */
    public void H() {
        bar.setPadding(D0, bar.getPaddingTop(), C0, u0 ? B0 : bar.getPaddingBottom());
    }
}
