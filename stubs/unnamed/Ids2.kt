// Stand-in for an R8 helper grab-bag of the library copies (kotlin collections and coroutines
// helpers merged into one class); only the members the files in the build call.
package unnamed

object Ids2 {
    /** The names gathered in [names], as a set. */
    class Built(@JvmField val items: Set<String>)

    @JvmStatic
    fun build(names: List<String>): Built = Built(LinkedHashSet(names))

    /** A descriptor as "serialName(element: elementSerialName, ...)". */
    @JvmStatic
    fun describe(d: kotlinx.serialization.descriptors.SerialDescriptor): String =
        (0 until d.elementsCount).joinToString(", ", d.serialName + "(", ")") {
            d.getElementName(it) + ": " + d.getElementDescriptor(it).serialName
        }
}
