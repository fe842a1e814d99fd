package unnamed

import android.graphics.Matrix

/** Stand-in for an R8-merged point transform (kind 26: a matrix over a scratch point). */
class MatchResultWrapper(@JvmField val kind: Int, private val point: FloatArray, private val matrix: Matrix) {
    /** The packed offset [packed] mapped through the matrix. */
    fun map(packed: Long): Long {
        point[0] = MatrixUtils.x(packed)
        point[1] = MatrixUtils.y(packed)
        matrix.mapPoints(point)
        return MatrixUtils.packOffset(point[0], point[1])
    }
}
