package unnamed

import org.mozilla.geckoview.AllowOrDeny
import org.mozilla.geckoview.GeckoResult

/**
 * A load the engine waits on: [url] is the address to use (the one asked for, or its https form,
 * which is then loaded in place of the engine's own load), [originUrl] the page it came from.
 * [decided] is the answer the link policy gave; null: the user is asked ([prompt]).
 */
class NavigationRequest(
    @JvmField val url: String,
    @JvmField val originUrl: String,
    @JvmField val loadInPlace: Boolean,
    @JvmField val isTopLevel: Boolean,
    @JvmField val decided: LinkAction?,
    @JvmField val prompt: PromptExternal?,
    private val result: GeckoResult<AllowOrDeny>,
) {
    fun complete(answer: AllowOrDeny) {
        result.complete(answer)
    }
}
