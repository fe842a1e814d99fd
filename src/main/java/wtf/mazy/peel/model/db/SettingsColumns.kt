/*
 * Binds and reads the settings columns of WebAppSettings for both the web app and the group DAOs,
 * so both tables store settings the same way. Writing is positional: bind walks a fixed list of
 * values and fills consecutive placeholders, and that order must match NAMES, which the INSERT and
 * UPDATE statements use. Reading goes by column name, so it does not depend on the column order of
 * the result. ASSIGNMENTS and PLACEHOLDERS are built from NAMES by splitting on commas, which
 * works because no column name contains one.
 */
package wtf.mazy.peel.model.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import wtf.mazy.peel.model.WebAppSettings

/**
 * The 47 nullable setting columns that webapps and webapp_groups share, in the order of their
 * CREATE statements. A NULL column is a setting the row does not override. Lists and maps are
 * stored as JSON text through [StringListConverter] and [StringMapConverter].
 */
internal object SettingsColumns {
    /**
     * Shared converters turn lists and maps into JSON text in bind and back into values in read.
     */
    private val lists = StringListConverter()
    private val maps = StringMapConverter()

    /** Binds [s] to the placeholders from [first] on, one per column, and returns the next one. */
    fun bind(stmt: SQLiteStatement, first: Int, s: WebAppSettings): Int {
        // This list must keep the order of NAMES, one value per column; a value placed out of
        // order would be written into its neighbour's column.
        val values: List<Any?> = listOf(
            s.isOpenUrlExternal, s.isAllowJs, s.isRequestDesktop, s.isClearCache, s.isAlwaysHttps,
            s.isAllowLocationAccess, s.isAutoReload, s.timeAutoReload, s.colorScheme, s.webContentZoom,
            s.isDrmAllowed, s.isShowFullscreen, s.isKeepAwake, s.isCameraPermission,
            s.isMicrophonePermission, s.isBiometricProtection, s.isAllowMediaPlaybackInBackground,
            s.isLongClickShare, s.isShowProgressbar, s.isDisableScreenshots, s.isPullToRefresh,
            s.isSafeBrowsing, s.isDynamicStatusBar, s.browserControlsMode, s.isAppLinksPermission,
            s.isGlobalPrivacyControl, s.isFingerprintingProtection, s.isBlockLocalNetwork,
            s.isBlockWebRtcIpLeak, s.isDisableQuic, s.isDisableEch, s.isUseSystemCerts, s.isUseBasicAuth,
            s.basicAuthUsername, s.basicAuthPassword, s.isUseCustomUserAgent, s.customUserAgent,
            s.isUseCustomLocale, s.customLocale, maps.fromStringMap(s.customGeckoPrefs),
            s.isAllowCertBypass, s.isTranslatorEnabled, maps.fromStringMap(s.autoTranslatePairs),
            lists.fromStringList(s.sameAppDomains), lists.fromStringList(s.blockedDomains),
            lists.fromStringList(s.skipHistoryDomains), lists.fromStringList(s.trustedCertificates),
        )
        var index = first
        for (value in values) {
            // The runtime type of each value picks the bind: Boolean becomes 1 or 0, Int becomes a
            // long, and anything else must be a String, such as the converters' JSON, or the cast
            // throws ClassCastException.
            when (value) {
                // A null setting, or a null converter result, is bound as SQL NULL.
                null -> stmt.bindNull(index)
                is Boolean -> stmt.bindLong(index, if (value) 1L else 0L)
                is Int -> stmt.bindLong(index, value.toLong())
                else -> stmt.bindText(index, value as String)
            }
            // The index advances for NULL values too, so every value keeps its own placeholder.
            index++
        }
        // Example: first = 9 with 47 values fills placeholders 9 to 55 and returns 56, the first
        // slot after the last setting.
        return index
    }

