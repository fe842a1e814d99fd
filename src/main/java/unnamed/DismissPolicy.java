/*
 * Answers the dismiss check by returning the inherited dismissible flag unchanged, ignoring the
 * fraction, duration, gesture and view.
 */
package unnamed;

import android.view.View;

public final class DismissPolicy extends DismissBehavior {
    @Override
    public final boolean isDismissible(float fraction, long duration, GestureContext gesture, View view) {
        return dismissible;
    }
}
