package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

/** Stand-in for databinding's CreateWeakListener under the first commit's name: makes a binding's weak listener for a field. */
public interface WeakListenerCreator {
    BindingReference createBinding(ViewDataBinding binding, int index, ReferenceQueue queue);
}
