package org.mozilla.geckoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Stand-in for GeckoView's GeckoView (the engine is not served): the Android view that shows a
 * session. Nothing is drawn in it; it holds the session given to it and hands it a long press.
 */
public class GeckoView extends FrameLayout {
    private GeckoSession session;

    public GeckoView(Context context) {
        super(context);
        setLongClickable(true);
    }

    public GeckoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLongClickable(true);
    }

    public void setSession(GeckoSession session) {
        this.session = session;
    }

    public GeckoSession getSession() {
        return session;
    }

    /** A long press reaches the session, which tells its content delegate what was pressed. */
    @Override
    public boolean performLongClick() {
        if (session != null) session.longPress();
        return super.performLongClick();
    }

    /** Lets go of the session and returns it. */
    public GeckoSession releaseSession() {
        GeckoSession released = session;
        session = null;
        return released;
    }

    /** The view's insets listener: the view applies the insets itself. */
    public static WindowInsets a(GeckoView geckoView, View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    /** A task the view posts to itself: it lays itself out again. */
    public static void b(GeckoView geckoView) {
        geckoView.requestLayout();
    }
}
