package unnamed

/** Stand-in for the R8 helper of the Kotlin standard library's isBlank. */
object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
