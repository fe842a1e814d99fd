package unnamed;

import android.view.View;

/** Asks for insets again once [view] is attached (kind 1), since a detached view gets none. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    private final View view;

    public AttachStateListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View attached) {
        attached.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View detached) {
    }
}