    /** Reads the setting columns of the current row, found by name. */
    fun read(stmt: SQLiteStatement): WebAppSettings {
        // Gives the column's index, or null when the current row holds NULL there; a column
        // missing from the result throws from getColumnIndexOrThrow instead.
        fun column(name: String) = getColumnIndexOrThrow(stmt, name).takeUnless { stmt.isNull(it) }
        // Any nonzero integer reads as true, so the 1 that bind writes comes back as true and 0
        // comes back as false.
        fun bool(name: String) = column(name)?.let { stmt.getLong(it) != 0L }
        // Narrows the stored long back to the Int that bind widened.
        fun int(name: String) = column(name)?.let { stmt.getLong(it).toInt() }
        // Text columns include the JSON of the lists and maps; a NULL column passes null on to the
        // converter.
        fun text(name: String) = column(name)?.let { stmt.getText(it) }
        // Each setting is found by its column name, so a new setting has to be added here, to the
        // bind list and to NAMES.
        return WebAppSettings(
            isOpenUrlExternal = bool("isOpenUrlExternal"),
            isAllowJs = bool("isAllowJs"),
            isRequestDesktop = bool("isRequestDesktop"),
            isClearCache = bool("isClearCache"),
            isAlwaysHttps = bool("isAlwaysHttps"),
            isAllowLocationAccess = int("isAllowLocationAccess"),
            isAutoReload = bool("isAutoReload"),
            timeAutoReload = int("timeAutoReload"),
            colorScheme = int("colorScheme"),
            webContentZoom = int("webContentZoom"),
            isDrmAllowed = bool("isDrmAllowed"),
            isShowFullscreen = bool("isShowFullscreen"),
            isKeepAwake = bool("isKeepAwake"),
            isCameraPermission = int("isCameraPermission"),
            isMicrophonePermission = int("isMicrophonePermission"),
            isBiometricProtection = bool("isBiometricProtection"),
            isAllowMediaPlaybackInBackground = bool("isAllowMediaPlaybackInBackground"),
            isLongClickShare = bool("isLongClickShare"),
            isShowProgressbar = bool("isShowProgressbar"),
            isDisableScreenshots = bool("isDisableScreenshots"),
            isPullToRefresh = bool("isPullToRefresh"),
            isSafeBrowsing = bool("isSafeBrowsing"),
            isDynamicStatusBar = bool("isDynamicStatusBar"),
            browserControlsMode = int("browserControlsMode"),
            isAppLinksPermission = bool("isAppLinksPermission"),
            isGlobalPrivacyControl = bool("isGlobalPrivacyControl"),
            isFingerprintingProtection = bool("isFingerprintingProtection"),
            isBlockLocalNetwork = bool("isBlockLocalNetwork"),
            isBlockWebRtcIpLeak = bool("isBlockWebRtcIpLeak"),
            isDisableQuic = bool("isDisableQuic"),
            isDisableEch = bool("isDisableEch"),
            isUseSystemCerts = bool("isUseSystemCerts"),
            isUseBasicAuth = bool("isUseBasicAuth"),
            basicAuthUsername = text("basicAuthUsername"),
            basicAuthPassword = text("basicAuthPassword"),
            isUseCustomUserAgent = bool("isUseCustomUserAgent"),
            customUserAgent = text("customUserAgent"),
            isUseCustomLocale = bool("isUseCustomLocale"),
            customLocale = text("customLocale"),
            customGeckoPrefs = maps.toStringMap(text("customGeckoPrefs")),
            isAllowCertBypass = bool("isAllowCertBypass"),
            isTranslatorEnabled = bool("isTranslatorEnabled"),
            autoTranslatePairs = maps.toStringMap(text("autoTranslatePairs")),
            sameAppDomains = lists.toStringList(text("sameAppDomains")),
            blockedDomains = lists.toStringList(text("blockedDomains")),
            skipHistoryDomains = lists.toStringList(text("skipHistoryDomains")),
            trustedCertificates = lists.toStringList(text("trustedCertificates")),
        )
    }

    /** The column list of an INSERT or the SET list of an UPDATE, from the same names. */
    const val NAMES = "`isOpenUrlExternal`,`isAllowJs`,`isRequestDesktop`,`isClearCache`,`isAlwaysHttps`,`isAllowLocationAccess`,`isAutoReload`,`timeAutoReload`,`colorScheme`,`webContentZoom`,`isDrmAllowed`,`isShowFullscreen`,`isKeepAwake`,`isCameraPermission`,`isMicrophonePermission`,`isBiometricProtection`,`isAllowMediaPlaybackInBackground`,`isLongClickShare`,`isShowProgressbar`,`isDisableScreenshots`,`isPullToRefresh`,`isSafeBrowsing`,`isDynamicStatusBar`,`browserControlsMode`,`isAppLinksPermission`,`isGlobalPrivacyControl`,`isFingerprintingProtection`,`isBlockLocalNetwork`,`isBlockWebRtcIpLeak`,`isDisableQuic`,`isDisableEch`,`isUseSystemCerts`,`isUseBasicAuth`,`basicAuthUsername`,`basicAuthPassword`,`isUseCustomUserAgent`,`customUserAgent`,`isUseCustomLocale`,`customLocale`,`customGeckoPrefs`,`isAllowCertBypass`,`isTranslatorEnabled`,`autoTranslatePairs`,`sameAppDomains`,`blockedDomains`,`skipHistoryDomains`,`trustedCertificates`"

    /** `name` = ?,... for an UPDATE. */
    val ASSIGNMENTS: String = NAMES.split(',').joinToString(",") { "$it = ?" }

    /** ?,... for an INSERT. */
    val PLACEHOLDERS: String = NAMES.split(',').joinToString(",") { "?" }
}
