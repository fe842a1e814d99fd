package unnamed;

/** Stand-in for the event a ChangeListener gets (no member is called). */
public final class ChangeEvent {
}
