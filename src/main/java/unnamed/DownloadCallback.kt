package unnamed

import java.io.File

/** Told where a download was saved, or null when it could not be. */
fun interface DownloadCallback {
    fun onSaved(file: File?)
}
