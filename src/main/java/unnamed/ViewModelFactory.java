/*
 * One class serves several factory interfaces, and kind chooses the behavior where it matters.
 * View models are built from a class by ViewModelInstantiator, and the overloads that take extras
 * reduce to that call and ignore the extras. createBinding returns a DelegatingAdapter's delegate
 * for kind 0 and a LiveDataBinding's reference otherwise. create builds a single-thread scheduled
 * executor using the NamedThreads factory.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ViewModelFactory implements ViewModelCreator, WeakListenerCreator, StaticCallback, PairConsumer, ExecutorSupplier, ComponentHook, ServiceSupplier
{
    public static ViewModelFactory instance;

    /**
     * Kinds 5 and 6 both take the non-zero branch of createBinding.
     */
    public static final ViewModelFactory primary = new ViewModelFactory(5);

    public static final ViewModelFactory secondary = new ViewModelFactory(6);
    public final int kind;

    public ViewModelFactory(int kind)
    {
        this.kind = kind;
    }

    @Override
    public ViewModel createViewModel(Class modelClass) {
        return ViewModelInstantiator.newInstance(modelClass);
    }

    @Override
    public void accept(Object request, Object callback) {
        CallbackState typedCallback = (CallbackState) callback;
        RequestState typedRequest = (RequestState) request;
        int messageType = RequestRegistry.version;
    }

    @Override
    public ViewModel createViewModelWithExtras(Class modelClass, ModelExtras extras) {
        return createViewModel(modelClass);
    }

    @Override
    public ViewModel create(ModelClassRef owner, ModelExtras extras) {
        // The class reference is turned into a Java Class, and the call then passes through
        // createViewModelWithExtras down to createViewModel.
        return createViewModelWithExtras(ClassMapping.javaClassOf(owner), extras);
    }

    @Override
    public BindingReference createBinding(ViewDataBinding binding, int index, ReferenceQueue queue) {
        switch (this.kind) {
            case 0:
                return (BindingReference) new DelegatingAdapter(binding, index, queue).delegate;
            default:
                return new LiveDataBinding(binding, index, queue).reference;
        }
    }

    @Override
    public Object create() {
        Object defaults = ExecutorDefaults.marker;
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(NamedThreads.factory);
        // An executor that already is a ScheduledExecutorWrapper is returned as is, so it is never
        // wrapped twice.
        if (executor instanceof ScheduledExecutorWrapper) {
            return (ScheduledExecutorWrapper) executor;
        }
        return new ScheduledExecutorWrapper(executor);
    }
}
