package unnamed;

/** Stand-in for kotlinx-serialization's KSerializer as the array codecs take their element's: its descriptor. */
public interface ElementCodec {
    TypeDescriptor getDescriptor();
}
