package unnamed;

import android.os.Bundle;

/** Stand-in for media3-session's MediaLibraryService.LibraryParams under the copies' field names, with its bundle keys. */
public final class ResultParams {
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_RECENT = "recent";
    public static final String KEY_OFFLINE = "offline";
    public static final String KEY_SUGGESTED = "suggested";
    public final Bundle extras;
    public final boolean recent;
    public final boolean offline;
    public final boolean suggested;

    /**
     * LibraryParams is built through its Builder; here the constructor is public.
     */
    public ResultParams(Bundle extras, boolean recent, boolean offline, boolean suggested) {
        this.extras = extras;
        this.recent = recent;
        this.offline = offline;
        this.suggested = suggested;
    }
}
