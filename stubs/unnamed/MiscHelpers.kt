package unnamed

/** Stand-in for an R8 grab-bag of library checks: a count that must not be negative. */
object MiscHelpers {
    @JvmStatic
    fun checkNonNegative(value: Int, name: String) {
        require(value >= 0) { "$name cannot be negative but was: $value" }
    }
}
