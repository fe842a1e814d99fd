package unnamed

/** Stand-in for androidx.collection's container helpers (internal there): a binary search over the first size ints. */
object SharedHelpers {
    @JvmStatic
    fun binarySearch(array: IntArray, size: Int, value: Int): Int = java.util.Arrays.binarySearch(array, 0, size, value)
}
