package wtf.mazy.peel.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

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

        // The lazy child serializers (ValueProvider kinds 1, 2, 0): websites, groups, proxies.
        @JvmStatic fun firstChildSerializer(): KSerializer<*> = ListSerializer(WebAppSurrogate.serializer())
        @JvmStatic fun secondChildSerializer(): KSerializer<*> = ListSerializer(WebAppGroup.serializer())
        @JvmStatic fun thirdChildSerializer(): KSerializer<*> = ListSerializer(Proxy.serializer())
    }
}
