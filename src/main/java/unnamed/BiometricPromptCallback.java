/*
 * Overrides three outcome callbacks from BaseEntity: onError runs fallbackCallback, onSucceeded
 * runs cancelCallback, and onFailed only shows the bioprompt_not_recognized message on the
 * activity held in host.value.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class BiometricPromptCallback extends BaseEntity {

    public final ActionCallback fallbackCallback;
    public final ActionCallback cancelCallback;
    public final MultiTypeHolder host;

    public BiometricPromptCallback(
            ActionCallback fallbackCallback, ActionCallback cancelCallback, MultiTypeHolder host) {
        this.fallbackCallback = fallbackCallback;
        this.cancelCallback = cancelCallback;
        this.host = host;
    }

    @Override
    public final void onError(CharSequence message) {
        // Throws NullPointerException when message is null, before fallbackCallback can run; the
        // text is not used beyond this check.
        message.getClass();
        this.fallbackCallback.run();
    }

    @Override
    public final void onFailed() {
        // host.value must hold a FragmentActivity, or this cast throws ClassCastException.
        DialogUtils.showMessage(
                (FragmentActivity) this.host.value,
                StringResources.bioprompt_not_recognized,
                new Object[0],
                false);
    }

    @Override
    public final void onSucceeded(BiometricResult result) {
        this.cancelCallback.run();
    }
}
