package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import wtf.mazy.peel.databinding.ViewFloatingActionBinding

/** A control of the browser: its icon, its label (the content description) and what it does. */
class ControlButton(@JvmField val icon: Int, @JvmField val label: Int, @JvmField val action: Runnable)

/** How buttons sit in a row (orientation 0) or a column (1): each slot this wide, this far apart. */
class ButtonSlotLayout(@JvmField val slotWidth: Int, @JvmField val gap: Int, @JvmField val orientation: Int) {
    fun params(first: Boolean): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(slotWidth, slotWidth)
        if (!first) {
            if (orientation == 0) params.marginStart = gap else params.topMargin = gap
        }
        return params
    }
}

/**
 * The browser's controls shown over the page, in the mode the settings choose. [view] is the
 * overlay's own view; the buttons go into [buttonContainer].
 */
abstract class ControlsOverlay(@JvmField val view: View) {
    @JvmField val context: Context = view.context
    @JvmField var removed = false
    @JvmField var buttonContainer: LinearLayout? = view as? LinearLayout

    /** Adds a button (view_floating_action) per control, laid out as [layout] says. */
    fun addButtons(list: List<*>, layout: ButtonSlotLayout) {
        val container = buttonContainer ?: return
        for ((index, item) in list.withIndex()) {
            val control = item as ControlButton
            val button = ViewFloatingActionBinding.inflate(LayoutInflater.from(context), container, false).root
            button.setImageResource(control.icon)
            button.contentDescription = context.getString(control.label)
            button.setOnClickListener { control.action.run() }
            container.addView(button, layout.params(index == 0))
        }
    }

    /** The page got the focus (send: it is to be reported). */
    abstract fun onFocusGained(send: Boolean)

    abstract fun setVisible(hidden: Boolean)

    abstract fun onScrolled(scrollY: Int)

    /** A touch on the screen before the page gets it; true takes it. */
    abstract fun onTouchEvent(motionEvent: MotionEvent): Boolean

    abstract fun remove()
}
