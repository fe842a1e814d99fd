/*
 * Holds one stored web app; when omitted, groupUuid and proxyUuid default to null and settings
 * defaults to a new WebAppSettings.
 */
package wtf.mazy.peel.model.db

import wtf.mazy.peel.model.WebAppSettings

data class WebAppEntity(
    val uuid: String,
    val baseUrl: String,
    val title: String,
    val isUseContainer: Boolean,
    val isEphemeralSandbox: Boolean,
    val order: Int,
    val groupUuid: String? = null,
    val proxyUuid: String? = null,
    val settings: WebAppSettings = WebAppSettings()
)
