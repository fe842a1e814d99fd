package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import wtf.mazy.peel.browser.DownloadService

suspend fun fetchAndShowDownload(
    session: ExtensionPortBridge,
    fileName: String,
    block: (DownloadPayload) -> Unit,
    onFailure: () -> Unit,
    activityHolder: ActivityHolder,
) {
    val result = session.fetchBinary(fileName)
    if (result != null) {
        val bytes = result.bytes
        // Content type keeps only the media type, so "text/html; charset=utf-8" gives "text/html";
        // the size is the whole byte array.
        block.invoke(DownloadPayload(
            fileName,
            result.contentType?.substringBefore(";")?.trim(),
            result.contentDisposition,
            bytes.size,
            ByteArrayInputStream(bytes)
        ))
    } else {
        // Failure is reported on the UI thread; success runs on the caller's thread.
        activityHolder.activity.runOnUiThread { onFailure() }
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
    // A destroyed lifecycle sends no more events, so waiting for ON_START would never resume.
    if ((lifecycle as LifecycleRegistry).currentState === Lifecycle.State.DESTROYED)
        return

    val holder1 = Ref.ObjectRef<nb1>()
    val holder2 = Ref.ObjectRef<uf1>()
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val observer = StartStopObserver(Lifecycle.Event.ON_START, holder1, scope,
                Lifecycle.Event.a(Lifecycle.State.STARTED), continuation, tz1(), onStarted)
            // Stored before registering so the finally block can remove it after cancellation.
            holder2.element = observer
            lifecycle.addObserver(observer)
        }
    } finally {
        // Cancel the launched job and unregister the observer however the wait ends
        holder1.element?.g(null)
        holder2.element?.let { lifecycle.removeObserver(it) }
    }
}
