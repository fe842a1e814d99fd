package wtf.mazy.peel.model

import kotlinx.serialization.Serializable

/** A web app as a backup file holds it. */
@Serializable
data class WebAppSurrogate(
    val uuid: String,
    val baseUrl: String,
    val title: String = "",
    val isUseContainer: Boolean = false,
    val isEphemeralSandbox: Boolean = false,
    val order: Int = 0,
    val groupUuid: String? = null,
    val proxyUuid: String? = null,
    val settings: WebAppSettings = WebAppSettings(),
)
