package unnamed

/** Stand-in for the R8 helper that makes an ArrayList of the given items. */
object CollectionUtils {
    @JvmStatic
    fun <T> arrayListOfItems(items: Array<T>): ArrayList<T> = arrayListOf(*items)
}
