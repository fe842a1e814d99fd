package unnamed;

/** media3's DrmSessionEventListener ListenerAndHandler under the name CompositeRenderer makes it by. */
public final class EventRegistration extends DrmListenerEntry {
}
