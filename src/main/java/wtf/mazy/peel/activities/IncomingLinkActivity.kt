package wtf.mazy.peel.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ActivityRegistry
import unnamed.BrowserActionCoroutine
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.ui.common.PeelActivity

/**
 * A link viewed or shared from another app: the user picks the web app to open it in, or a
 * private session; with no web app it opens privately at once.
 */
class IncomingLinkActivity : PeelActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = linkOf(intent)
        if (url == null) {
            finish()
            return
        }
        // BrowserActionCoroutine kind 2 reads the apps again (another process may have added some) and asks.
        lifecycleScope.launch {
            DataManager.awaitReady()
            BrowserActionCoroutine(2, false, this@IncomingLinkActivity, url).invokeSuspend()
        }
    }

    fun openIncognito(url: String) {
        startActivity(Intent(this, ActivityRegistry.browserActivityClass).setData(Uri.parse(url)))
        finish()
    }

    companion object {
        /** The viewed URL, or the first web address in shared text. */
        fun linkOf(intent: Intent): String? = when (intent.action) {
            Intent.ACTION_VIEW -> intent.dataString
            Intent.ACTION_SEND -> intent.getStringExtra(Intent.EXTRA_TEXT)?.let { text ->
                Patterns.WEB_URL.matcher(text).takeIf { it.find() }?.group()
            }
            else -> null
        }
    }
}
