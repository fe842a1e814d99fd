package unnamed;

/** Stand-in for a kotlin Pair of a key and its value, as the SavedStateSupplier copy hands it to BundleUtils. */
public final class KeyValuePair {
    public final String key;
    public final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
