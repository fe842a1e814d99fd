package unnamed

/** Stand-in for the R8 helper grab-bag of throws. */
object Throwing {
    @JvmStatic
    fun failRuntimeWrap(cause: Throwable?): Nothing = throw RuntimeException(cause)

    @JvmStatic
    fun failIllegalStateMessage(message: String): Nothing = throw IllegalStateException(message)
}
