package unnamed;

/** Stand-in for Guava's pure-Java lexicographic byte[] comparator (UnsignedBytes' PureJavaComparator; package-private there): bytes compare unsigned, then the shorter array first. */
public enum SafeComparator implements ComparatorImpl {
    INSTANCE;

    @Override
    public int compare(byte[] left, byte[] right) {
        int n = Math.min(left.length, right.length);
        for (int i = 0; i < n; i++) {
            int d = (left[i] & 0xff) - (right[i] & 0xff);
            if (d != 0) {
                return d;
            }
        }
        return left.length - right.length;
    }
}
