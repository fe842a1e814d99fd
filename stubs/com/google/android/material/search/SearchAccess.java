package com.google.android.material.search;

/**
 * Reaches Material SearchView's package-private transition state and keyboard steps, which the
 * first commit's SearchTransitionListener copy calls (under the compiled names f and i).
 */
public final class SearchAccess {
    private SearchAccess() {
    }

    public static void setTransitionState(SearchView view, SearchView.TransitionState state) {
        view.setTransitionState(state);
    }

    public static boolean isAdjustNothingSoftInputMode(SearchView view) {
        return view.isAdjustNothingSoftInputMode();
    }

    public static void requestFocusAndShowKeyboardIfNeeded(SearchView view) {
        view.requestFocusAndShowKeyboardIfNeeded();
    }
}
