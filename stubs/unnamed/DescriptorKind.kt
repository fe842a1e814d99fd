package unnamed

/** Stand-in for an R8 grab-bag of the Kotlin standard library's helpers: an overflow-checked sum and a list builder. */
object DescriptorKind {
    @JvmStatic
    fun checkedAdd(a: Int, b: Int): Int = Math.addExact(a, b)

    @JvmStatic
    fun newListBuilder(): MutableList<TransformedPath.Op> = ArrayList()

    @JvmStatic
    fun <T> buildList(builder: MutableList<T>): List<T> = java.util.Collections.unmodifiableList(builder)
}
