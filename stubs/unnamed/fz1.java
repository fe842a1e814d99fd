package unnamed;

/** Stand-in for Guava's AbstractMapBasedMultimap (obfuscated in the copies) as its key-set views use it: the multimap's total value count, which removing a key lowers by that key's values. */
public class fz1 {
    public int totalSize;
}
