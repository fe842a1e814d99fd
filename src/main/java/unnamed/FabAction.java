package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Something done to a FloatingActionButton once it has been hidden. */
public abstract class FabAction extends FloatingActionButton.OnVisibilityChangedListener {
    public abstract void apply(FloatingActionButton fab);

    @Override
    public void onHidden(FloatingActionButton fab) {
        apply(fab);
    }
}
