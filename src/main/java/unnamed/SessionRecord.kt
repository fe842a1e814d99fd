package unnamed

/** A browser screen in [SessionRegistry]: the tag of its web app (null for none) and whether it is in front. */
data class SessionRecord(val tag: String?, val active: Boolean)

/** A caller of [SessionRegistry.runSessionWithTimeout] waiting until the screens of [tag] (all, if null) are gone. */
data class PendingSession(val tag: String?, val signal: kotlinx.coroutines.CompletableDeferred<Unit>)
