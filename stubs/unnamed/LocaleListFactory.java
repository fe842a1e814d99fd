package unnamed;

import android.os.LocaleList;

/** The platform LocaleList.forLanguageTags under the name AppLocaleTask uses. */
public final class LocaleListFactory {
    private LocaleListFactory() {
    }

    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
