package unnamed

/**
 * The link decisions of one session, one at a time: a load waits in [pendingRequests] until those
 * before it are answered; each answer is applied by WebNavigationHandler kind 1, which drops the
 * head and asks for the next. [ask] shows the user the prompt of a request with no decision.
 */
class NavigationController(@JvmField val host: SessionCallbacks, private val ask: (NavigationRequest, Int) -> Unit) {
    /** The request being answered; an answer for another one is stale. */
    @JvmField var requestId = 0
    @JvmField val pendingRequests = java.util.ArrayDeque<NavigationRequest>()
    /** The last answer let a load go on here. */
    @JvmField var allowed = false
    /** The last answer opened the link outside this session. */
    @JvmField var openedElsewhere = false
    @JvmField var currentUrl = ""
    /** No page has finished loading in the session yet. */
    @JvmField var isInitialLoad = true

    fun submit(request: NavigationRequest) {
        pendingRequests.addLast(request)
        if (pendingRequests.size == 1) start(request)
    }

    fun processNext() {
        pendingRequests.peekFirst()?.let { start(it) }
    }

    /** The request ended without a load here: the session stays on [origin]. */
    fun finishRequest(origin: String) {
        allowed = false
    }

    private fun start(request: NavigationRequest) {
        val id = ++requestId
        val decided = request.decided
        if (decided != null) WebNavigationHandler(id, this, request).invoke(decided) else ask(request, id)
    }
}
