package unnamed;

import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;

/**
 * Stand-in for appcompat's AppCompatDelegate statics as AppLocaleTask reads them (private in the
 * served library): the live delegates, the locales the app asked for, and whether they were synced.
 */
public abstract class CompatDelegate {
    public static final ArraySet<WeakReference<CompatDelegate>> activeDelegates = new ArraySet<>();
    public static LocaleListWrapper requestedLocales;
    public static boolean localesSynced;
}
