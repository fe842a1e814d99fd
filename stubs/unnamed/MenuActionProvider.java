package unnamed;

import android.view.View;

/**
 * Appcompat's ForwardingListener under the name MenuViewAdapter extends, with its forwarding steps
 * under the copy's names: performAction is onForwardingStarted, isPopupOpen is onForwardingStopped.
 */
public abstract class MenuActionProvider extends TouchForwardingListener {
    public MenuActionProvider(View src) {
        super(src);
    }

    public boolean performAction() {
        return super.onForwardingStarted();
    }

    @Override
    protected boolean onForwardingStarted() {
        return performAction();
    }

    public boolean isPopupOpen() {
        return super.onForwardingStopped();
    }

    @Override
    protected boolean onForwardingStopped() {
        return isPopupOpen();
    }
}
