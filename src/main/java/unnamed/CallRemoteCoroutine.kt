/*
 * Runs the receiver as a SuspendTask and returns execute()'s result.
 */
package unnamed

class CallRemoteCoroutine(
    private val `$receiver`: ActionViewCallback,
) : ExecuteCoroutine() {
    override suspend fun invokeSuspend(): Any? = (`$receiver` as SuspendTask).execute()
}
