package unnamed;

import androidx.databinding.ViewDataBinding;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Stand-in for databinding's weak listener (internal there): a weak reference to the binding, with its id and listener. */
public class gk3 extends WeakReference<ViewDataBinding> implements BindingReference {
    public final int localFieldId;
    public final Object listener;

    public gk3(ViewDataBinding binding, int localFieldId, Object listener, ReferenceQueue queue) {
        super(binding, queue);
        this.localFieldId = localFieldId;
        this.listener = listener;
    }

    /** The observed source (a LiveData for LiveDataBinding), or null once unregistered. */
    public Object c;

    /** Stops listening to the observed source. */
    public void a() {
        if (c instanceof androidx.lifecycle.LiveData && listener instanceof androidx.lifecycle.Observer) {
            ((androidx.lifecycle.LiveData<?>) c).removeObserver((androidx.lifecycle.Observer) listener);
        }
        c = null;
    }
}
