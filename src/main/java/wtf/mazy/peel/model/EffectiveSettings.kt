/*
 * Resolves a web app's layered settings into one flat, non-null, serializable snapshot. The
 * extension merges this object with its parents through getEffective, then reads each property of
 * the merged result through value. When a merged value is null, value substitutes the entry from
 * WebAppSettings.DEFAULTS stored under the property's name. The collection fields skip that lookup
 * and become empty maps or lists instead. EffectiveSettings holds the result, and its companion
 * supplies the serializers for its six collection fields.
 */
package wtf.mazy.peel.model

import kotlin.reflect.KProperty1
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Build an [EffectiveSettings] for `this` settings layered over [parents].
 * Applies inheritance via [WebAppSettings.getEffective] and falls back to
 * [WebAppSettings.DEFAULTS] for anything not set.
 */
fun WebAppSettings.effective(vararg parents: WebAppSettings): EffectiveSettings {
    // s is the merged object, and every field below is read from it rather than from this, so a
    // parent's value applies wherever this leaves a property null.
    val s = getEffective(*parents)

    // Each argument pairs an EffectiveSettings field with a WebAppSettings property whose name may
    // differ, such as locationPermission from isAllowLocationAccess, and the default is looked up
    // under the WebAppSettings name. T is inferred from the target parameter's type, so value
    // returns a Boolean, Int or String as each field needs. For the maps and lists, a null in s
    // yields an empty collection without consulting DEFAULTS; for example, a null blockedDomains
    // becomes emptyList().
    return EffectiveSettings(
        isOpenUrlExternal = s.value(WebAppSettings::isOpenUrlExternal),
        isAllowJs = s.value(WebAppSettings::isAllowJs),
        isRequestDesktop = s.value(WebAppSettings::isRequestDesktop),
        isClearCache = s.value(WebAppSettings::isClearCache),
        isAlwaysHttps = s.value(WebAppSettings::isAlwaysHttps),
        locationPermission = s.value(WebAppSettings::isAllowLocationAccess),
        isAutoReload = s.value(WebAppSettings::isAutoReload),
        timeAutoReload = s.value(WebAppSettings::timeAutoReload),
        colorScheme = s.value(WebAppSettings::colorScheme),
        webContentZoom = s.value(WebAppSettings::webContentZoom),
        drmAllowed = s.value(WebAppSettings::isDrmAllowed),
        isShowFullscreen = s.value(WebAppSettings::isShowFullscreen),
        isKeepAwake = s.value(WebAppSettings::isKeepAwake),
        cameraPermission = s.value(WebAppSettings::isCameraPermission),
        microphonePermission = s.value(WebAppSettings::isMicrophonePermission),
        isBiometricProtection = s.value(WebAppSettings::isBiometricProtection),
        isAllowMediaPlaybackInBackground = s.value(WebAppSettings::isAllowMediaPlaybackInBackground),
        isLongClickShare = s.value(WebAppSettings::isLongClickShare),
        showProgressBar = s.value(WebAppSettings::isShowProgressbar),
        isDisableScreenshots = s.value(WebAppSettings::isDisableScreenshots),
        isPullToRefresh = s.value(WebAppSettings::isPullToRefresh),
        isSafeBrowsing = s.value(WebAppSettings::isSafeBrowsing),
        dynamicStatusBar = s.value(WebAppSettings::isDynamicStatusBar),
        browserControlsMode = s.value(WebAppSettings::browserControlsMode),
        isAppLinksPermission = s.value(WebAppSettings::isAppLinksPermission),
        isGlobalPrivacyControl = s.value(WebAppSettings::isGlobalPrivacyControl),
        isFingerprintingProtection = s.value(WebAppSettings::isFingerprintingProtection),
        isBlockLocalNetwork = s.value(WebAppSettings::isBlockLocalNetwork),
        isBlockWebRtcIpLeak = s.value(WebAppSettings::isBlockWebRtcIpLeak),
        isDisableQuic = s.value(WebAppSettings::isDisableQuic),
        isDisableEch = s.value(WebAppSettings::isDisableEch),
        isUseSystemCerts = s.value(WebAppSettings::isUseSystemCerts),
        isUseBasicAuth = s.value(WebAppSettings::isUseBasicAuth),
        basicAuthUsername = s.value(WebAppSettings::basicAuthUsername),
        basicAuthPassword = s.value(WebAppSettings::basicAuthPassword),
        isUseCustomUserAgent = s.value(WebAppSettings::isUseCustomUserAgent),
        customUserAgent = s.value(WebAppSettings::customUserAgent),
        isUseCustomLocale = s.value(WebAppSettings::isUseCustomLocale),
        customLocale = s.value(WebAppSettings::customLocale),
        customGeckoPrefs = s.customGeckoPrefs ?: emptyMap(),
        isAllowCertBypass = s.value(WebAppSettings::isAllowCertBypass),
        isTranslatorEnabled = s.value(WebAppSettings::isTranslatorEnabled),
        autoTranslatePairs = s.autoTranslatePairs ?: emptyMap(),
        sameAppDomains = s.sameAppDomains ?: emptyList(),
        blockedDomains = s.blockedDomains ?: emptyList(),
        skipHistoryDomains = s.skipHistoryDomains ?: emptyList(),
        trustedCertificates = s.trustedCertificates ?: emptyList(),
    )
}

