package wtf.mazy.peel.model

import kotlinx.serialization.Serializable

/** What a backup file holds: the web apps, groups, proxies and global settings. */
@Serializable
data class BackupData(
    val version: Int = VERSION,
    val websites: List<WebAppSurrogate> = emptyList(),
    val groups: List<WebAppGroup> = emptyList(),
    val proxies: List<Proxy> = emptyList(),
    val globalSettings: WebAppSettings = WebAppSettings(),
) {
    companion object {
        const val VERSION = 1
    }
}
