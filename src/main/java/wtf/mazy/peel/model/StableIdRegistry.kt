package wtf.mazy.peel.model

/** Gives each text a number of its own for the lists' stable item ids; the same text, the same id. */
object StableIdRegistry {
    private val ids = HashMap<String, Long>()

    @Synchronized
    @JvmStatic fun idFor(text: String): Long = ids.getOrPut(text) { ids.size.toLong() }
}
