package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for Phenotype's flag update listener (a Play services internal): its stores and its callback. */
public final class FlagUpdateListener {
    public final Registry registry = new Registry();
    public final Callback callback;

    public FlagUpdateListener(Callback callback) {
        this.callback = callback;
    }

    /** The stores this listener watches. */
    public static final class Registry {
        public final CopyOnWriteArrayList<FlagStoreEntry> stores = new CopyOnWriteArrayList<>();
    }

    /** Told once per update that changed a store. */
    public interface Callback {
        void onFlagsChanged();
    }
}
