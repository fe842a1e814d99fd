/*
 * When a() receives the floating action button, it shifts the button sideways by the offset the
 * bottom app bar computes for the stored mode, then shows it.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationListener extends cp0 {
    public final int translationMode;

    public final BottomAppBar bottomAppBar;

    public FabTranslationListener(BottomAppBar bar, int translationMode) {
        this.bottomAppBar = bar;
        this.translationMode = translationMode;
    }

    @Override
    public final void a(FloatingActionButton fab) {
        // getFabTranslationX is reached through PrivateFields.call, with the mode as its int
        // argument, and its Float result is unboxed.
        fab.setTranslationX((Float) PrivateFields.call(this.bottomAppBar, BottomAppBar.class, "getFabTranslationX", new Class<?>[] {int.class}, this.translationMode));
        xj listener = new xj();
        fab.show(listener);
    }
}
