package unnamed

import wtf.mazy.peel.activities.MainActivity

/** Called when the web apps waiting for their undo change (kind 2): the main screen lists them again. */
class HostCallback(private val host: MainActivity?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        host?.refreshLists()
    }
}
