package unnamed;

import android.view.View;

/** Stand-in for a Material fade helper (private in the served library): the overlay view whose alpha AnimatorUpdateHandler kind 2 sets. */
public class OverlayFader {
    public final View overlayView;

    public OverlayFader(View overlayView) {
        this.overlayView = overlayView;
    }
}
