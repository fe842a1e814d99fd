package unnamed;

/**
 * Stand-in for media3 session's MediaSessionImpl (package-private in the served library): the id
 * (empty, as the record's uniqueness check uses) and release.
 */
public final class SessionImpl {
    public final String id = "";
    public final MediaSessionRecord record;
    public boolean released;

    public SessionImpl(MediaSessionRecord record, android.content.Context context, PlayerInterface player, ImmutableItems items, ImmutableItems moreItems, ImmutableItems extraItems, SessionCallback callback, android.os.Bundle bundle, android.os.Bundle bundle2, SessionHelper helper) {
        this.record = record;
    }

    public void release() {
        released = true;
    }
}
