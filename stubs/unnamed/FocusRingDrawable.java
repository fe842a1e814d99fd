package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.DrawableWrapper;

/**
 * Stand-in for the FocusRingDrawable that the first commit's FocusRingDrawableState copy builds (the
 * served com.google.android.material.focus.FocusRingDrawable is made only from its private state): it
 * wraps a drawable of the state's delegate and hands the state back as its constant state. No ring is
 * drawn.
 */
public class FocusRingDrawable extends DrawableWrapper {
    /** The focused state set, a state's default: the served FocusRingDrawable's. */
    public static final int[] B = (int[]) PrivateFields.get(
            null, com.google.android.material.focus.FocusRingDrawable.class, "FOCUSED_STATE_SET");

    public final FocusRingDrawableState state;

    public FocusRingDrawable(FocusRingDrawableState state, Resources res, Resources.Theme theme) {
        super(state.delegateState == null ? null : state.delegateState.newDrawable(res, theme));
        this.state = state;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
