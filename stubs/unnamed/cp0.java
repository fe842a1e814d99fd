package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Stand-in for Material's FloatingActionButton.OnVisibilityChangedListener as the first commit's
 * copies name it: a(fab) is the hidden callback, which the served listener's onHidden hands on.
 */
public abstract class cp0 extends FloatingActionButton.OnVisibilityChangedListener {
    public void a(FloatingActionButton fab) {
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        a(fab);
    }
}
