package unnamed;

// placeholder until groups lands
public final class ComponentDelegate {
    public Object getChangePayload(int oldPosition, int newPosition) {
        throw new UnsupportedOperationException("placeholder");
    }
}
