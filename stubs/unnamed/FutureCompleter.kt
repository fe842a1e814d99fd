// Stand-in for the completer of androidx.concurrent's CallbackToFutureAdapter (its fields are
// package-private in the served library): completes its future once with a value, a failure or a
// cancellation, and then lets go of the future, its tag and the cancellation future.
package unnamed

import java.util.concurrent.CompletableFuture

class FutureCompleter(@JvmField var tag: Any?) {
    /** The future handed out; its delegate is what gets completed. */
    class SafeFuture(@JvmField val delegate: CompletableFuture<Any?> = CompletableFuture())

    @JvmField var future: SafeFuture? = SafeFuture()
    @JvmField var cancellationFuture: CompletableFuture<Void?>? = CompletableFuture()
    @JvmField var attemptedSetting = false

    fun set(value: Any?): Boolean {
        attemptedSetting = true
        val done = future?.delegate?.complete(value) == true
        if (done) release()
        return done
    }

    fun setException(error: Throwable): Boolean {
        attemptedSetting = true
        val done = future?.delegate?.completeExceptionally(error) == true
        if (done) release()
        return done
    }

    private fun release() {
        tag = null
        future = null
        cancellationFuture = null
    }
}
