package unnamed

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Material's BottomSheetBehavior.setState under the short name (O) that BufferHolder's sheet command calls. */
fun BottomSheetBehavior<*>.O(state: Int) {
    setState(state)
}
