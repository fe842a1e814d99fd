package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Stand-in for the visibility listener that the first commit's FabTranslationListener copy hands to
 * FloatingActionButton.show: the served listener's default callbacks, nothing more.
 */
public final class xj extends FloatingActionButton.OnVisibilityChangedListener {
}
