package unnamed

import android.content.DialogInterface
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import wtf.mazy.peel.R
import wtf.mazy.peel.browser.DownloadService

/** The answer to a download: denied, its stream is closed; else it is saved to Downloads and the user told. */
class DownloadDecision(
    private val stream: InputStream,
    private val controller: DownloadController,
    private val fileName: String,
    private val mimeType: String?,
    private val length: Long,
) : (Boolean) -> Unit {
    override fun invoke(denied: Boolean) {
        if (denied) {
            runCatching { stream.close() }
            return
        }
        val host = controller.host
        controller.binder.launch(Dispatchers.IO) {
            saveDownload(DownloadService(host), stream, fileName, mimeType ?: "application/octet-stream") { file: File? ->
                host.runOnUiThread {
                    if (file == null) controller.notifyFailed()
                    else DialogUtils.showMessage(host, R.string.download_complete, arrayOf(file.name), false)
                }
            }
        }
    }
}

/** The download prompt's buttons: kind 1 allows, kind 0 denies. */
class DecisionClickListener(private val job: (Boolean) -> Unit, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = job(kind == 0)
}
