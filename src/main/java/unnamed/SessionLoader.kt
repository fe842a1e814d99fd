package unnamed

import wtf.mazy.peel.browser.BaseSessionHost

/** The browser a deferred page load goes to (ActionTask kind 9 loads the URL in it). */
class SessionLoader(@JvmField val browser: BaseSessionHost)
