package unnamed;

import android.content.Context;

import java.util.function.Supplier;

/** Stand-in for Phenotype's context (a Play services internal): the app context, suppliers and executor. */
public class PhenotypeContext {
    public final Context context;
    public final Supplier<Object> listenerSupplier;
    public final Supplier<Object> storageSupplier;
    private final ListeningExecutor executor;

    public PhenotypeContext(Context context, Supplier<Object> listenerSupplier, Supplier<Object> storageSupplier, ListeningExecutor executor) {
        this.context = context;
        this.listenerSupplier = listenerSupplier;
        this.storageSupplier = storageSupplier;
        this.executor = executor;
    }

    public ListeningExecutor executor() {
        return executor;
    }
}
