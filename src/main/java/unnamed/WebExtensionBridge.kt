package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONException
import org.json.JSONObject
import org.mozilla.geckoview.WebExtension
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.milliseconds

/**
 * Base for a bridge that loads a web extension and pushes a JSON payload
 * to its connected port.
 */
abstract class WebExtensionBridge(
    private val tag: String,
    private val name: String,
    val id: String,
) {
    private val extensionRef = AtomicReference<WebExtension?>(null)
    private val portRef = AtomicReference<WebExtension.Port?>(null)
    private val loaded = AtomicBoolean(false)
    private val started = AtomicBoolean(false)
    private val sequence = AtomicLong(0)
    private val lastSent = AtomicLong(0)
    private val lastAcked = AtomicLong(-1)
    /** Value last shipped to the port, used to skip duplicate pushes. */
    @Volatile private var lastValue: Any? = null

    val state = kotlinx.coroutines.flow.MutableStateFlow(false)

    /** Waits up to five seconds for the bridge to become ready. */
    suspend fun awaitReady(): Boolean =
        withTimeoutOrNull(5000L.milliseconds) { state.first { it } } != null

    /** Currently available payload. */
    abstract fun currentValue(): Any

    /** True if [value] is shippable. */
    open fun shouldPublish(value: Any): Boolean = true

    /** Builds the JSON envelope sent to the port. */
    @Throws(JSONException::class)
    abstract fun buildMessage(sequence: Long, value: Any): JSONObject

    /** Optional hook for inbound messages. */
    open fun handleMessage(message: JSONObject) {}

    /** Installs the packaged extension; returns null on failure. */
    abstract suspend fun installExtension(context: Context): WebExtension?

    /** Returns the extension, installing + caching on first call. */
    suspend fun loadExtension(context: Context): WebExtension? {
        // A cached extension returns at once, with no delegate or ready-state changes.
        extensionRef.get()?.let { return it }
        val ext = withContext(Dispatchers.Main) { installExtension(context) }
        // A failed install still marks ready, so awaitReady returns at once instead of waiting out
        // its timeout.
        if (ext == null) {
            state.value = true
            return null
        }
        extensionRef.set(ext)
        // The message delegate is registered once, even if this runs again.
        if (loaded.compareAndSet(false, true)) {
            withContext(Dispatchers.Main) {
                ext.setMessageDelegate(object : WebExtension.MessageDelegate {
                    override fun onConnect(port: WebExtension.Port) {
                        port.setDelegate(object : WebExtension.PortDelegate {
                            override fun onPortMessage(message: Any, port: WebExtension.Port) {
                                // The extension acknowledges each payload by its sequence ("ack").
                                (message as? JSONObject)?.takeIf { it.has("ack") }?.let { acknowledge(it.optLong("ack")) }
                                (message as? JSONObject)?.let { handleMessage(it) }
                            }

                            override fun onDisconnect(port: WebExtension.Port) {
                                // Compare-and-set keeps a late disconnect of an old port from
                                // clearing a newer one.
                                portRef.compareAndSet(port, null)
                            }
                        })
                        portRef.set(port)
                        // A newly connected port always gets the current value, even if it is
                        // unchanged.
                        pushToPort(force = true)
                    }
                }, name)
            }
        }
        // The first push is launched once; it does nothing until a port is connected.
        if (started.compareAndSet(false, true)) {
            AppScope.get().launch {
                pushToPort(force = false)
            }
        }
        // An unpublishable value is never sent, so ready is set here.
        if (!shouldPublish(currentValue())) state.value = true
        return ext
    }

    /** Ships [currentValue] when changed, or always when [force] is set. */
    fun pushToPort(force: Boolean) {
        val port = portRef.get() ?: return
        val value = currentValue()
        // An unpublishable value counts as handled and marks ready without posting.
        if (!shouldPublish(value)) {
            lastValue = value
            state.value = true
            return
        }
        if (force || value != lastValue) {
            // Sequence numbers start at 1, while lastAcked starts at -1.
            val seq = sequence.incrementAndGet()
            try {
                state.value = false
                lastSent.set(seq)
                port.postMessage(buildMessage(seq, value))
                lastValue = value
            } catch (e: Exception) {
                Log.w(tag, "could not push to $name", e)
                // Rolls lastSent back and leaves lastValue unchanged, so the next unforced push
                // retries.
                lastSent.set(lastAcked.get())
                state.value = true
            }
            return
        }
        // An unchanged value sets ready only once the acknowledged sequence reaches the last sent
        // one.
        if (lastAcked.get() >= lastSent.get()) state.value = true
    }

    /** The extension has taken the payload of [seq]: ready once that is the last one sent. */
    private fun acknowledge(seq: Long) {
        lastAcked.set(seq)
        if (seq >= lastSent.get()) state.value = true
    }
}
