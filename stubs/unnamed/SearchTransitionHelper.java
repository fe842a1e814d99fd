/*
 * Holds the search view's parts and measures them: screen offsets via getLocationOnScreen, one
 * alpha for content and divider, and a container fade of 300 ms expanding or 250 ms collapsing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.search.SearchView;

/** Stand-in for Material SearchView's animation helper (internal there): the views it moves and its measurements. */
public final class SearchTransitionHelper {
    public SearchView searchView;
    public SearchBarView searchBar;
    public MaterialToolbar toolbar;
    public Toolbar menuToolbar;
    public View toolbarContainer;
    public EditText editText;
    public TextView searchPrefix;
    public ClippableRoundedCornerLayout rootLayout;
    public BackTransitionState backHelper = new BackTransitionState();
    public Object activeBackEvent;
    public View divider;
    public View scrim;
    public View contentContainer;
    public FrameLayout headerContainer;

    public int getLeftOf(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    public int getTopOf(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    public float getTranslationXBetween(View from, View to) {
        return from == null ? 0.0f : getLeftOf(from) - getLeftOf(to);
    }

    public void setContentAlpha(float alpha) {
        contentContainer.setAlpha(alpha);
        divider.setAlpha(alpha);
    }

    public ValueAnimator createContainerAnimator(boolean expand) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(expand ? 300L : 250L);
        animator.addUpdateListener(MultiViewListener.alpha(toolbarContainer));
        return animator;
    }

    public boolean hasMenu() {
        return searchBar != null && searchBar.getMenuResId() != 0;
    }

    public static void styleMenu(Toolbar toolbar) {
        toolbar.getMenu().setGroupVisible(0, true);
    }
}
