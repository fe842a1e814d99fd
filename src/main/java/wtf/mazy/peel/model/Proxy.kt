package wtf.mazy.peel.model

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** A proxy that sandboxed web apps and groups can go through. Type: 0 HTTP, 1 HTTPS, 2 SOCKS4, 3 SOCKS5. */
@Serializable
data class Proxy(
    val uuid: String = UUID.randomUUID().toString(),
    val name: String = "",
    val type: Int = 0,
    val host: String = "",
    val port: Int = 0,
    val username: String? = null,
    val password: String? = null,
    val remoteDns: Boolean = false,
    val bypassList: List<String> = emptyList(),
) {
    /** The name, or host:port where the proxy has no name. */
    fun displayName(): String = name.ifBlank { "$host:$port" }

    companion object {
        /** The lazy child serializer of bypassList (ValueProvider kind 27). */
        @JvmStatic fun childSerializer(): KSerializer<*> = ListSerializer(String.serializer())
    }
}
