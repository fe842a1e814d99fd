package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.mozilla.geckoview.GeckoWebExecutor
import org.mozilla.geckoview.WebRequest
import org.mozilla.geckoview.WebResponse
import wtf.mazy.peel.R
import wtf.mazy.peel.activities.WebAppSettingsActivity
import wtf.mazy.peel.model.WebApp

/** What a fetch found: the address of the icon it saved, and the domains the site's manifest adds to its scope. */
class FetchResult(val iconUrl: String?, val scopeExtensions: List<String>) {
    companion object {
        /** Nothing found: the site could not be read, named no icon that loads, or took too long. */
        @JvmField
        val FAILURE = FetchResult(null, emptyList())
    }
}

/**
 * Fetches a web app's icon from its site (the fetch button of its settings, and at once for an app
 * just added: extra "auto_fetch"): reads the page through the engine's fetch, the manifest it links
 * and the icons both name, and saves the largest icon that loads as the app's own (saveIconCase).
 * A dialog shows each step; timedStopCoroutine stops the whole fetch after 20 s. Domains that the
 * manifest's "scope_extensions" add are offered as same-app domains (showScopeExtensionsCase).
 */
class SiteIconFetcher(private val activity: WebAppSettingsActivity, private val webApp: WebApp) : FileSaveReceiver {
    @JvmField
    var finished = false

    /** Shows the steps on the main thread; cleared once the fetch is over. */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var job: Job? = null

    private var dialog: AlertDialog? = null
    private var stepView: TextView? = null
    private var savedUrl: String? = null

    override val saveDir: File
        get() = File(activity.cacheDir, "fetched_icons")

