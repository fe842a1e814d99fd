package unnamed;

import android.os.LocaleList;

/** Core's LocaleListPlatformWrapper as AppLocaleTask reads it: the platform locale list. */
public final class LocaleListImpl {
    public final LocaleList locales;

    public LocaleListImpl(LocaleList locales) {
        this.locales = locales;
    }
}
