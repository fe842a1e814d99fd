package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

/** Stand-in for core's WindowInsetsControllerCompat.Impl30 (internal): the view and the platform controller. */
public final class InsetsControllerHolder {
    public final Object owner;
    public final int kind;
    public View view;
    public WindowInsetsController controller;

    public InsetsControllerHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
