package unnamed;

/** Stand-in for a listener that ListenerRegistry3 (core's MenuHostHelper copy) keeps. */
public interface RegistryListener {
}
