package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/**
 * Stand-in for Phenotype's context as the flag readers reach it (a Play services internal): a
 * PhenotypeContext, and the process-wide parts: the context set for the process, the shared
 * instance and the lock it is made under.
 */
public class FlagContext extends PhenotypeContext {
    public static final Object lock = new Object();
    public static final AtomicReference<Context> contextRef = new AtomicReference<>();
    public static volatile FlagContext instance;

    public FlagContext(Context context, Supplier<Object> listenerSupplier, Supplier<Object> storageSupplier, ListeningExecutor executor) {
        super(context, listenerSupplier, storageSupplier, executor);
    }

    public ListeningExecutor getExecutor() {
        return executor();
    }
}
