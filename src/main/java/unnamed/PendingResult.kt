package unnamed

import org.unifiedpush.android.connector.data.PublicKeySet

/** What a distributor answered to a registration that WebPushManager.subscribe waits for. */
class PendingResult(val endpoint: String, val keys: PublicKeySet?)
