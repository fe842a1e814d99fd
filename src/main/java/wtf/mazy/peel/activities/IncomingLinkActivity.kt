package wtf.mazy.peel.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityRegistry
import wtf.mazy.peel.R
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.WebApp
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
        // BrowserActionCoroutine kind 2 does this (DialogUtils2.showAppChooser, ActionDispatcher case 12 takes the choice) once ActionDispatcher is in the build.
        lifecycleScope.launch {
            DataManager.awaitReady()
            // Read again: another process may have added apps since the start.
            withContext(Dispatchers.IO) { DataManager.reloadAll() }
            val apps = DataManager.getSortedWebApps()
            if (apps.isEmpty()) openIncognito(url) else showChooser(url, apps)
        }
    }

    private fun showChooser(url: String, apps: List<WebApp>) {
        val labels = apps.map { it.title } + getString(R.string.open_incognito_action)
        AlertDialog.Builder(this)
            .setTitle(Uri.parse(url).host ?: url)
            .setItems(labels.toTypedArray()) { _, which ->
                if (which < apps.size) openInWebApp(apps[which], url) else openIncognito(url)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { if (!isChangingConfigurations) finish() }
            .show()
    }

    private fun openInWebApp(app: WebApp, url: String) {
        startActivity(Intent(this, ActivityRegistry.browserActivityClass).putExtra("webappUUID", app.uuid).setData(Uri.parse(url)))
        finish()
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
