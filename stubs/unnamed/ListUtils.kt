package unnamed

/** Stand-in for the R8 helper that removes and returns a list's last item. */
object ListUtils {
    @JvmStatic
    fun removeLastItem(list: MutableList<*>): Any? = list.removeAt(list.size - 1)

    @JvmStatic
    fun removeLast(list: MutableList<*>): Any? = list.removeAt(list.size - 1)
}
