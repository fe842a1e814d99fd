package unnamed;

import android.util.SparseArray;

/** The names of the data binding variable ids of the app's layouts; they bind no variables, so only "_all" (0). */
public final class LayoutNameLookup {
    private LayoutNameLookup() {}

    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
        names.put(0, "_all");
    }
}
