package unnamed;

import android.animation.ValueAnimator;

/** Stand-in for Material SearchView's text cross-fade (internal there): the input fades in over the bar's text. */
public final class TextAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final DelegatingAdapter adapter;
    public final int kind;

    public TextAlphaListener(DelegatingAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        SearchTransitionHelper transition = (SearchTransitionHelper) adapter.delegate;
        float f = animation.getAnimatedFraction();
        transition.editText.setAlpha(f);
        transition.searchBar.getTextView().setAlpha(1.0f - f);
    }
}
