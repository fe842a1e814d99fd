/*
 * Lists every row the settings screens draw, built as SettingDefinition objects by small helpers,
 * and says when a change to each takes effect. Each key must be a WebAppSettings property name:
 * SettingField reads its default from WebAppSettings.DEFAULTS by that name, so a misspelt key
 * gives a row whose default is null. The list order is the screen order, grouped by category.
 * applyTiming and byKey look only at a row's main key, so secondary fields such as timeAutoReload
 * or customLocale follow the row they belong to. childSerializer gives the serializer for a set of
 * these keys.
 */
package wtf.mazy.peel.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import wtf.mazy.peel.R
import wtf.mazy.peel.model.SettingCategory.ADVANCED
import wtf.mazy.peel.model.SettingCategory.APPEARANCE
import wtf.mazy.peel.model.SettingCategory.BEHAVIOR
import wtf.mazy.peel.model.SettingCategory.CONTENT
import wtf.mazy.peel.model.SettingCategory.NAVIGATION
import wtf.mazy.peel.model.SettingCategory.NETWORK_PRIVACY
import wtf.mazy.peel.model.SettingCategory.PERMISSIONS
import wtf.mazy.peel.model.SettingCategory.PROTECTION
import wtf.mazy.peel.model.SettingDefinition.BooleanSetting
import wtf.mazy.peel.model.SettingDefinition.BooleanWithCredentialsSetting
import wtf.mazy.peel.model.SettingDefinition.BooleanWithIntSetting
import wtf.mazy.peel.model.SettingDefinition.BooleanWithStringSetting
import wtf.mazy.peel.model.SettingDefinition.ChoiceSetting
import wtf.mazy.peel.model.SettingDefinition.EntryKind
import wtf.mazy.peel.model.SettingDefinition.LanguagePairMapSetting
import wtf.mazy.peel.model.SettingDefinition.StringListSetting
import wtf.mazy.peel.model.SettingDefinition.StringMapSetting

/**
 * Every setting of [WebAppSettings] as the settings screens show it, in the order they list them.
 * The global screen lists them all; a group or web app overrides any of them.
 */
object SettingRegistry {
    /**
     * Wraps a property name as a field without checking it, so the name must match a
     * WebAppSettings property exactly.
     */
    private fun f(key: String) = SettingField(key)

    /**
     * Builds a plain switch row whose only field is the key itself, so its allFields holds just
     * that key.
     */
    private fun bool(key: String, name: Int, desc: Int, category: SettingCategory) =
        BooleanSetting(f(key), name, desc, category)

    /** Permission settings: 0 deny, 1 ask, 2 allow. */
    private fun permission(key: String, name: Int, desc: Int) = ChoiceSetting(
        f(key), name, desc, PERMISSIONS, intArrayOf(0, 1, 2),
        intArrayOf(R.string.permission_deny, R.string.permission_ask, R.string.permission_allow),
        intArrayOf(R.string.permission_deny, R.string.permission_ask, R.string.permission_allow),
    )

    /**
     * Index-aligned with the webContentZoom values 50 to 200 in steps of 25 in perApp: the third
     * label goes with 100, the default in WebAppSettings.DEFAULTS. The same array serves as both
     * labels and short labels, so a new zoom step needs a value and a label at the same position.
     */
    private val zoomLabels = intArrayOf(
        R.string.web_content_scale_50, R.string.web_content_scale_75, R.string.web_content_scale_100,
        R.string.web_content_scale_125, R.string.web_content_scale_150, R.string.web_content_scale_175,
        R.string.web_content_scale_200,
    )

    /**
     * Index-aligned with the colorScheme values 0, 1 and 2, so value 0, the default, shows the
     * first label in both the menu and the row.
     */
    private val colorSchemeLabels =
        intArrayOf(R.string.color_scheme_auto, R.string.color_scheme_light, R.string.color_scheme_dark)

