package unnamed

import android.content.Context
import android.net.Uri

// App members that the bodies in SuspendWorkTask.kt call and no other file holds.

/** The text of a picked certificate file; null where it cannot be read. */
fun readCertificateText(context: Context, uri: Uri): String? =
    try {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
    } catch (e: Exception) {
        null
    }

/** Why a certificate file can or cannot be trusted. */
enum class CertificateStatus { Valid, NotCa, Unparsable }

/** A part of a screen whose selected items are submitted to its source under a key (a group's). */
interface ItemSourceOwner {
    val source: ItemSource
}

/** What submitItems calls: the source's moveItemsToGroup, the name Java gives this suspend step. */
suspend fun ItemSource.moveToGroup(items: List<Any?>, groupUuid: String?): Any? = moveItemsToGroup(items, groupUuid)

/** An item known by its key. */
open class KeyedItem(@JvmField val key: String?)

/** Tasks on a sandbox's session context. */
object SessionTasks {
    /** Clears the data that the engine keeps for the session context [contextId]. */
    fun perform(context: Context, contextId: String) {
        ExtensionToggler.runtime(context).storageController.clearDataForSessionContext(contextId)
    }
}
