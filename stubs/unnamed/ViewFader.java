package unnamed;

import android.view.View;

/** Stand-in for a Material fade helper (private in the served library): the view whose alpha AnimatorUpdateHandler kind 6 sets. */
public class ViewFader {
    public final View view;

    public ViewFader(View view) {
        this.view = view;
    }
}
