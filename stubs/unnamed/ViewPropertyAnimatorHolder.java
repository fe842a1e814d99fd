package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/** Core's ViewPropertyAnimatorCompat under the name PopupRunnable uses (hands on to the served animator of the view). */
public final class ViewPropertyAnimatorHolder {
    public final ViewPropertyAnimatorCompat animator;

    public ViewPropertyAnimatorHolder(View view) {
        this.animator = ViewCompat.animate(view);
    }

    public ViewPropertyAnimatorHolder alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public void cancel() {
        animator.cancel();
    }

    public ViewPropertyAnimatorHolder setListener(AnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }
}
