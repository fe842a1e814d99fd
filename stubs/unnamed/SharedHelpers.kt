package unnamed

import android.graphics.Rect
import android.view.View

/**
 * Stand-in for androidx.collection's container helpers and Material's ViewUtils (internal there):
 * a binary search over the first size ints, the layout direction, a view's bounds within another,
 * and a future already done.
 */
object SharedHelpers {
    @JvmStatic
    fun binarySearch(array: IntArray, size: Int, value: Int): Int = java.util.Arrays.binarySearch(array, 0, size, value)

    @JvmStatic
    fun isLayoutRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

    @JvmStatic
    fun getBoundsRelative(container: View, view: View): Rect {
        val outer = IntArray(2).also { container.getLocationOnScreen(it) }
        val inner = IntArray(2).also { view.getLocationOnScreen(it) }
        val left = inner[0] - outer[0]
        val top = inner[1] - outer[1]
        return Rect(left, top, left + view.width, top + view.height)
    }

    @JvmStatic
    fun completedFuture(value: Any?): uh1 = uh1().also { it.complete(value) }
}
