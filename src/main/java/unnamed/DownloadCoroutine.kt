package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import wtf.mazy.peel.browser.DownloadService

/** The blob: fetch that DownloadController launches: [fetchAndShowDownload] of its arguments. */
class DownloadCoroutine(
    private val session: ExtensionPortBridge,
    private val fileName: String,
    private val block: (DownloadPayload) -> Unit,
    private val onFailure: () -> Unit,
    private val activityHolder: DownloadController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchAndShowDownload(session, fileName, block, onFailure, activityHolder)
}

suspend fun fetchAndShowDownload(
    session: ExtensionPortBridge,
    fileName: String,
    block: (DownloadPayload) -> Unit,
    onFailure: () -> Unit,
    activityHolder: DownloadController,
) {
    val result = session.fetchBinary(fileName)
    if (result != null) {
        val bytes = result.bytes
        // Content type keeps only the media type, so "text/html; charset=utf-8" gives "text/html";
        // the size is the whole byte array.
        block.invoke(DownloadPayload(
            fileName,
            result.contentType?.substringBefore(";")?.trim(),
            result.disposition,
            bytes.size,
            ByteArrayInputStream(bytes)
        ))
    } else {
        // Failure is reported on the UI thread; success runs on the caller's thread.
        activityHolder.host.runOnUiThread { onFailure() }
    }
}

suspend fun saveDownload(
    service: DownloadService,
    stream: InputStream,
    fileName: String,
    payload: String,
    callback: DownloadCallback,
) = service.saveToDownloads(stream, fileName, payload, callback)


suspend fun observeUntilStarted(
    lifecycle: Lifecycle, scope: CoroutineScope,
    onStarted: suspend CoroutineScope.() -> Unit,
) {
    // A destroyed lifecycle sends no more events, so waiting for ON_START would never resume;
    // repeatOnLifecycle returns at once then, and cancels the block and unregisters however the wait ends.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { scope.onStarted() }
}
