package wtf.mazy.peel.activities

import wtf.mazy.peel.ui.common.PeelActivity

/** Declared in the manifest and registered by App; its screen comes with its job. */
class IncomingLinkActivity : PeelActivity()
