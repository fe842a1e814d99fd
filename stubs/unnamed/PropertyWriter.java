package unnamed;

import java.util.Iterator;

/** Stand-in for Flogger's MetadataHandler (not served in this form) as PropertyMap calls it: a key's single value, or the values of a repeated key. */
public interface PropertyWriter {
    void writeSingle(ValueSerializer<Object> key, Object value, WriteOptions context);

    void writeMultiple(ValueSerializer<Object> key, Iterator<Object> values, WriteOptions context);
}
