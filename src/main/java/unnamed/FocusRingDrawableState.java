/*
 * Carries the constant state shared by FocusRingDrawable instances and builds new drawables from
 * it. The copy constructor clones a source state field by field, and makes new tint, bounds and
 * state-set objects where it can so that the copy can change without touching the source. Both
 * newDrawable methods hand this state object itself to a fresh FocusRingDrawable.
 * getChangingConfigurations merges the delegate's configuration mask with this state's own.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;


import java.util.Arrays;

// Holds the state fields of FocusRingDrawable and copies them from another state.
public final class FocusRingDrawableState extends Drawable.ConstantState {

    /**
     * Delegate whose configuration mask getChangingConfigurations merges into this state's own; it
     * is copied by reference.
     */
    public Drawable.ConstantState delegateState;

    public int changingConfigurations = 0;

    public boolean hasAutoMirrored = false;

    /**
     * Numeric fields start at Integer.MIN_VALUE or NaN and keep those values unless the copy
     * constructor overwrites them from a source.
     */
    public int minWidth = Integer.MIN_VALUE;
    public boolean hasMinWidth = false;

    public int leftInset = Integer.MIN_VALUE;
    public int topInset = Integer.MIN_VALUE;
    public int rightInset = Integer.MIN_VALUE;
    public int bottomInset = Integer.MIN_VALUE;

    public float strokeWidth = Float.NaN;
    public int strokeWidthSet = Integer.MIN_VALUE;
    public float strokeMultiplier = Float.NaN;
    public int strokeMultiplierSet = Integer.MIN_VALUE;

    public float cornerRadius = Float.NaN;
    public int cornerRadiusSet = Integer.MIN_VALUE;

    public float elevation = Float.NaN;
    public int elevationSet = Integer.MIN_VALUE;

    public float alpha = Float.NaN;
    public int alphaSet = Integer.MIN_VALUE;

    public TintSpec tint = null;
    public int tintMode = Integer.MIN_VALUE;
    public int tintColor = Integer.MIN_VALUE;

    public Rect bounds = null;

    public int[] stateSet = FocusRingDrawable.B;

    /**
     * A null source returns at once, so every field keeps its declared default.
     */
    public FocusRingDrawableState(FocusRingDrawableState source) {
        if (source == null) {
            return;
        }

        this.delegateState = source.delegateState;
        this.changingConfigurations = source.changingConfigurations;

        this.hasAutoMirrored = source.hasAutoMirrored;

        this.minWidth = source.minWidth;
        this.hasMinWidth = source.hasMinWidth;

        this.leftInset = source.leftInset;
        this.topInset = source.topInset;
        this.rightInset = source.rightInset;
        this.bottomInset = source.bottomInset;

        this.strokeWidth = source.strokeWidth;
        this.strokeWidthSet = source.strokeWidthSet;
        this.strokeMultiplier = source.strokeMultiplier;
        this.strokeMultiplierSet = source.strokeMultiplierSet;

        this.cornerRadius = source.cornerRadius;
        this.cornerRadiusSet = source.cornerRadiusSet;

        this.elevation = source.elevation;
        this.elevationSet = source.elevationSet;

        this.alpha = source.alpha;
        this.alphaSet = source.alphaSet;

        this.tintMode = source.tintMode;
        this.tintColor = source.tintColor;

        // Tints of the two builder-backed kinds are rebuilt into new objects. Any other tint,
        // including null, is shared by reference with the source.
        final TintSpec sourceTint = source.tint;
        if (sourceTint instanceof BuildableTintSpec) {
            this.tint = ((BuildableTintSpec) sourceTint).toBuilder().build();
        } else if (sourceTint instanceof CopyableTintSpec) {
            this.tint = ((CopyableTintSpec) sourceTint).toBuilder().build();
        } else {
            this.tint = sourceTint;
        }

        // The Rect is copied rather than shared, so later changes to one state's bounds do not
        // move the other's. A null source bounds leaves this one null.
        if (source.bounds != null) {
            this.bounds = new Rect(source.bounds);
        }
        // source.stateSet must be non-null here, or Arrays.copyOf throws NullPointerException.
        this.stateSet = Arrays.copyOf(source.stateSet, source.stateSet.length);
    }

    @Override
    public int getChangingConfigurations() {
        // The delegate's mask, or 0 when there is no delegate, is ORed with this state's mask. For
        // example, 0x4 from the delegate and 0x1 here give 0x5.
        final Drawable.ConstantState delegate = delegateState;
        return (delegate != null ? delegate.getChangingConfigurations() : 0) | changingConfigurations;
    }

    @Override
    public Drawable newDrawable() {
        // Passes null resources; newDrawable(Resources) passes its argument through instead.
        return new FocusRingDrawable(this, null, null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new FocusRingDrawable(this, res, null);
    }
}
