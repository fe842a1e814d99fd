/*
 * Runs the host's fetch for a target with a 20-second limit and always calls cleanup. It then
 * delivers the result through onResult after clearing pending handler messages and the job.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun timedStopCoroutine(host: SiteIconFetcher, target: String): Unit {
    // Timeouts and errors fall back to a failed result
    val result = try {
        withTimeout(20_000L.toDuration(DurationUnit.MILLISECONDS)) {
            host.process(target)
        }
    } catch (e: TimeoutCancellationException) {
        FetchResult.FAILURE
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        FetchResult.FAILURE
    } finally {
        host.cleanup()
    }
    // The result is delivered only once
    if (!host.finished) {
        host.finished = true
        host.handler.removeCallbacksAndMessages(null)
        host.job?.cancel(null)
        host.onResult(result)
    }
}
