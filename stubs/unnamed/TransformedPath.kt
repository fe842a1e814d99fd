package unnamed

/** Stand-in for a graphics library's path (not served): its operations and its offset. */
class TransformedPath(@JvmField val ops: List<Op>, @JvmField val x: Float, @JvmField val y: Float) {
    /** One operation of the path: its points mapped through a transform give a new one. */
    fun interface Op {
        fun transform(transform: MatchResultWrapper): Op
    }
}
