package androidx.drawerlayout.widget;

import android.view.View;

import unnamed.DragHelper;

/**
 * Stand-in for DrawerLayout's ViewDragCallback under its short name in the first commit: its layout
 * (w), drag helper (u) and gravity (t), and the layout's package-private or private steps the peek
 * runs: the drawer of a gravity (e), its lock mode (g), closing it (c), a peeking drawer, and
 * whether the children's touches were cancelled (B).
 */
public class a {
    public final DrawerLayout w;
    public final DragHelper u;
    public final int t;
    public boolean B;

    public a(DrawerLayout layout, DragHelper helper, int gravity) {
        this.w = layout;
        this.u = helper;
        this.t = gravity;
    }

    public View e(int gravity) {
        return w.findDrawerWithGravity(gravity);
    }

    public int g(View drawer) {
        return w.getDrawerLockMode(drawer);
    }

    public void c(View drawer, boolean animate) {
        w.closeDrawer(drawer, animate);
    }

    public void peek(DrawerLayout.LayoutParams params) {
        params.isPeeking = true;
    }
}
