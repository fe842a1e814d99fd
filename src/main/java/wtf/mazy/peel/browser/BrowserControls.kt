/*
 * Places the browser's control buttons into a FrameLayout parent in one of two ways: a draggable
 * floating trigger that opens and closes a bottom-centred panel of buttons, or a column inside a
 * side panel whose own visibility follows the controls. Both add their views to the parent in init
 * and take them out in remove. A removed flag makes remove act once and stops later repositioning.
 * The floating panel closes on scroll, on hide, and when onFocusGained gets send true.
 */
package wtf.mazy.peel.browser

import android.content.SharedPreferences
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import unnamed.ButtonSlotLayout
import unnamed.ControlButton
import unnamed.ControlsOverlay
import unnamed.DragController
import unnamed.DragView
import unnamed.PositionStore
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.ViewFloatingPanelBinding
import wtf.mazy.peel.databinding.ViewFloatingPanelScrollHorizontalBinding
import wtf.mazy.peel.databinding.ViewFloatingTriggerBinding
import wtf.mazy.peel.databinding.ViewPanelControlsBinding

/**
 * Floating mode: a round trigger (view_floating_trigger) over the page that the user can drag
 * anywhere (its place kept in [preferences]); a tap opens or closes the panel of buttons
 * (view_floating_panel) above the page's bottom.
 */
class FloatingControls(private val parent: FrameLayout, buttons: List<ControlButton>, preferences: SharedPreferences) :
    ControlsOverlay(ViewFloatingTriggerBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {
    /**
     * Binds the root view already handed to ControlsOverlay, which gives access to its menu and
     * close icons.
     */
    private val trigger = ViewFloatingTriggerBinding.bind(view)
    private val panel = ViewFloatingPanelBinding.inflate(LayoutInflater.from(context), parent, false)
    private val dragView = DragView(view, PositionStore(preferences), true)

    init {
        // With attach true, the scroll row goes inside panel.root. Its inner row becomes
        // buttonContainer, which is set here ahead of addButtons.
        val actions = ViewFloatingPanelScrollHorizontalBinding.inflate(LayoutInflater.from(context), panel.root, true)
        buttonContainer = actions.floatingPanelActions
        val res = context.resources
        addButtons(buttons, ButtonSlotLayout(res.getDimensionPixelSize(R.dimen.bar_controls_slot_width), res.getDimensionPixelSize(R.dimen.bar_controls_button_gap), 0))
        val margin = res.getDimensionPixelSize(R.dimen.bar_controls_margin)
        // The panel is added before the trigger, so the trigger is drawn on top of it where they
        // overlap.
        parent.addView(panel.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { setMargins(margin, margin, margin, res.getDimensionPixelSize(R.dimen.bar_controls_margin_bottom)) })
        parent.addView(view)
        // A tap toggles the panel: if the panel is GONE it opens, and if it is VISIBLE it closes.
        view.setOnTouchListener(DragController(dragView) { setPanelOpen(panel.root.visibility != View.VISIBLE) })
        setPanelOpen(false)
        // Posted so the first position update runs after the view has been laid out.
        view.post { dragView.updatePosition() }
        // Every later layout change repositions the trigger too, but not once remove has run and
        // the view has left the parent.
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> if (!removed) dragView.updatePosition() }
    }

    /**
     * The icons always show the opposite of the panel: an open panel shows the close icon, and a
     * closed panel shows the menu icon.
     */
    fun setPanelOpen(open: Boolean) {
        panel.root.visibility = if (open) View.VISIBLE else View.GONE
        trigger.floatingTriggerIconMenu.visibility = if (open) View.GONE else View.VISIBLE
        trigger.floatingTriggerIconClose.visibility = if (open) View.VISIBLE else View.GONE
    }

    override fun onFocusGained(send: Boolean) {
        if (send) setPanelOpen(false)
    }

    /**
     * Hiding takes away the trigger and also closes the panel, so an open panel isn't left behind
     * without its trigger.
     */
    override fun setVisible(hidden: Boolean) {
        view.visibility = if (hidden) View.GONE else View.VISIBLE
        if (hidden) setPanelOpen(false)
    }

    override fun onScrolled(scrollY: Int) {
        setPanelOpen(false)
    }

    override fun onTouchEvent(motionEvent: MotionEvent) = false

    override fun remove() {
        // A second call returns here, so the views are removed only once.
        if (removed) return
        removed = true
        parent.removeView(view)
        parent.removeView(panel.root)
    }
}

/** Panel mode: a column of buttons (view_panel_controls) in the screen's panel beside the page. */
class PanelControls(private val parent: FrameLayout, buttons: List<ControlButton>) :
    ControlsOverlay(ViewPanelControlsBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {
    init {
        val res = context.resources
        addButtons(buttons, ButtonSlotLayout(res.getDimensionPixelSize(R.dimen.bar_controls_slot_width), res.getDimensionPixelSize(R.dimen.bar_controls_button_gap), 1))
        parent.addView(view)
        // The parent's visibility follows these controls: it is shown here and set to GONE in
        // remove.
        parent.visibility = View.VISIBLE
    }

    override fun onFocusGained(send: Boolean) {}

    /**
     * Unlike floating mode, this hides the whole parent panel, not just the button column.
     */
    override fun setVisible(hidden: Boolean) {
        parent.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    override fun onScrolled(scrollY: Int) {}

    override fun onTouchEvent(motionEvent: MotionEvent) = false

    override fun remove() {
        if (removed) return
        removed = true
        parent.removeView(view)
        parent.visibility = View.GONE
    }
}
