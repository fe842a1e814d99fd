package wtf.mazy.peel.model

import java.util.UUID
import kotlinx.serialization.Serializable

/** A tab of web apps on the main screen, with settings and a sandbox that its apps can share. */
@Serializable
data class WebAppGroup(
    override val title: String,
    override val uuid: String = UUID.randomUUID().toString(),
    val order: Int = 0,
    override val isUseContainer: Boolean = false,
    override val isEphemeralSandbox: Boolean = false,
    override val proxyUuid: String? = null,
    val settings: WebAppSettings = WebAppSettings(),
) : SandboxOwner, IconOwner {
    override fun withSandbox(isUseContainer: Boolean, isEphemeralSandbox: Boolean, proxyUuid: String?) =
        copy(isUseContainer = isUseContainer, isEphemeralSandbox = isEphemeralSandbox, proxyUuid = proxyUuid)
}
