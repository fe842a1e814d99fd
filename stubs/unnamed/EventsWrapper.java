package unnamed;

/** Stand-in for media3's Player.Events as the copies build it: the flags of the events that happened. */
public final class EventsWrapper {
    public final androidx.media3.common.FlagSet flags;

    public EventsWrapper(androidx.media3.common.FlagSet flags) {
        this.flags = flags;
    }
}
