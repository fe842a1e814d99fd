package unnamed

/** Stand-in for the obfuscated helper that a `when` with no matching branch calls: it throws. */
object l40 {
    @JvmStatic
    fun b(): Nothing = throw NoWhenBranchMatchedException()
}
