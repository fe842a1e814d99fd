package unnamed

import kotlin.math.min
import kotlinx.coroutines.delay

/** Logs a failed check for unfinished work and retries after a delay that grows with each attempt. */
internal suspend fun retryUnfinishedWorkCheck(cause: Throwable, attempt: Long): Boolean {
    androidx.work.Logger.get()
        .debug(UnfinishedWork.TAG, "Cannot check for unfinished work", cause)
    // 30 s per attempt, capped. Attempt 3 waits 90,000 ms; attempt 0 does not wait.
    delay(min(attempt * 30_000L, UnfinishedWork.MAX_DELAY_MS))
    return true
}
