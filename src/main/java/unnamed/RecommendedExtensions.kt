package unnamed

import android.content.Context
import android.util.Log
import org.json.JSONArray
import wtf.mazy.peel.R
import java.net.URL

/**
 * The recommended extensions that the extensions screen offers (TaskCoroutine case 3), from the
 * extension catalogue: its recommended.json lists each one's id, name, icon address and package
 * address. Each icon is downloaded to [ExtensionIconCache] (SuspendTaskCoroutine label 0).
 */
object RecommendedExtensions {
    /** The catalogue's address: the setting extension_catalogue_url, else the resource of that name. */
    fun catalogue(context: Context): String =
        context.getSharedPreferences("peel_prefs", Context.MODE_PRIVATE).getString("extension_catalogue_url", null)
            ?: context.getString(R.string.extension_catalogue_url)

    /** The catalogue's entries, their icons cached; null where the catalogue cannot be had. */
    suspend fun fetch(context: Context): MutableList<ExtensionInfo>? = try {
        val entries = JSONArray(URL(catalogue(context) + "recommended.json").readText())
        MutableList(entries.length()) { i ->
            val entry = entries.getJSONObject(i)
            ExtensionInfo(entry.getString("id"), entry.optString("name", entry.getString("id")), entry.optString("icon"), entry.getString("url"))
        }.onEach { SuspendTaskCoroutine(context, it, null, 0).invokeSuspend(Unit) }
    } catch (e: Exception) {
        Log.w("ExtensionsActivity", "recommended extensions: ${e.message}")
        null
    }
}
