package unnamed;

/** Stand-in for Play services' ListenerHolder.ListenerKey (internal there): one listener under one type name, equal by both. */
public final class HolderKey {
    public final Object listener;
    public final String type;

    public HolderKey(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HolderKey)) {
            return false;
        }
        HolderKey key = (HolderKey) other;
        return listener == key.listener && type.equals(key.type);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
