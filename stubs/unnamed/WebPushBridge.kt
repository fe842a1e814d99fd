package unnamed

import android.content.Context
import org.unifiedpush.android.connector.KeyManager
import org.unifiedpush.android.connector.UnifiedPush
import java.security.KeyPair
import java.security.interfaces.ECPublicKey

/*
 * Stand-ins for the UnifiedPush connector's parts under the names that WebPushManager calls them
 * by (the connector is not served): they hand on to the connector stand-in in
 * stubs/org/unifiedpush/android/connector.
 */

/** The connector's register / unregister functions and the chosen distributor. */
object WebPushBridge {
    fun getBridge(context: Context): String? = UnifiedPush.getAckDistributor(context)

    fun subscribe(context: Context, instance: String, messageForDistributor: String?, vapid: String?, keys: HostContext) =
        UnifiedPush.register(context, instance, messageForDistributor, vapid, keys.keyManager)

    fun cancel(context: Context, instance: String, keys: HostContext) =
        UnifiedPush.unregister(context, instance, keys.keyManager)
}

/** The connector's default key manager of a context. */
class HostContext(context: Context) {
    val keyManager = KeyManager(context)
}

/** The connector's store of web push keys. */
class AppServices {
    class Services(val const: KeyManager)

    fun get(context: Context) = Services(KeyManager(context))

    companion object {
        @JvmField val instance = AppServices()
    }
}

/** Loads the key pair and auth secret of a registration; null if it has none. */
class KeyRequest(val instance: String, val constants: KeyManager) {
    fun load(): Pair<KeyPair, ByteArray>? {
        val pair = constants.keyPair(instance) ?: return null
        val auth = constants.auth(instance) ?: return null
        return pair to auth
    }
}

/** The connector's key serializer: a public key as an uncompressed P-256 point, base64url. */
object ColumnUtils {
    /** CachedFlagReader's Phenotype holders and the lock it waits on (a Play services flag internal under this name). */
    @JvmField var holder: CacheHolder? = null
    @JvmField var fallbackHolder: CacheHolder? = null
    @JvmField val lock = Any()

    fun encodeKey(key: ECPublicKey): String = KeyManager.encode(key)

    /** A Parcelable as a binder proxy writes it: 0 for null, else 1 and the value. */
    @JvmStatic
    fun writeTypedObject(parcel: android.os.Parcel, value: android.os.Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }

    /** A list of Parcelables as a binder proxy writes it. */
    @JvmStatic
    fun writeTypedList(parcel: android.os.Parcel, list: List<android.os.Parcelable?>?) {
        parcel.writeTypedList(list)
    }
}
