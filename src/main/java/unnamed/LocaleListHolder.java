/*
 * Wraps a LocaleList and forwards equality, hashing and string conversion to it, so two holders
 * match when their locale lists match.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder {
    public final LocaleList locales;

    public LocaleListHolder(LocaleList locales) {
        this.locales = locales;
    }

    public boolean equals(Object other) {
        final LocaleList otherLocales = ((LocaleListHolder)other).locales;
        return (this.locales).equals(otherLocales);
    }

    public int hashCode() {
        return this.locales.hashCode();
    }

    public String toString() {
        return this.locales.toString();
    }
}