    fun start() {
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val step = TextView(activity).apply { setText(R.string.fetch_step_loading); setPadding(padding, 0, 0, 0) }
        val row = LinearLayout(activity).apply {
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(activity))
            addView(step)
        }
        stepView = step
        val shown = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.fetch_icon_title)
            .setView(row)
            .setNegativeButton(R.string.cancel) { _, _ -> cancel() }
            .setCancelable(false)
            .create()
        dialog = shown
        styleDialog(shown, activity)
        shown.show()
        job = activity.lifecycleScope.launch { timedStopCoroutine(this@SiteIconFetcher, webApp.baseUrl) }
    }

    /** Cancel clicked: the fetch stops and no result is shown. */
    private fun cancel() {
        if (finished) return
        finished = true
        handler.removeCallbacksAndMessages(null)
        job?.cancel(null)
    }

    suspend fun process(target: String): FetchResult {
        step(activity.getString(R.string.fetch_step_loading_host, Uri.parse(target).host ?: target))
        val page = get(target)
        val links = LINK_TAG.findAll(read(page)).map { attributes(it.value) }.toList()
        val candidates = ArrayList<Pair<String, Int>>()
        var extensions = emptyList<String>()
        val manifestHref = links.firstOrNull { "manifest" in rels(it) }?.get("href")
        if (manifestHref != null) {
            step(activity.getString(R.string.fetch_step_downloading_manifest))
            val manifestUrl = runCatching { resolve(page.uri, manifestHref) }.getOrNull()
            // A manifest that cannot be read leaves the page's own icons.
            val manifest = manifestUrl?.let { runCatching { JSONObject(read(get(it))) }.getOrNull() }
            if (manifestUrl != null && manifest != null) {
                val icons = manifest.optJSONArray("icons") ?: JSONArray()
                for (i in 0 until icons.length()) {
                    val icon = icons.optJSONObject(i) ?: continue
                    if (icon.optString("purpose", "any").split(' ') == listOf("monochrome")) continue
                    runCatching { addCandidate(candidates, resolve(manifestUrl, icon.optString("src")), icon.optString("type"), icon.optString("sizes"), 0) }
                }
                extensions = newScopeDomains(manifest.optJSONArray("scope_extensions"), target)
            }
        }
        for (link in links) {
            val rels = rels(link)
            val href = link["href"] ?: continue
            if (rels.none { it == "icon" || it.startsWith("apple-touch-icon") }) continue
            runCatching { addCandidate(candidates, resolve(page.uri, href), link["type"].orEmpty(), link["sizes"].orEmpty(),
                if (rels.any { it.startsWith("apple-touch-icon") }) APPLE_TOUCH_SIZE else 0) }
        }
        candidates.add(resolve(page.uri, "/favicon.ico") to 0)
        step(activity.getString(R.string.fetch_step_downloading_icons))
        for ((url, _) in candidates.sortedByDescending { it.second }.distinctBy { it.first }) {
            // An icon that does not load or is not an image is passed over for the next.
            val icon = runCatching { get(url) }.getOrNull() ?: continue
            saveIconCase(this, url, webApp.uuid, icon.body)
            if (savedUrl != null) break
        }
        if (savedUrl == null && extensions.isEmpty()) return FetchResult.FAILURE
        return FetchResult(savedUrl, extensions)
    }

    override fun onIconSaved(file: File, url: String, name: String) {
        val bitmap = BitmapFactory.decodeFile(file.path)
        file.delete()
        if (bitmap != null) {
            webApp.saveIcon(bitmap)
            savedUrl = url
        }
    }

    /** The icon could not be written: the next one is tried. */
    override fun onFailure() {
    }

    fun cleanup() {
        dialog?.dismiss()
        saveDir.deleteRecursively()
    }

    fun onResult(result: FetchResult) {
        if (activity.isFinishing || activity.isDestroyed) return
        if (result.iconUrl == null) {
            DialogUtils.showMessage(activity, R.string.fetch_failed, arrayOf(), false)
        } else {
            activity.onIconFetched()
        }
        if (result.scopeExtensions.isNotEmpty()) activity.offerScopeExtensions(result.scopeExtensions)
    }

    private fun step(text: String) {
        handler.post { stepView?.text = text }
    }

    /** The response to a GET of [url] through the engine's fetch; a failed status throws. */
    private suspend fun get(url: String): WebResponse {
        val response = GeckoWebExecutor(ExtensionToggler.getRuntime(activity)).fetch(WebRequest.Builder(url).build()).await()
        if (response.statusCode !in 200..299) {
            response.body?.close()
            throw IOException("HTTP ${response.statusCode} for $url")
        }
        return response
    }

    private suspend fun read(response: WebResponse): String =
        withContext(Dispatchers.IO) { response.body?.use { String(it.readBytes(), Charsets.UTF_8) }.orEmpty() }

    /** The manifest's scope extensions (origins or objects with an origin) as domains that the app does not cover yet. */
    private fun newScopeDomains(entries: JSONArray?, target: String): List<String> {
        if (entries == null) return emptyList()
        val own = listOfNotNull(Uri.parse(target).host) + webApp.settings.sameAppDomains.orEmpty()
        return (0 until entries.length()).mapNotNull { i ->
            val origin = entries.optJSONObject(i)?.optString("origin") ?: entries.optString(i)
            (Uri.parse(origin).host ?: origin).removePrefix("*.").ifBlank { null }
        }.distinct().filterNot { HostMatcher.matchesHost(it, own) }
    }

    private companion object {
        val LINK_TAG = Regex("<link\\b[^>]*>", RegexOption.IGNORE_CASE)
        val ATTRIBUTE = Regex("([a-zA-Z-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))")
        val SIZE = Regex("(\\d+)[xX](\\d+)")

        /** An apple-touch-icon that gives no sizes is 180 px square. */
        const val APPLE_TOUCH_SIZE = 180

        fun attributes(tag: String): Map<String, String> = ATTRIBUTE.findAll(tag).associate { match ->
            match.groupValues[1].lowercase() to match.groupValues.drop(2).firstOrNull { it.isNotEmpty() }.orEmpty()
        }

        fun rels(link: Map<String, String>): List<String> = link["rel"].orEmpty().lowercase().split(Regex("\\s+"))

        fun resolve(base: String, href: String): String = java.net.URI(base).resolve(href.trim()).toString()

        /** Adds the icon at [url] with its largest size (or [fallbackSize]); an SVG, which no bitmap reads, is left out. */
        fun addCandidate(candidates: MutableList<Pair<String, Int>>, url: String, type: String, sizes: String, fallbackSize: Int) {
            if ("svg" in type || url.substringBefore('?').endsWith(".svg")) return
            val size = SIZE.findAll(sizes).maxOfOrNull { maxOf(it.groupValues[1].toInt(), it.groupValues[2].toInt()) }
            candidates.add(url to (size ?: fallbackSize))
        }
    }
}
