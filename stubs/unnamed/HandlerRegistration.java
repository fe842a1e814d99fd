package unnamed;

/** media3's EventDispatcher.ListenerAndHandler for source events under the name CompositeRenderer makes it by. */
public final class HandlerRegistration extends SourceListenerEntry {
}
