package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mozilla.geckoview.WebExtension
import java.io.File
import java.io.FileInputStream
import java.net.URL

/**
 * Keeps a copy of each installed extension's package in the app's files, so that an install from
 * a temporary file, a content URI or an http(s) address outlives its source; the copy goes with the uninstall.
 */
object ExtensionInstallHelper {
    @JvmStatic
    fun getExtensionFile(context: Context, id: String): File =
        File(File(context.filesDir, "extensions"), "$id.xpi")

    /** Copies [extension]'s package from where it was installed from. */
    @JvmStatic
    suspend fun install(context: Context, extension: WebExtension) {
        installExtension(context, extension, 0)
    }

    suspend fun installExtension(context: Context, extension: WebExtension, flags: Int): Any? =
        withContext(Dispatchers.IO) {
            val target = getExtensionFile(context, extension.id)
            val source = Uri.parse(extension.location)
            if (source.scheme == "file" && source.path == target.path) return@withContext target
            target.parentFile?.mkdirs()
            val input = when (source.scheme) {
                "content", "android.resource" -> context.contentResolver.openInputStream(source)
                "file" -> FileInputStream(source.path)
                "http", "https" -> URL(extension.location).openStream()
                else -> FileInputStream(extension.location)
            } ?: return@withContext null
            input.use { from -> target.outputStream().use { from.copyTo(it) } }
            target
        }
}
