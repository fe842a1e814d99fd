package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import org.mozilla.geckoview.GeckoResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Suspends until a GeckoResult completes, and returns its value or throws its exception. */
object GeckoResults {
    suspend fun <T> await(result: GeckoResult<T>): T = suspendCancellableCoroutine { continuation ->
        result.accept({ continuation.resume(it) }, { continuation.resumeWithException(it) })
    }
}

suspend fun <T> GeckoResult<T>.await(): T = GeckoResults.await(this)
