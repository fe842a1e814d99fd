package unnamed;

import java.util.Comparator;

/** Stand-in for the byte[] comparator type of Guava's UnsignedBytes.LexicographicalComparatorHolder (package-private there). */
public interface ComparatorImpl extends Comparator<byte[]> {
}
