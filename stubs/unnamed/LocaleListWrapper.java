package unnamed;

import android.os.LocaleList;

/** Core's LocaleListCompat as AppLocaleTask reads it: impl holds the locales; EMPTY holds none. */
public final class LocaleListWrapper {
    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(new LocaleListImpl(LocaleList.getEmptyLocaleList()));
    public final LocaleListImpl impl;

    public LocaleListWrapper(LocaleListImpl impl) {
        this.impl = impl;
    }
}
