package unnamed;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.search.SearchView;

/**
 * Stand-in for Material's SearchViewAnimationHelper as SearchTransitionListener uses it
 * (package-private in the served library): the search view, its background and text field, and the
 * animator set running now.
 */
public class SearchViewAnimator {
    public final SearchView searchView;
    public final View backgroundView;
    public final EditText editText;
    public AnimatorSet currentAnimator;

    public SearchViewAnimator(SearchView searchView, View backgroundView, EditText editText) {
        this.searchView = searchView;
        this.backgroundView = backgroundView;
        this.editText = editText;
    }
}
