package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Copies the picked document into a new "extension-*.xpi" file of the cache, which the engine can
 * install from; null if the document can't be opened. (SuspendTaskCoroutine kind 4 does the same.)
 */
class FilePickerTask(private val context: Context, private val uri: Uri) {
    fun run(): File? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File.createTempFile("extension-", ".xpi", context.cacheDir)
        input.use { from -> file.outputStream().use { from.copyTo(it) } }
        return file
    }
}
