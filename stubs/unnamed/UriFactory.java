package unnamed;

import android.net.Uri;

/** Stand-in for where Phenotype's file flags are looked up (obfuscated there): the flags URI set for the process, or null. */
public final class UriFactory {
    public static volatile Uri flagsUri;

    private UriFactory() {
    }

    public static Uri resolveFlagsUri() {
        return flagsUri;
    }
}
