package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Stand-in for data binding's WeakListener (internal): a weak link to the binding, its field id and its listener. */
public final class ObservableReference extends WeakReference<ViewDataBinding> {
    public final int localFieldId;
    public final Object listener;

    public ObservableReference(ViewDataBinding binding, int localFieldId, Object listener, ReferenceQueue queue) {
        super(binding, queue);
        this.localFieldId = localFieldId;
        this.listener = listener;
    }
}
