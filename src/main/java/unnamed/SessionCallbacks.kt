package unnamed

import android.net.Uri

/** What a session's screen does with a link once its answer is known (NavigationController's host). */
interface SessionCallbacks {
    fun loadURL(url: String)
    fun startExternalIntent(uri: Uri)
    fun openIncognito(url: String)
    fun shareUrl(url: String)
    fun copyLink(url: String)
    val canGoBack: Boolean
    fun onInitialNavigationDenied()
}
