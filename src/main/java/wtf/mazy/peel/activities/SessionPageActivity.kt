package wtf.mazy.peel.activities

import android.os.Bundle
import unnamed.BackPressCallback
import wtf.mazy.peel.browser.BaseSessionHost

/**
 * A session screen that back drives: it leaves the page's fullscreen first, then goes back in
 * the session's history, and finishes when there is none.
 */
abstract class SessionPageActivity : BaseSessionHost() {
    private val backCallback = BackPressCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onBackStateChanged() {
        backCallback.isEnabled = fullScreen || canGoBack
    }

    fun exitFullscreenIfActive(): Boolean {
        if (!fullScreen) return false
        geckoSession.exitFullScreen()
        return true
    }

    fun goBackOrFinish() {
        if (canGoBack) geckoSession.goBack() else finish()
    }

    companion object {
        /** A session page's back button (EndIconClickListener kind 16): leaves fullscreen, else goes back or finishes. */
        @JvmStatic
        fun onSessionActionClick(activity: SessionPageActivity, view: android.view.View) {
            if (!activity.exitFullscreenIfActive()) activity.goBackOrFinish()
        }
    }
}
