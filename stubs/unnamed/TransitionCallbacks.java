package unnamed;

import android.animation.AnimatorSet;

/** Stand-in for Material SearchView's transition callbacks (internal there): the members DelegatingAdapter implements. */
public interface TransitionCallbacks {
    void setAnimatingState(boolean expand);

    AnimatorSet createTransitionAnimator(boolean expand);

    void startCollapse();

    void updateToolbarMenu();

    void setSearchProgress(boolean loading);
}
