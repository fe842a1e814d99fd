/*
 * Connects a LiveData held by a reference object to a data binding and tracks whichever lifecycle
 * owner it is given. onLoaded moves the observer registration to a new owner, and onChange reports
 * each change to the binding as a field change. onNext and onError remove or re-add the observer
 * on a given LiveData. The owner is held only weakly, so once it is collected onError adds nothing
 * and onLoaded skips removal.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class LiveDataBinding implements LiveDataObserver, ResultCallback {
    public final gk3 reference;
    public WeakReference<LifecycleOwner> lifecycleOwnerRef = null;

    /**
     * Hands the binding, field id, this object and the queue to the reference; the binding is
     * later read back through its get method and the LiveData from its field c.
     */
    public LiveDataBinding(ViewDataBinding viewDataBinding, int i, ReferenceQueue referenceQueue) {
        reference = new gk3(viewDataBinding, i, this, referenceQueue);
    }

    @Override
    public final void onLoaded(LifecycleOwner lifecycleOwner) {
        WeakReference weakReference = this.lifecycleOwnerRef;
        LifecycleOwner previousOwner;
        if (weakReference == null) {
            previousOwner = null;
        } else {
            previousOwner = (LifecycleOwner) weakReference.get();
        }
        LiveData liveData = (LiveData) this.reference.c;
        if (liveData != null) {
            // Removing first respects LiveData's rule that one observer cannot be registered with
            // two different owners; removal is skipped if the old owner is gone.
            if (previousOwner != null) {
                liveData.removeObserver(this);
            }
            if (lifecycleOwner != null) {
                liveData.observe(lifecycleOwner, this);
            }
        }
        // A null owner leaves the previous reference in place.
        if (lifecycleOwner != null) {
            this.lifecycleOwnerRef = new WeakReference<>(lifecycleOwner);
        }
    }

    @Override
    public final void onChange(final Object o) {
        gk3 observableReference = this.reference;
        ViewDataBinding viewDataBinding = (ViewDataBinding) observableReference.get();
        // When the binding has been collected, a is called on the reference and no field change is
        // sent.
        if (viewDataBinding == null) {
            observableReference.a();
        }
        if (viewDataBinding != null) {
            // The LiveData from the reference, not the emitted value, is passed along with the
            // field id and 0.
            viewDataBinding.handleFieldChange(observableReference.localFieldId, observableReference.c, 0);
        }
    }

    @Override
    public final void onNext(Object o) {
        ((LiveData<?>) o).removeObserver(this);
    }

    @Override
    public final void onError(Object o) {
        LifecycleOwner lifecycleOwner;
        LiveData liveData = (LiveData) o;
        WeakReference weakReference = this.lifecycleOwnerRef;
        if (weakReference == null) {
            lifecycleOwner = null;
        } else {
            lifecycleOwner = (LifecycleOwner) weakReference.get();
        }
        // Re-registers only while the remembered owner is still alive.
        if (lifecycleOwner != null) {
            liveData.observe(lifecycleOwner, this);
        }
    }
}
