package unnamed;

import android.os.Bundle;

import kotlin.Pair;

/** Stand-in for core-ktx's bundleOf under the first commit's name: a Bundle of the given pairs. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(KeyValuePair... pairs) {
        Pair[] kotlinPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new Pair<>(pairs[i].key, pairs[i].value);
        }
        return androidx.core.os.BundleKt.bundleOf(kotlinPairs);
    }
}
