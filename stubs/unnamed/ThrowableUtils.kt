package unnamed

/** Stand-in for the R8 helper that adds a suppressed exception. */
object ThrowableUtils {
    @JvmStatic
    fun addSuppressed(target: Throwable, suppressed: Throwable) {
        if (target !== suppressed) target.addSuppressed(suppressed)
    }
}
