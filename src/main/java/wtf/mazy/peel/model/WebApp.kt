package wtf.mazy.peel.model

import java.util.UUID

/** A web site kept as an app of its own: its URL, title, place in the list, group and settings. */
data class WebApp(
    val baseUrl: String,
    override val title: String = "",
    override val uuid: String = UUID.randomUUID().toString(),
    override val isUseContainer: Boolean = false,
    override val isEphemeralSandbox: Boolean = false,
    val order: Int = 0,
    val groupUuid: String? = null,
    override val proxyUuid: String? = null,
    val settings: WebAppSettings = WebAppSettings(),
) : SandboxOwner, IconOwner {
    override fun withSandbox(isUseContainer: Boolean, isEphemeralSandbox: Boolean, proxyUuid: String?) =
        copy(isUseContainer = isUseContainer, isEphemeralSandbox = isEphemeralSandbox, proxyUuid = proxyUuid)

    /** Whether the app opens in private mode: its group's sandbox when the group has one, else its own. */
    fun resolvePrivateMode(): Boolean {
        val group = groupUuid?.let { DataManager.group(it) }
        return if (group != null && group.isUseContainer) group.resolveEphemeral() else resolveEphemeral()
    }
}
