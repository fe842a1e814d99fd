package unnamed;

/** Stand-in for kotlinx-serialization's CompositeDecoder as the array codecs read from it: one element by index. */
public interface ElementDecoder {
    long decodeLongElement(IndexedDescriptor descriptor, int index);
}
