package unnamed;

/** A choice of a map setting: its key and the label shown for it (TaskRunner2's default kind). */
public final class KeyMapping {
    public final String key;
    public final String value;

    public KeyMapping(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
