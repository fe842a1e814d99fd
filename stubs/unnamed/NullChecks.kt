package unnamed

/** Stand-in for the R8 helper that fails a null check with a message. */
object NullChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)
}
