package unnamed

/** Stand-in for the suspend task that CallRemoteCoroutine's receiver is: one suspend call that runs it. */
interface SuspendTask {
    suspend fun execute(): Any?
}
