/*
 * Before each draw pass, runs DelayUtils.applyLayout on the container with the held ValueHolder,
 * then returns true so the frame goes ahead. It does not unregister itself, so it runs on every
 * pre-draw until removed.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public final class PreDrawLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    public final LinearLayout container;
    public final ValueHolder adapter;

    public PreDrawLayoutListener(LinearLayout container, ValueHolder holder) {
        this.container = container;
        this.adapter = holder;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        DelayUtils.applyLayout(this.container, this.adapter);
        return true;
    }
}