    /**
     * The rows in screen order. In each ChoiceSetting the values, labels and shortLabels arrays
     * are read by the same index, so they must be the same length and in step. For
     * browserControlsMode the values run 1, 3, 2, 0 rather than ascending: value 0, the default,
     * pairs with the fourth label, browser_controls_off, and its short label is that same string.
     * Permission rows share the 0/1/2 scale of the permission helper; the collection rows have no
     * entry in DEFAULTS, so their defaultValue is null.
     */
    val perApp: List<SettingDefinition> = listOf(
        // Appearance
        ChoiceSetting(f("colorScheme"), R.string.setting_color_scheme, R.string.setting_color_scheme_desc, APPEARANCE,
            intArrayOf(0, 1, 2), colorSchemeLabels, colorSchemeLabels),
        ChoiceSetting(f("webContentZoom"), R.string.setting_web_content_scale, R.string.setting_web_content_scale_desc,
            APPEARANCE, intArrayOf(50, 75, 100, 125, 150, 175, 200), zoomLabels, zoomLabels),
        bool("isShowFullscreen", R.string.show_fullscreen, R.string.show_fullscreen_desc, APPEARANCE),
        bool("isShowProgressbar", R.string.show_progress_bar_during_page_load,
            R.string.show_progress_bar_during_page_load_desc, APPEARANCE),
        bool("isDynamicStatusBar", R.string.setting_dynamic_status_bar, R.string.setting_dynamic_status_bar_desc, APPEARANCE),
        ChoiceSetting(f("browserControlsMode"), R.string.setting_browser_controls, R.string.setting_browser_controls_desc,
            APPEARANCE, intArrayOf(1, 3, 2, 0),
            intArrayOf(R.string.browser_controls_bar, R.string.browser_controls_panel, R.string.browser_controls_button,
                R.string.browser_controls_off),
            intArrayOf(R.string.browser_controls_bar_short, R.string.browser_controls_panel_short,
                R.string.browser_controls_button_short, R.string.browser_controls_off)),
        // Behavior
        BooleanWithIntSetting(f("isAutoReload"), R.string.webapp_autoreload, R.string.webapp_autoreload_desc, BEHAVIOR,
            f("timeAutoReload"), R.string.setting_interval_seconds),
        bool("isKeepAwake", R.string.keep_screen_awake, R.string.keep_screen_awake_desc, BEHAVIOR),
        bool("isAllowMediaPlaybackInBackground", R.string.allow_media_playback_in_background,
            R.string.allow_media_playback_in_background_desc, BEHAVIOR),
        bool("isLongClickShare", R.string.setting_long_click_share, R.string.setting_long_click_share_desc, BEHAVIOR),
        bool("isPullToRefresh", R.string.setting_pull_to_refresh, R.string.setting_pull_to_refresh_desc, BEHAVIOR),
        bool("isRequestDesktop", R.string.request_website_in_desktop_version,
            R.string.request_website_in_desktop_version_desc, BEHAVIOR),
        // Navigation
        bool("isOpenUrlExternal", R.string.setting_external_link_prompt, R.string.setting_external_link_prompt_desc, NAVIGATION),
        bool("isAppLinksPermission", R.string.open_app_links, R.string.open_app_links_desc, NAVIGATION),
        StringListSetting(f("sameAppDomains"), R.string.setting_same_app_domains, R.string.setting_same_app_domains_desc,
            NAVIGATION, EntryKind.DOMAIN),
        StringListSetting(f("skipHistoryDomains"), R.string.setting_skip_history_domains,
            R.string.setting_skip_history_domains_desc, NAVIGATION, EntryKind.DOMAIN),
        // Permissions
        permission("isAllowLocationAccess", R.string.allow_location_access, R.string.allow_location_access_desc),
        permission("isCameraPermission", R.string.allow_camera_access, R.string.allow_camera_access_desc),
        permission("isMicrophonePermission", R.string.allow_microphone_access, R.string.allow_microphone_access_desc),
        bool("isDrmAllowed", R.string.allow_drm_content, R.string.allow_drm_content_desc, PERMISSIONS),
        // Content
        bool("isAllowJs", R.string.allow_javascript, R.string.allow_javascript_desc, CONTENT),
        BooleanWithStringSetting(f("isUseCustomLocale"), R.string.custom_locale, R.string.custom_locale_desc, CONTENT,
            f("customLocale")),
        LanguagePairMapSetting(f("isTranslatorEnabled"), R.string.setting_translator, R.string.setting_translator_desc,
            CONTENT, f("autoTranslatePairs")),
        // Network and privacy
        bool("isAlwaysHttps", R.string.setting_always_https, R.string.setting_always_https_desc, NETWORK_PRIVACY),
        bool("isClearCache", R.string.clear_cache_after_usage, R.string.clear_cache_after_usage_desc, NETWORK_PRIVACY),
        bool("isGlobalPrivacyControl", R.string.setting_global_privacy_control,
            R.string.setting_global_privacy_control_desc, NETWORK_PRIVACY),
        bool("isFingerprintingProtection", R.string.setting_fingerprinting_protection,
            R.string.setting_fingerprinting_protection_desc, NETWORK_PRIVACY),
        bool("isBlockLocalNetwork", R.string.setting_block_local_network, R.string.setting_block_local_network_desc,
            NETWORK_PRIVACY),
        bool("isBlockWebRtcIpLeak", R.string.setting_block_webrtc_ip_leak, R.string.setting_block_webrtc_ip_leak_desc,
            NETWORK_PRIVACY),
        // Protection
        bool("isSafeBrowsing", R.string.setting_tracker_protection, R.string.setting_tracker_protection_desc, PROTECTION),
        bool("isBiometricProtection", R.string.enable_access_restriction, R.string.enable_access_restriction_desc, PROTECTION),
        bool("isDisableScreenshots", R.string.setting_disable_screenshots, R.string.setting_disable_screenshots_desc,
            PROTECTION),
        StringListSetting(f("blockedDomains"), R.string.setting_blocked_domains, R.string.setting_blocked_domains_desc,
            PROTECTION, EntryKind.DOMAIN),
        // Advanced
        BooleanWithStringSetting(f("isUseCustomUserAgent"), R.string.custom_user_agent, R.string.custom_user_agent_desc,
            ADVANCED, f("customUserAgent")),
        BooleanWithCredentialsSetting(f("isUseBasicAuth"), R.string.setting_basic_auth, R.string.setting_basic_auth_desc,
            ADVANCED, f("basicAuthUsername"), f("basicAuthPassword")),
        StringMapSetting(f("customGeckoPrefs"), R.string.setting_custom_gecko_prefs, R.string.setting_custom_gecko_prefs_desc,
            ADVANCED, R.string.setting_custom_gecko_prefs_key_hint, R.string.setting_custom_gecko_prefs_value_hint),
        bool("isDisableQuic", R.string.setting_disable_quic, R.string.setting_disable_quic_desc, ADVANCED),
        bool("isDisableEch", R.string.setting_disable_ech, R.string.setting_disable_ech_desc, ADVANCED),
        bool("isUseSystemCerts", R.string.setting_use_system_certs, R.string.setting_use_system_certs_desc, ADVANCED),
        StringListSetting(f("trustedCertificates"), R.string.setting_trusted_certificates,
            R.string.setting_trusted_certificates_desc, ADVANCED, EntryKind.CERTIFICATE),
        bool("isAllowCertBypass", R.string.setting_allow_cert_bypass, R.string.setting_allow_cert_bypass_desc, ADVANCED),
    )

