package unnamed

/** Stand-in for androidx.collection's array map internals (private there): sorted key hashes and the keys and values. */
class ArrayMap2 {
    @JvmField var size = 0
    @JvmField var hashes = IntArray(0)
    @JvmField var array = arrayOfNulls<Any?>(0)
}
