package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Material's IndeterminateAnimatorDelegate (package-private in the served material): the
 * drawable it moves and the segments it places, started and cancelled by the drawable.
 */
public abstract class IndicatorAnimator {
    public AnimatedVisibilityDrawable drawable;
    public final List<IndicatorSegment> indicators = new ArrayList<>();

    public abstract void startAnimation();

    public abstract void cancel();
}
