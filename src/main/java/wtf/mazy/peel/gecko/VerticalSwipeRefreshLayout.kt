package wtf.mazy.peel.gecko

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * Pull to refresh that leaves sideways swipes to the page: once a gesture moves more across than
 * down, the layout stops intercepting it until the next one.
 */
class VerticalSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var sideways = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                sideways = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(event.x - startX)
                if (sideways || (dx > touchSlop && dx > abs(event.y - startY))) {
                    sideways = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
