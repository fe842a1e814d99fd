// Stand-in for the completer of androidx.concurrent's CallbackToFutureAdapter (its fields are
// package-private in the served library): completes its future once with a value, a failure or a
// cancellation, and then lets go of the future, its tag and the cancellation future.
package unnamed

import java.util.concurrent.CompletableFuture

class FutureCompleter(@JvmField var tag: Any? = null) {
    /** The future handed out; its delegate (itself here) is what gets completed. */
    @JvmField var future: PendingFuture<Any?>? = PendingFuture()
    @JvmField var cancellationFuture: CompletableFuture<Void?>? = CompletableFuture()
    @JvmField var attemptedSetting = false

    fun set(value: Any?): Boolean {
        attemptedSetting = true
        val done = future?.set(value) == true
        if (done) release()
        return done
    }

    fun setException(error: Throwable): Boolean {
        attemptedSetting = true
        val done = future?.setException(error) == true
        if (done) release()
        return done
    }

    private fun release() {
        tag = null
        future = null
        cancellationFuture = null
    }
}
