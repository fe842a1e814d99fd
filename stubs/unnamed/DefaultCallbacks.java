package unnamed;

/** Stand-in for the default callbacks a ComponentDelegate of an unlisted variant holds: they refer back to it. */
public final class DefaultCallbacks {
    public final ComponentDelegate owner;

    public DefaultCallbacks(ComponentDelegate owner) {
        this.owner = owner;
    }
}
