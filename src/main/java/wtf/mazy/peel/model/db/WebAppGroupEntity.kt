/*
 * Data class holding one group's fields; every field except uuid and title has a default, so
 * callers may omit them.
 */
package wtf.mazy.peel.model.db

import wtf.mazy.peel.model.WebAppSettings

data class WebAppGroupEntity(
    val uuid: String,
    val title: String,
    val order: Int = 0,
    val isUseContainer: Boolean = false,
    val isEphemeralSandbox: Boolean = false,
    val proxyUuid: String? = null,
    val settings: WebAppSettings = WebAppSettings()
)
