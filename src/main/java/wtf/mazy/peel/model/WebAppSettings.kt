/*
 * Holds one layer of settings as nullable properties and merges layers by filling gaps from
 * parents. FIELDS, a reflected list of the properties, drives all generic access: overriddenKeys
 * keeps the non-null ones in FIELDS order, getValue and setValue find a property by name, and
 * getEffective copies this layer and fills each null from the first parent that has a value. A
 * property left out of FIELDS is invisible to all four. DEFAULTS, keyed by the same names, gives
 * the value a setting has when no layer sets it.
 */
package wtf.mazy.peel.model

import kotlin.reflect.KMutableProperty1
import kotlinx.serialization.Serializable

/**
 * The settings of a web app, a group or the global layer, one per nullable column of the webapps
 * and webapp_groups tables. Null means "not overridden here": [getEffective] takes the value from
 * the parents, and [effective] falls back to [DEFAULTS].
 */
@Serializable
data class WebAppSettings(
    var isOpenUrlExternal: Boolean? = null,
    var isAllowJs: Boolean? = null,
    var isRequestDesktop: Boolean? = null,
    var isClearCache: Boolean? = null,
    var isAlwaysHttps: Boolean? = null,
    var isAllowLocationAccess: Int? = null,
    var isAutoReload: Boolean? = null,
    var timeAutoReload: Int? = null,
    var colorScheme: Int? = null,
    var webContentZoom: Int? = null,
    var isDrmAllowed: Boolean? = null,
    var isShowFullscreen: Boolean? = null,
    var isKeepAwake: Boolean? = null,
    var isCameraPermission: Int? = null,
    var isMicrophonePermission: Int? = null,
    var isBiometricProtection: Boolean? = null,
    var isAllowMediaPlaybackInBackground: Boolean? = null,
    var isLongClickShare: Boolean? = null,
    var isShowProgressbar: Boolean? = null,
    var isDisableScreenshots: Boolean? = null,
    var isPullToRefresh: Boolean? = null,
    var isSafeBrowsing: Boolean? = null,
    var isDynamicStatusBar: Boolean? = null,
    var browserControlsMode: Int? = null,
    var isAppLinksPermission: Boolean? = null,
    var isGlobalPrivacyControl: Boolean? = null,
    var isFingerprintingProtection: Boolean? = null,
    var isBlockLocalNetwork: Boolean? = null,
    var isBlockWebRtcIpLeak: Boolean? = null,
    var isDisableQuic: Boolean? = null,
    var isDisableEch: Boolean? = null,
    var isUseSystemCerts: Boolean? = null,
    var isUseBasicAuth: Boolean? = null,
    var basicAuthUsername: String? = null,
    var basicAuthPassword: String? = null,
    var isUseCustomUserAgent: Boolean? = null,
    var customUserAgent: String? = null,
    var isUseCustomLocale: Boolean? = null,
    var customLocale: String? = null,
    var customGeckoPrefs: Map<String, String>? = null,
    var isAllowCertBypass: Boolean? = null,
    var isTranslatorEnabled: Boolean? = null,
    var autoTranslatePairs: Map<String, String>? = null,
    var sameAppDomains: List<String>? = null,
    var blockedDomains: List<String>? = null,
    var skipHistoryDomains: List<String>? = null,
    var trustedCertificates: List<String>? = null,
) {
    /** The keys that this layer sets itself. */
    val overriddenKeys: Set<String>
        get() = FIELDS.filter { it.get(this) != null }.mapTo(LinkedHashSet()) { it.name }

    /** The value stored under [key], a property name; null when not set or not a setting. */
    fun getValue(key: String): Any? = field(key)?.get(this)

    /** Stores [value] under [key]; null removes the override. */
    @Suppress("UNCHECKED_CAST")
    fun setValue(key: String, value: Any?) {
        (field(key) as KMutableProperty1<WebAppSettings, Any?>?)?.set(this, value)
    }

    /** These settings with each unset value taken from the first of [parents] that sets it. */
    fun getEffective(vararg parents: WebAppSettings): WebAppSettings {
        // copy() is a shallow data-class copy: the result's properties can be set without touching
        // this layer, but its maps and lists are the same objects as this layer's.
        val result = copy()
        // Walks FIELDS rather than the constructor, so only settings listed there inherit from
        // parents.
        for (field in FIELDS) {
            // A value this layer sets itself always wins, even false or an empty list, because
            // only null means not overridden.
            if (field.get(result) == null) {
                // Parents are tried in argument order: with this layer null, a group false and the
                // global layer true, getEffective(group, global) yields false. When no parent sets
                // it either, null is written back and the setting stays unset.
                result.setValue(field.name, parents.firstNotNullOfOrNull { field.get(it) })
            }
        }
        // The result can still hold nulls for settings no layer sets; those are the cases DEFAULTS
        // covers, and the collections have no entry there.
        return result
    }

    // Shared by every instance, so the reflected list and the defaults are built once.
    companion object {
        /** Every setting, in the order of the table columns. */
        private val FIELDS: List<KMutableProperty1<WebAppSettings, *>> = listOf(
            WebAppSettings::isOpenUrlExternal, WebAppSettings::isAllowJs,
            WebAppSettings::isRequestDesktop, WebAppSettings::isClearCache,
            WebAppSettings::isAlwaysHttps, WebAppSettings::isAllowLocationAccess,
            WebAppSettings::isAutoReload, WebAppSettings::timeAutoReload,
            WebAppSettings::colorScheme, WebAppSettings::webContentZoom,
            WebAppSettings::isDrmAllowed, WebAppSettings::isShowFullscreen,
            WebAppSettings::isKeepAwake, WebAppSettings::isCameraPermission,
            WebAppSettings::isMicrophonePermission, WebAppSettings::isBiometricProtection,
            WebAppSettings::isAllowMediaPlaybackInBackground, WebAppSettings::isLongClickShare,
            WebAppSettings::isShowProgressbar, WebAppSettings::isDisableScreenshots,
            WebAppSettings::isPullToRefresh, WebAppSettings::isSafeBrowsing,
            WebAppSettings::isDynamicStatusBar, WebAppSettings::browserControlsMode,
            WebAppSettings::isAppLinksPermission, WebAppSettings::isGlobalPrivacyControl,
            WebAppSettings::isFingerprintingProtection, WebAppSettings::isBlockLocalNetwork,
            WebAppSettings::isBlockWebRtcIpLeak, WebAppSettings::isDisableQuic,
            WebAppSettings::isDisableEch, WebAppSettings::isUseSystemCerts,
            WebAppSettings::isUseBasicAuth, WebAppSettings::basicAuthUsername,
            WebAppSettings::basicAuthPassword, WebAppSettings::isUseCustomUserAgent,
            WebAppSettings::customUserAgent, WebAppSettings::isUseCustomLocale,
            WebAppSettings::customLocale, WebAppSettings::customGeckoPrefs,
            WebAppSettings::isAllowCertBypass, WebAppSettings::isTranslatorEnabled,
            WebAppSettings::autoTranslatePairs, WebAppSettings::sameAppDomains,
            WebAppSettings::blockedDomains, WebAppSettings::skipHistoryDomains,
            WebAppSettings::trustedCertificates,
        )

        /**
         * Linear search by property name; an unknown key gives null, so getValue returns null and
         * setValue does nothing for it.
         */
        private fun field(key: String) = FIELDS.firstOrNull { it.name == key }

        /**
         * The value of each setting that no layer sets. Permission settings hold 0 (deny), 1 (ask)
         * or 2 (allow); the collections have no entry and fall back to empty.
         */
        val DEFAULTS: Map<String, Any?> = mapOf(
            "isOpenUrlExternal" to false,
            "isAllowJs" to true,
            "isRequestDesktop" to false,
            "isClearCache" to false,
            "isAlwaysHttps" to true,
            "isAllowLocationAccess" to 1,
            "isAutoReload" to false,
            "timeAutoReload" to 60,
            "colorScheme" to 0,
            "webContentZoom" to 100,
            "isDrmAllowed" to false,
            "isShowFullscreen" to false,
            "isKeepAwake" to false,
            "isCameraPermission" to 1,
            "isMicrophonePermission" to 1,
            "isBiometricProtection" to false,
            "isAllowMediaPlaybackInBackground" to false,
            "isLongClickShare" to true,
            "isShowProgressbar" to true,
            "isDisableScreenshots" to false,
            "isPullToRefresh" to false,
            "isSafeBrowsing" to true,
            "isDynamicStatusBar" to true,
            "browserControlsMode" to 0,
            "isAppLinksPermission" to true,
            "isGlobalPrivacyControl" to false,
            "isFingerprintingProtection" to false,
            "isBlockLocalNetwork" to false,
            "isBlockWebRtcIpLeak" to false,
            "isDisableQuic" to false,
            "isDisableEch" to false,
            "isUseSystemCerts" to false,
            "isUseBasicAuth" to false,
            "basicAuthUsername" to "",
            "basicAuthPassword" to "",
            "isUseCustomUserAgent" to false,
            "customUserAgent" to "",
            "isUseCustomLocale" to false,
            "customLocale" to "",
            "isAllowCertBypass" to false,
            "isTranslatorEnabled" to false,
        )
    }
}
