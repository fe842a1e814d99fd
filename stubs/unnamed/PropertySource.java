package unnamed;

/** Stand-in for Flogger's MetadataProcessor (not served in this form) as PropertyMap extends it: its keys, their count, and the writing of each key's value(s). */
public abstract class PropertySource {
    public abstract void writeTo(PropertyWriter writer, WriteOptions context);

    public abstract int size();

    public abstract java.util.Set<ValueSerializer<?>> keys();
}
