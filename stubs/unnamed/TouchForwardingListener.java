package unnamed;

import android.view.View;

import androidx.appcompat.widget.ForwardingListener;

/** Appcompat's ForwardingListener under the name SpinnerForwardingListener extends: a drag from the view opens its popup. */
public abstract class TouchForwardingListener extends ForwardingListener {
    public TouchForwardingListener(View src) {
        super(src);
    }

    @Override
    public abstract ShowablePopup getPopup();
}
