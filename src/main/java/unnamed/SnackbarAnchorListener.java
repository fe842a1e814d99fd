/*
 * Keeps weak references to an object and a view. While the view is attached, it listens for global
 * layouts and calls that object's a method whenever its anchorViewLayoutListenerEnabled flag is
 * set. Each callback first checks that the object is still reachable; if it is not, both listeners
 * are unregistered and both references cleared.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class SnackbarAnchorListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<com.google.android.material.snackbar.d> anchorRef;
    public final WeakReference<View> viewRef;

    public SnackbarAnchorListener(com.google.android.material.snackbar.d snackbar, View view) {
        anchorRef = new WeakReference<>(snackbar);
        viewRef = new WeakReference<>(view);
    }

    /**
     * Removes both listeners while the view still exists, then clears both references; later calls
     * find the view gone and only clear again.
     */
    public final void clearReferences() {
        if (this.viewRef.get() != null) {
            this.viewRef.get().removeOnAttachStateChangeListener(this);
            View view = this.viewRef.get();
            if (view != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
        this.viewRef.clear();
        this.anchorRef.clear();
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        if (this.anchorRef.get() == null) {
            clearReferences();
        } else {
            if (!this.anchorRef.get().anchorViewLayoutListenerEnabled) {
                return;
            }
            this.anchorRef.get().a();
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        if (this.anchorRef.get() == null) {
            clearReferences();
        } else if (view != null) {
            // Layout listening starts at attach and stops at detach, so only an attached view
            // reports layouts.
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        if (this.anchorRef.get() == null) {
            clearReferences();
        } else if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

}
