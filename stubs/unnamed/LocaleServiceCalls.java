package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/** Appcompat's AppCompatDelegate.Api33Impl under the name AppLocaleTask uses: the app's locales through the system LocaleManager (API 33). */
public final class LocaleServiceCalls {
    private LocaleServiceCalls() {
    }

    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
