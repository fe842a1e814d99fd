package unnamed;

import android.view.View;

/**
 * Stand-in for the dismiss policy base that DismissPolicy extends (no served package shows it):
 * whether a gesture of the given fraction and duration dismisses the view.
 */
public abstract class DismissBehavior {
    public boolean dismissible = true;

    public abstract boolean isDismissible(float fraction, long duration, GestureContext gesture, View view);
}
