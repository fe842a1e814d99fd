/*
 * Animator listener for a search view's show and hide transitions. At start it sets the view's
 * state to SHOWING or HIDING, and at end to SHOWN or HIDDEN, also handling the background view's
 * visibility and keyboard focus. At the end it clears the owner's currentAnimator only if that is
 * still this listener's set, so a newer transition started meanwhile is kept.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.google.android.material.search.SearchAccess;
import com.google.android.material.search.SearchView;
import com.google.android.material.search.SearchView.TransitionState;

public final class SearchTransitionListener extends AnimatorListenerAdapter {
    // 0: show transition, otherwise: hide transition
    public final int mode;
    public final AnimatorSet animatorSet;
    public final SearchViewAnimator owner;

    public SearchTransitionListener(SearchViewAnimator animator, AnimatorSet animatorSet, int i) {
        super();
        this.mode = i;
        this.owner = animator;
        this.animatorSet = animatorSet;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        AnimatorSet animatorSet = this.animatorSet;
        SearchViewAnimator helper = this.owner;
        switch (i) {
            case 0: {
                SearchView searchView = helper.searchView;
                // Focus and the keyboard are requested only when the soft input mode is not
                // adjust-nothing.
                if (!SearchAccess.isAdjustNothingSoftInputMode(searchView)) {
                    SearchAccess.requestFocusAndShowKeyboardIfNeeded(searchView);
                }
                SearchAccess.setTransitionState(searchView, TransitionState.SHOWN);
                if (helper.currentAnimator == animatorSet) {
                    helper.currentAnimator = null;
                    return;
                }
                return;
            }
            default: {
                // 8 is View.GONE; the background is hidden before the state becomes HIDDEN.
                helper.backgroundView.setVisibility(8);
                SearchView searchView = helper.searchView;
                if (!SearchAccess.isAdjustNothingSoftInputMode(searchView)) {
                    // Focus is cleared from the edit text under the same soft-input condition as
                    // in the show branch.
                    helper.editText.clearFocus();
                }
                SearchAccess.setTransitionState(searchView, TransitionState.HIDDEN);
                if (helper.currentAnimator == animatorSet) {
                    helper.currentAnimator = null;
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.mode;
        SearchViewAnimator helper = this.owner;
        switch (i) {
            case 0:
                // 0 is View.VISIBLE, so the background appears as soon as the show transition
                // begins.
                helper.backgroundView.setVisibility(0);
                SearchAccess.setTransitionState(helper.searchView, TransitionState.SHOWING);
                return;
            default:
                SearchAccess.setTransitionState(helper.searchView, TransitionState.HIDING);
                return;
        }
    }
}