/** Reads [property] from these settings, falling back to the default stored under the property's name. */
@Suppress("UNCHECKED_CAST")
private fun <T> WebAppSettings.value(property: KProperty1<WebAppSettings, *>): T {
    // A non-null merged value wins even when it equals the default. On a null, getValue throws
    // NoSuchElementException if DEFAULTS has no key for the property name, and !! throws if that
    // key maps to null, so every property read through here needs a non-null default entry.
    val value = property.get(this) ?: WebAppSettings.DEFAULTS.getValue(property.name)!!
    // T is erased at run time, so this cast checks nothing here; a default of the wrong type
    // surfaces as a ClassCastException only where the caller stores it in a typed parameter.
    return value as T
}

/** The settings a web app runs with: each value resolved app -> group -> global -> default. */
@Serializable
data class EffectiveSettings(
    val isOpenUrlExternal: Boolean,
    val isAllowJs: Boolean,
    val isRequestDesktop: Boolean,
    val isClearCache: Boolean,
    val isAlwaysHttps: Boolean,
    val locationPermission: Int,
    val isAutoReload: Boolean,
    val timeAutoReload: Int,
    val colorScheme: Int,
    val webContentZoom: Int,
    val drmAllowed: Boolean,
    val isShowFullscreen: Boolean,
    val isKeepAwake: Boolean,
    val cameraPermission: Int,
    val microphonePermission: Int,
    val isBiometricProtection: Boolean,
    val isAllowMediaPlaybackInBackground: Boolean,
    val isLongClickShare: Boolean,
    val showProgressBar: Boolean,
    val isDisableScreenshots: Boolean,
    val isPullToRefresh: Boolean,
    val isSafeBrowsing: Boolean,
    val dynamicStatusBar: Boolean,
    val browserControlsMode: Int,
    val isAppLinksPermission: Boolean,
    val isGlobalPrivacyControl: Boolean,
    val isFingerprintingProtection: Boolean,
    val isBlockLocalNetwork: Boolean,
    val isBlockWebRtcIpLeak: Boolean,
    val isDisableQuic: Boolean,
    val isDisableEch: Boolean,
    val isUseSystemCerts: Boolean,
    val isUseBasicAuth: Boolean,
    val basicAuthUsername: String,
    val basicAuthPassword: String,
    val isUseCustomUserAgent: Boolean,
    val customUserAgent: String,
    val isUseCustomLocale: Boolean,
    val customLocale: String,
    val customGeckoPrefs: Map<String, String>,
    val isAllowCertBypass: Boolean,
    val isTranslatorEnabled: Boolean,
    val autoTranslatePairs: Map<String, String>,
    val sameAppDomains: List<String>,
    val blockedDomains: List<String>,
    val skipHistoryDomains: List<String>,
    val trustedCertificates: List<String>,
) {
    // The six functions follow the order of the collection fields in the constructor. The first
    // two match customGeckoPrefs and autoTranslatePairs as String-to-String maps, and the other
    // four match sameAppDomains, blockedDomains, skipHistoryDomains and trustedCertificates as
    // String lists.
    companion object {
        // The lazy child serializers (ValueProvider kinds 6, 9, 11, 8, 7, 10), in field order.
        @JvmStatic fun firstChildSerializer(): KSerializer<*> = MapSerializer(String.serializer(), String.serializer())
        /**
         * Same shape as the first serializer, because both map fields hold string keys with string
         * values.
         */
        @JvmStatic fun secondChildSerializer(): KSerializer<*> = MapSerializer(String.serializer(), String.serializer())
        /**
         * From here the four list serializers line up one-to-one with the four list fields, in the
         * same order.
         */
        @JvmStatic fun thirdChildSerializer(): KSerializer<*> = ListSerializer(String.serializer())
        @JvmStatic fun fourthChildSerializer(): KSerializer<*> = ListSerializer(String.serializer())
        @JvmStatic fun fifthChildSerializer(): KSerializer<*> = ListSerializer(String.serializer())
        @JvmStatic fun sixthChildSerializer(): KSerializer<*> = ListSerializer(String.serializer())
    }
}