    /** The settings that the engine reads when it starts, and those that a web app reads when it opens. */
    private val peelRestart = setOf(
        "customGeckoPrefs", "isDisableQuic", "isDisableEch", "isUseSystemCerts", "trustedCertificates",
        "isBlockLocalNetwork", "isBlockWebRtcIpLeak",
    )
    /**
     * applyTiming tests peelRestart before this set, so a key placed in both reports PEEL_RESTART.
     * A key in neither set, such as isAllowJs or colorScheme, falls to WEBAPP_RESTART. Only a
     * row's main key is matched: its secondary fields never decide its timing.
     */
    private val immediate = setOf(
        "isOpenUrlExternal", "isAppLinksPermission", "sameAppDomains", "skipHistoryDomains", "blockedDomains",
        "isBiometricProtection", "isLongClickShare", "isAllowLocationAccess", "isCameraPermission",
        "isMicrophonePermission",
    )

    /** When a change of [definition] takes effect. */
    fun applyTiming(definition: SettingDefinition): ApplyTiming = when (definition.key) {
        in peelRestart -> ApplyTiming.PEEL_RESTART
        in immediate -> ApplyTiming.IMMEDIATE
        else -> ApplyTiming.WEBAPP_RESTART
    }

    /**
     * Linear search over perApp by main key only: byKey("isAutoReload") finds the auto-reload row,
     * but byKey("timeAutoReload") gives null even though that row edits it. If two rows shared a
     * key, the first would be returned.
     */
    fun byKey(key: String): SettingDefinition? = perApp.firstOrNull { it.key == key }

    /** The lazy child serializer of the overridden keys, a set of this registry's keys (ValueProvider's default kind). */
    @JvmStatic fun childSerializer(): KSerializer<*> = SetSerializer(String.serializer())
}
