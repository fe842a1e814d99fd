package unnamed

/**
 * What runs once the browser screens of a web app (all, for a null tag) are closed (TaskCoroutine
 * case 8): the job that closes them hands its step in as [onClosed].
 */
object SessionCleanup {
    @JvmField
    var onClosed: ((String?) -> Unit)? = null

    fun afterSessionsClosed(tag: String?) {
        onClosed?.invoke(tag)
    }
}
