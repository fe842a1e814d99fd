package unnamed;

/** media3's ListenerSet.Event under the copies' name: one event delivered to one listener. */
public interface ListenerEvent extends androidx.media3.common.util.ListenerSet.Event<Object> {
}
