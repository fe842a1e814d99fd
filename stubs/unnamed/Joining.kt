package unnamed

/** Stand-in for the R8 helper of the Kotlin standard library's joinToString with its defaults (mask 63: all). */
object Joining {
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
                     transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)
}
