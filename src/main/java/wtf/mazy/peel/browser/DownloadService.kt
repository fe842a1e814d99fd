package wtf.mazy.peel.browser

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.InputStream
import unnamed.DownloadCallback

/** Saves downloads in the public Downloads folder, under a free name, and lets the media store know them. */
class DownloadService(private val context: Context) {
    /** Copies [stream] to Downloads as [fileName] ("name (1).ext" where taken); [callback] gets the file, or null on failure. */
    fun saveToDownloads(stream: InputStream, fileName: String, mimeType: String, callback: DownloadCallback) {
        val file = runCatching {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
            var target = File(dir, fileName)
            var n = 1
            while (target.exists()) target = File(dir, "${fileName.substringBeforeLast('.')} (${n++})" +
                (if ('.' in fileName) "." + fileName.substringAfterLast('.') else ""))
            stream.use { input -> target.outputStream().use { input.copyTo(it) } }
            Log.i("DownloadService", "saved ${target.path} (${target.length()} bytes)")
            MediaScannerConnection.scanFile(context, arrayOf(target.path), arrayOf(mimeType), null)
            target
        }.getOrNull()
        callback.onSaved(file)
    }
}
