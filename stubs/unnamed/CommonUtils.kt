package unnamed

/** Stand-in for an R8 grab-bag of library helpers: packed offsets through a transform, a contextual lookup. */
object CommonUtils {
    @JvmStatic
    fun transformOffset(packed: Long, transform: MatchResultWrapper): Long = transform.map(packed)

    @JvmStatic
    fun offsetX(packed: Long): Float = MatrixUtils.x(packed)

    @JvmStatic
    fun offsetY(packed: Long): Float = MatrixUtils.y(packed)

    /** A contextual descriptor's serializer is looked up in a module; none is registered here. */
    @JvmStatic
    fun lookupContextual(descriptor: ElementDescriptor): ElementDescriptor? = null
}
