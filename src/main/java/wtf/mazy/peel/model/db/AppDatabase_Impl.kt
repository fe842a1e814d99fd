package wtf.mazy.peel.model.db

import kotlin.reflect.KClass
import unnamed.bs1
import unnamed.ec3
import unnamed.jm2
import unnamed.km2
import unnamed.s53
import unnamed.v53
import unnamed.va1
import unnamed.xw1
import unnamed.ym2
import unnamed.zu3

/**
 * Both suppressions cover the whole class, including the unchecked map and set types used in
 * validation.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first access and then reused for the life of this database object.
   * Kotlin's default lazy is synchronized, so two threads racing on first access still get the
   * same instance.
   */
  private val _webAppDao: Lazy<WebAppDao> = lazy {
    WebAppDao_Impl(this)
  }

  private val _webAppGroupDao: Lazy<WebAppGroupDao> = lazy {
    WebAppGroupDao_Impl(this)
  }

  private val _proxyDao: Lazy<ProxyDao> = lazy {
    ProxyDao_Impl(this)
  }

  private val _pushSubscriptionDao: Lazy<PushSubscriptionDao> = lazy {
    PushSubscriptionDao_Impl(this)
  }

  /**
   * A new delegate object is built on each call. It holds no state of its own beyond the constants
   * passed to it.
   */
  public override fun createOpenDelegate(): km2 {
    val _openDelegate: km2 = object : km2(28, "7864c1ea275c6be04b09cdca0b42f176", "b43d1db27037822bee23e20895ace39c") {
      public override fun createAllTables(connection: ym2) {
        // `order` is quoted because ORDER is an SQL keyword. Any column added, removed or retyped
        // here must be changed the same way in the expected map in onValidateSchema, or validation
        // fails on the next open.
        zu3.l("CREATE TABLE IF NOT EXISTS `webapps` (`uuid` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `isUseContainer` INTEGER NOT NULL, `isEphemeralSandbox` INTEGER NOT NULL, `order` INTEGER NOT NULL, `groupUuid` TEXT, `proxyUuid` TEXT, `isOpenUrlExternal` INTEGER, `isAllowJs` INTEGER, `isRequestDesktop` INTEGER, `isClearCache` INTEGER, `isAlwaysHttps` INTEGER, `isAllowLocationAccess` INTEGER, `isAutoReload` INTEGER, `timeAutoReload` INTEGER, `colorScheme` INTEGER, `webContentZoom` INTEGER, `isDrmAllowed` INTEGER, `isShowFullscreen` INTEGER, `isKeepAwake` INTEGER, `isCameraPermission` INTEGER, `isMicrophonePermission` INTEGER, `isBiometricProtection` INTEGER, `isAllowMediaPlaybackInBackground` INTEGER, `isLongClickShare` INTEGER, `isShowProgressbar` INTEGER, `isDisableScreenshots` INTEGER, `isPullToRefresh` INTEGER, `isSafeBrowsing` INTEGER, `isDynamicStatusBar` INTEGER, `browserControlsMode` INTEGER, `isAppLinksPermission` INTEGER, `isGlobalPrivacyControl` INTEGER, `isFingerprintingProtection` INTEGER, `isBlockLocalNetwork` INTEGER, `isBlockWebRtcIpLeak` INTEGER, `isDisableQuic` INTEGER, `isDisableEch` INTEGER, `isUseSystemCerts` INTEGER, `isUseBasicAuth` INTEGER, `basicAuthUsername` TEXT, `basicAuthPassword` TEXT, `isUseCustomUserAgent` INTEGER, `customUserAgent` TEXT, `isUseCustomLocale` INTEGER, `customLocale` TEXT, `customGeckoPrefs` TEXT, `isAllowCertBypass` INTEGER, `isTranslatorEnabled` INTEGER, `autoTranslatePairs` TEXT, `sameAppDomains` TEXT, `blockedDomains` TEXT, `skipHistoryDomains` TEXT, `trustedCertificates` TEXT, PRIMARY KEY(`uuid`))", connection)
        // After the group's own head columns, this carries the same nullable setting columns as
        // webapps, in the same order. webapp_groups has no groupUuid, so its layout is not a copy
        // of webapps.
        zu3.l("CREATE TABLE IF NOT EXISTS `webapp_groups` (`uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `order` INTEGER NOT NULL, `isUseContainer` INTEGER NOT NULL, `isEphemeralSandbox` INTEGER NOT NULL, `proxyUuid` TEXT, `isOpenUrlExternal` INTEGER, `isAllowJs` INTEGER, `isRequestDesktop` INTEGER, `isClearCache` INTEGER, `isAlwaysHttps` INTEGER, `isAllowLocationAccess` INTEGER, `isAutoReload` INTEGER, `timeAutoReload` INTEGER, `colorScheme` INTEGER, `webContentZoom` INTEGER, `isDrmAllowed` INTEGER, `isShowFullscreen` INTEGER, `isKeepAwake` INTEGER, `isCameraPermission` INTEGER, `isMicrophonePermission` INTEGER, `isBiometricProtection` INTEGER, `isAllowMediaPlaybackInBackground` INTEGER, `isLongClickShare` INTEGER, `isShowProgressbar` INTEGER, `isDisableScreenshots` INTEGER, `isPullToRefresh` INTEGER, `isSafeBrowsing` INTEGER, `isDynamicStatusBar` INTEGER, `browserControlsMode` INTEGER, `isAppLinksPermission` INTEGER, `isGlobalPrivacyControl` INTEGER, `isFingerprintingProtection` INTEGER, `isBlockLocalNetwork` INTEGER, `isBlockWebRtcIpLeak` INTEGER, `isDisableQuic` INTEGER, `isDisableEch` INTEGER, `isUseSystemCerts` INTEGER, `isUseBasicAuth` INTEGER, `basicAuthUsername` TEXT, `basicAuthPassword` TEXT, `isUseCustomUserAgent` INTEGER, `customUserAgent` TEXT, `isUseCustomLocale` INTEGER, `customLocale` TEXT, `customGeckoPrefs` TEXT, `isAllowCertBypass` INTEGER, `isTranslatorEnabled` INTEGER, `autoTranslatePairs` TEXT, `sameAppDomains` TEXT, `blockedDomains` TEXT, `skipHistoryDomains` TEXT, `trustedCertificates` TEXT, PRIMARY KEY(`uuid`))", connection)
        // The proxy credentials are the only nullable columns here. remoteDns and bypassList are
        // NOT NULL, so a row needs values for them even when empty.
        zu3.l("CREATE TABLE IF NOT EXISTS `proxies` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `host` TEXT NOT NULL, `port` INTEGER NOT NULL, `username` TEXT, `password` TEXT, `remoteDns` INTEGER NOT NULL, `bypassList` TEXT NOT NULL, PRIMARY KEY(`uuid`))", connection)
        // This table is keyed by instance rather than uuid, and contextId and appServerKey may be
        // null. It is the only table whose primary key is not named uuid.
        zu3.l("CREATE TABLE IF NOT EXISTS `push_subscriptions` (`instance` TEXT NOT NULL, `contextId` TEXT, `scope` TEXT NOT NULL, `endpoint` TEXT NOT NULL, `appServerKey` TEXT, PRIMARY KEY(`instance`))", connection)
        // No backquotes are needed, since none of these names is a keyword. This table holds the
        // identity row and is kept out of dropAllTables and clearAllTables.
        zu3.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
        // This literal must stay identical to the first hash passed to the delegate above. A
        // schema change that updates one and not the other leaves the stored identity out of step
        // with what this class reports. INSERT OR REPLACE on the fixed id 42 keeps exactly one
        // row, so re-running creation overwrites the old hash instead of adding a second one.
        zu3.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7864c1ea275c6be04b09cdca0b42f176')", connection)
      }

      // Only the four entity tables are dropped. room_master_table is left in place, and the next
      // createAllTables replaces its single row.
      public override fun dropAllTables(connection: ym2) {
        zu3.l("DROP TABLE IF EXISTS `webapps`", connection)
        zu3.l("DROP TABLE IF EXISTS `webapp_groups`", connection)
        zu3.l("DROP TABLE IF EXISTS `proxies`", connection)
        zu3.l("DROP TABLE IF EXISTS `push_subscriptions`", connection)
      }

      public override fun onCreate(connection: ym2) {
      }

      public override fun onOpen(connection: ym2) {
        // Change tracking is set up on every open. Without it, observers of the four tables listed
        // in createInvalidationTracker would not see writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: ym2) {
        bs1.o(connection)
      }

      public override fun onPostMigrate(connection: ym2) {
      }

      // Tables are checked in a fixed order: webapps, webapp_groups, proxies, then
      // push_subscriptions. The first mismatch returns at once, so a failure names only that table
      // even if later ones also differ. The message carries the expected and found descriptions
      // side by side.
      public override fun onValidateSchema(connection: ym2): jm2 {
        // Column arguments: primary key position, origin flag, name, type, default value, not null
        val _columnsWebapps: MutableMap<String, s53> = LinkedHashMap()
        // Only the key column gets primary key position 1; every other column uses 0. The last
        // argument must match the SQL in createAllTables. For example, groupUuid has no NOT NULL
        // there, so it is false here, while baseUrl has NOT NULL and is true.
        _columnsWebapps.put("uuid", s53(1, 1, "uuid", "TEXT", null, true))
        _columnsWebapps.put("baseUrl", s53(0, 1, "baseUrl", "TEXT", null, true))
        _columnsWebapps.put("title", s53(0, 1, "title", "TEXT", null, true))
        _columnsWebapps.put("isUseContainer", s53(0, 1, "isUseContainer", "INTEGER", null, true))
        _columnsWebapps.put("isEphemeralSandbox", s53(0, 1, "isEphemeralSandbox", "INTEGER", null, true))
        _columnsWebapps.put("order", s53(0, 1, "order", "INTEGER", null, true))
        _columnsWebapps.put("groupUuid", s53(0, 1, "groupUuid", "TEXT", null, false))
        _columnsWebapps.put("proxyUuid", s53(0, 1, "proxyUuid", "TEXT", null, false))
        _columnsWebapps.put("isOpenUrlExternal", s53(0, 1, "isOpenUrlExternal", "INTEGER", null, false))
        _columnsWebapps.put("isAllowJs", s53(0, 1, "isAllowJs", "INTEGER", null, false))
        _columnsWebapps.put("isRequestDesktop", s53(0, 1, "isRequestDesktop", "INTEGER", null, false))
        _columnsWebapps.put("isClearCache", s53(0, 1, "isClearCache", "INTEGER", null, false))
        _columnsWebapps.put("isAlwaysHttps", s53(0, 1, "isAlwaysHttps", "INTEGER", null, false))
        _columnsWebapps.put("isAllowLocationAccess", s53(0, 1, "isAllowLocationAccess", "INTEGER", null, false))
        _columnsWebapps.put("isAutoReload", s53(0, 1, "isAutoReload", "INTEGER", null, false))
        _columnsWebapps.put("timeAutoReload", s53(0, 1, "timeAutoReload", "INTEGER", null, false))
        _columnsWebapps.put("colorScheme", s53(0, 1, "colorScheme", "INTEGER", null, false))
        _columnsWebapps.put("webContentZoom", s53(0, 1, "webContentZoom", "INTEGER", null, false))
        _columnsWebapps.put("isDrmAllowed", s53(0, 1, "isDrmAllowed", "INTEGER", null, false))
        _columnsWebapps.put("isShowFullscreen", s53(0, 1, "isShowFullscreen", "INTEGER", null, false))
        _columnsWebapps.put("isKeepAwake", s53(0, 1, "isKeepAwake", "INTEGER", null, false))
        _columnsWebapps.put("isCameraPermission", s53(0, 1, "isCameraPermission", "INTEGER", null, false))
        _columnsWebapps.put("isMicrophonePermission", s53(0, 1, "isMicrophonePermission", "INTEGER", null, false))
        _columnsWebapps.put("isBiometricProtection", s53(0, 1, "isBiometricProtection", "INTEGER", null, false))
        _columnsWebapps.put("isAllowMediaPlaybackInBackground", s53(0, 1, "isAllowMediaPlaybackInBackground", "INTEGER", null, false))
        _columnsWebapps.put("isLongClickShare", s53(0, 1, "isLongClickShare", "INTEGER", null, false))
        _columnsWebapps.put("isShowProgressbar", s53(0, 1, "isShowProgressbar", "INTEGER", null, false))
        _columnsWebapps.put("isDisableScreenshots", s53(0, 1, "isDisableScreenshots", "INTEGER", null, false))
        _columnsWebapps.put("isPullToRefresh", s53(0, 1, "isPullToRefresh", "INTEGER", null, false))
        _columnsWebapps.put("isSafeBrowsing", s53(0, 1, "isSafeBrowsing", "INTEGER", null, false))
        _columnsWebapps.put("isDynamicStatusBar", s53(0, 1, "isDynamicStatusBar", "INTEGER", null, false))
        _columnsWebapps.put("browserControlsMode", s53(0, 1, "browserControlsMode", "INTEGER", null, false))
        _columnsWebapps.put("isAppLinksPermission", s53(0, 1, "isAppLinksPermission", "INTEGER", null, false))
        _columnsWebapps.put("isGlobalPrivacyControl", s53(0, 1, "isGlobalPrivacyControl", "INTEGER", null, false))
        _columnsWebapps.put("isFingerprintingProtection", s53(0, 1, "isFingerprintingProtection", "INTEGER", null, false))
        _columnsWebapps.put("isBlockLocalNetwork", s53(0, 1, "isBlockLocalNetwork", "INTEGER", null, false))
        _columnsWebapps.put("isBlockWebRtcIpLeak", s53(0, 1, "isBlockWebRtcIpLeak", "INTEGER", null, false))
        _columnsWebapps.put("isDisableQuic", s53(0, 1, "isDisableQuic", "INTEGER", null, false))
        _columnsWebapps.put("isDisableEch", s53(0, 1, "isDisableEch", "INTEGER", null, false))
        _columnsWebapps.put("isUseSystemCerts", s53(0, 1, "isUseSystemCerts", "INTEGER", null, false))
        _columnsWebapps.put("isUseBasicAuth", s53(0, 1, "isUseBasicAuth", "INTEGER", null, false))
        _columnsWebapps.put("basicAuthUsername", s53(0, 1, "basicAuthUsername", "TEXT", null, false))
        _columnsWebapps.put("basicAuthPassword", s53(0, 1, "basicAuthPassword", "TEXT", null, false))
        _columnsWebapps.put("isUseCustomUserAgent", s53(0, 1, "isUseCustomUserAgent", "INTEGER", null, false))
        _columnsWebapps.put("customUserAgent", s53(0, 1, "customUserAgent", "TEXT", null, false))
        _columnsWebapps.put("isUseCustomLocale", s53(0, 1, "isUseCustomLocale", "INTEGER", null, false))
        _columnsWebapps.put("customLocale", s53(0, 1, "customLocale", "TEXT", null, false))
        _columnsWebapps.put("customGeckoPrefs", s53(0, 1, "customGeckoPrefs", "TEXT", null, false))
        _columnsWebapps.put("isAllowCertBypass", s53(0, 1, "isAllowCertBypass", "INTEGER", null, false))
        _columnsWebapps.put("isTranslatorEnabled", s53(0, 1, "isTranslatorEnabled", "INTEGER", null, false))
        _columnsWebapps.put("autoTranslatePairs", s53(0, 1, "autoTranslatePairs", "TEXT", null, false))
        _columnsWebapps.put("sameAppDomains", s53(0, 1, "sameAppDomains", "TEXT", null, false))
        _columnsWebapps.put("blockedDomains", s53(0, 1, "blockedDomains", "TEXT", null, false))
        _columnsWebapps.put("skipHistoryDomains", s53(0, 1, "skipHistoryDomains", "TEXT", null, false))
        _columnsWebapps.put("trustedCertificates", s53(0, 1, "trustedCertificates", "TEXT", null, false))
        // Both sets are empty because the CREATE statement declares no REFERENCES clause and no
        // index. groupUuid and proxyUuid are therefore plain text columns, and nothing in the
        // schema ties them to webapp_groups or proxies.
        val _foreignKeysWebapps: MutableSet<Nothing> = LinkedHashSet()
        val _indicesWebapps: MutableSet<Nothing> = LinkedHashSet()
        val _infoWebapps: v53 = v53("webapps", _columnsWebapps, _foreignKeysWebapps, _indicesWebapps)
        val _existingWebapps: v53 = ec3.F("webapps", connection)
        // This returns a failed result rather than throwing. The entity class name in the text
        // points to the model that disagrees with the database.
        if (!_infoWebapps.equals(_existingWebapps)) {
          return jm2("webapps(wtf.mazy.peel.model.db.WebAppEntity).\n Expected:\n" + _infoWebapps + "\n Found:\n" + _existingWebapps, false)
        }
        val _columnsWebappGroups: MutableMap<String, s53> = LinkedHashMap()
        _columnsWebappGroups.put("uuid", s53(1, 1, "uuid", "TEXT", null, true))
        _columnsWebappGroups.put("title", s53(0, 1, "title", "TEXT", null, true))
        _columnsWebappGroups.put("order", s53(0, 1, "order", "INTEGER", null, true))
        _columnsWebappGroups.put("isUseContainer", s53(0, 1, "isUseContainer", "INTEGER", null, true))
        _columnsWebappGroups.put("isEphemeralSandbox", s53(0, 1, "isEphemeralSandbox", "INTEGER", null, true))
        _columnsWebappGroups.put("proxyUuid", s53(0, 1, "proxyUuid", "TEXT", null, false))
        _columnsWebappGroups.put("isOpenUrlExternal", s53(0, 1, "isOpenUrlExternal", "INTEGER", null, false))
        _columnsWebappGroups.put("isAllowJs", s53(0, 1, "isAllowJs", "INTEGER", null, false))
        _columnsWebappGroups.put("isRequestDesktop", s53(0, 1, "isRequestDesktop", "INTEGER", null, false))
        _columnsWebappGroups.put("isClearCache", s53(0, 1, "isClearCache", "INTEGER", null, false))
        _columnsWebappGroups.put("isAlwaysHttps", s53(0, 1, "isAlwaysHttps", "INTEGER", null, false))
        _columnsWebappGroups.put("isAllowLocationAccess", s53(0, 1, "isAllowLocationAccess", "INTEGER", null, false))
        _columnsWebappGroups.put("isAutoReload", s53(0, 1, "isAutoReload", "INTEGER", null, false))
        _columnsWebappGroups.put("timeAutoReload", s53(0, 1, "timeAutoReload", "INTEGER", null, false))
        _columnsWebappGroups.put("colorScheme", s53(0, 1, "colorScheme", "INTEGER", null, false))
        _columnsWebappGroups.put("webContentZoom", s53(0, 1, "webContentZoom", "INTEGER", null, false))
        _columnsWebappGroups.put("isDrmAllowed", s53(0, 1, "isDrmAllowed", "INTEGER", null, false))
        _columnsWebappGroups.put("isShowFullscreen", s53(0, 1, "isShowFullscreen", "INTEGER", null, false))
        _columnsWebappGroups.put("isKeepAwake", s53(0, 1, "isKeepAwake", "INTEGER", null, false))
        _columnsWebappGroups.put("isCameraPermission", s53(0, 1, "isCameraPermission", "INTEGER", null, false))
        _columnsWebappGroups.put("isMicrophonePermission", s53(0, 1, "isMicrophonePermission", "INTEGER", null, false))
        _columnsWebappGroups.put("isBiometricProtection", s53(0, 1, "isBiometricProtection", "INTEGER", null, false))
        _columnsWebappGroups.put("isAllowMediaPlaybackInBackground", s53(0, 1, "isAllowMediaPlaybackInBackground", "INTEGER", null, false))
        _columnsWebappGroups.put("isLongClickShare", s53(0, 1, "isLongClickShare", "INTEGER", null, false))
        _columnsWebappGroups.put("isShowProgressbar", s53(0, 1, "isShowProgressbar", "INTEGER", null, false))
        _columnsWebappGroups.put("isDisableScreenshots", s53(0, 1, "isDisableScreenshots", "INTEGER", null, false))
        _columnsWebappGroups.put("isPullToRefresh", s53(0, 1, "isPullToRefresh", "INTEGER", null, false))
        _columnsWebappGroups.put("isSafeBrowsing", s53(0, 1, "isSafeBrowsing", "INTEGER", null, false))
        _columnsWebappGroups.put("isDynamicStatusBar", s53(0, 1, "isDynamicStatusBar", "INTEGER", null, false))
        _columnsWebappGroups.put("browserControlsMode", s53(0, 1, "browserControlsMode", "INTEGER", null, false))
        _columnsWebappGroups.put("isAppLinksPermission", s53(0, 1, "isAppLinksPermission", "INTEGER", null, false))
        _columnsWebappGroups.put("isGlobalPrivacyControl", s53(0, 1, "isGlobalPrivacyControl", "INTEGER", null, false))
        _columnsWebappGroups.put("isFingerprintingProtection", s53(0, 1, "isFingerprintingProtection", "INTEGER", null, false))
        _columnsWebappGroups.put("isBlockLocalNetwork", s53(0, 1, "isBlockLocalNetwork", "INTEGER", null, false))
        _columnsWebappGroups.put("isBlockWebRtcIpLeak", s53(0, 1, "isBlockWebRtcIpLeak", "INTEGER", null, false))
        _columnsWebappGroups.put("isDisableQuic", s53(0, 1, "isDisableQuic", "INTEGER", null, false))
        _columnsWebappGroups.put("isDisableEch", s53(0, 1, "isDisableEch", "INTEGER", null, false))
        _columnsWebappGroups.put("isUseSystemCerts", s53(0, 1, "isUseSystemCerts", "INTEGER", null, false))
        _columnsWebappGroups.put("isUseBasicAuth", s53(0, 1, "isUseBasicAuth", "INTEGER", null, false))
        _columnsWebappGroups.put("basicAuthUsername", s53(0, 1, "basicAuthUsername", "TEXT", null, false))
        _columnsWebappGroups.put("basicAuthPassword", s53(0, 1, "basicAuthPassword", "TEXT", null, false))
        _columnsWebappGroups.put("isUseCustomUserAgent", s53(0, 1, "isUseCustomUserAgent", "INTEGER", null, false))
        _columnsWebappGroups.put("customUserAgent", s53(0, 1, "customUserAgent", "TEXT", null, false))
        _columnsWebappGroups.put("isUseCustomLocale", s53(0, 1, "isUseCustomLocale", "INTEGER", null, false))
        _columnsWebappGroups.put("customLocale", s53(0, 1, "customLocale", "TEXT", null, false))
        _columnsWebappGroups.put("customGeckoPrefs", s53(0, 1, "customGeckoPrefs", "TEXT", null, false))
        _columnsWebappGroups.put("isAllowCertBypass", s53(0, 1, "isAllowCertBypass", "INTEGER", null, false))
        _columnsWebappGroups.put("isTranslatorEnabled", s53(0, 1, "isTranslatorEnabled", "INTEGER", null, false))
        _columnsWebappGroups.put("autoTranslatePairs", s53(0, 1, "autoTranslatePairs", "TEXT", null, false))
        _columnsWebappGroups.put("sameAppDomains", s53(0, 1, "sameAppDomains", "TEXT", null, false))
        _columnsWebappGroups.put("blockedDomains", s53(0, 1, "blockedDomains", "TEXT", null, false))
        _columnsWebappGroups.put("skipHistoryDomains", s53(0, 1, "skipHistoryDomains", "TEXT", null, false))
        _columnsWebappGroups.put("trustedCertificates", s53(0, 1, "trustedCertificates", "TEXT", null, false))
        val _foreignKeysWebappGroups: MutableSet<Nothing> = LinkedHashSet()
        val _indicesWebappGroups: MutableSet<Nothing> = LinkedHashSet()
        val _infoWebappGroups: v53 = v53("webapp_groups", _columnsWebappGroups, _foreignKeysWebappGroups, _indicesWebappGroups)
        val _existingWebappGroups: v53 = ec3.F("webapp_groups", connection)
        if (!_infoWebappGroups.equals(_existingWebappGroups)) {
          return jm2("webapp_groups(wtf.mazy.peel.model.db.WebAppGroupEntity).\n Expected:\n" + _infoWebappGroups + "\n Found:\n" + _existingWebappGroups, false)
        }
        val _columnsProxies: MutableMap<String, s53> = LinkedHashMap()
        _columnsProxies.put("uuid", s53(1, 1, "uuid", "TEXT", null, true))
        _columnsProxies.put("name", s53(0, 1, "name", "TEXT", null, true))
        _columnsProxies.put("type", s53(0, 1, "type", "INTEGER", null, true))
        _columnsProxies.put("host", s53(0, 1, "host", "TEXT", null, true))
        _columnsProxies.put("port", s53(0, 1, "port", "INTEGER", null, true))
        _columnsProxies.put("username", s53(0, 1, "username", "TEXT", null, false))
        _columnsProxies.put("password", s53(0, 1, "password", "TEXT", null, false))
        _columnsProxies.put("remoteDns", s53(0, 1, "remoteDns", "INTEGER", null, true))
        // bypassList is required even though username and password are optional. An empty bypass
        // list has to be stored as a value, not as null.
        _columnsProxies.put("bypassList", s53(0, 1, "bypassList", "TEXT", null, true))
        val _foreignKeysProxies: MutableSet<Nothing> = LinkedHashSet()
        val _indicesProxies: MutableSet<Nothing> = LinkedHashSet()
        val _infoProxies: v53 = v53("proxies", _columnsProxies, _foreignKeysProxies, _indicesProxies)
        val _existingProxies: v53 = ec3.F("proxies", connection)
        if (!_infoProxies.equals(_existingProxies)) {
          return jm2("proxies(wtf.mazy.peel.model.db.ProxyEntity).\n Expected:\n" + _infoProxies + "\n Found:\n" + _existingProxies, false)
        }
        val _columnsPushSubscriptions: MutableMap<String, s53> = LinkedHashMap()
        _columnsPushSubscriptions.put("instance", s53(1, 1, "instance", "TEXT", null, true))
        _columnsPushSubscriptions.put("contextId", s53(0, 1, "contextId", "TEXT", null, false))
        _columnsPushSubscriptions.put("scope", s53(0, 1, "scope", "TEXT", null, true))
        _columnsPushSubscriptions.put("endpoint", s53(0, 1, "endpoint", "TEXT", null, true))
        _columnsPushSubscriptions.put("appServerKey", s53(0, 1, "appServerKey", "TEXT", null, false))
        val _foreignKeysPushSubscriptions: MutableSet<Nothing> = LinkedHashSet()
        val _indicesPushSubscriptions: MutableSet<Nothing> = LinkedHashSet()
        val _infoPushSubscriptions: v53 = v53("push_subscriptions", _columnsPushSubscriptions, _foreignKeysPushSubscriptions, _indicesPushSubscriptions)
        val _existingPushSubscriptions: v53 = ec3.F("push_subscriptions", connection)
        if (!_infoPushSubscriptions.equals(_existingPushSubscriptions)) {
          return jm2("push_subscriptions(wtf.mazy.peel.model.db.PushSubscriptionEntity).\n Expected:\n" + _infoPushSubscriptions + "\n Found:\n" + _existingPushSubscriptions, false)
        }
        // This is reached only when all four tables matched. The null message marks success.
        return jm2(null, true)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): va1 {
    val _shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
    val _viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
    // The table names must match the four created in createAllTables. Both maps stay empty because
    // the schema has no FTS shadow tables and no views.
    return va1(this, _shadowTablesMap, _viewTables, "webapps", "webapp_groups", "proxies", "push_subscriptions")
  }

  public override fun clearAllTables() {
    // The same four tables are cleared here. room_master_table is not in the list, so its identity
    // row survives a clear.
    super.performClear(false, "webapps", "webapp_groups", "proxies", "push_subscriptions")
  }

  /**
   * The map is keyed by DAO interface. Each value comes from that DAO's own implementation, so a
   * converter added to a DAO shows up here without edits to this class.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(WebAppDao::class, WebAppDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WebAppGroupDao::class, WebAppGroupDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProxyDao::class, ProxyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PushSubscriptionDao::class, PushSubscriptionDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty because no auto-migration specs are declared.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<*>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<*>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * The list is empty because no auto-migrations are defined. Version changes therefore rely on
   * migrations supplied elsewhere or on destructive recreation.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<*>, Any>): List<xw1> {
    val _autoMigrations: MutableList<xw1> = mutableListOf()
    return _autoMigrations
  }

  /**
   * This returns the single cached instance. Repeated calls never build a new DAO.
   */
  public override fun webAppDao(): WebAppDao = _webAppDao.value

  public override fun webAppGroupDao(): WebAppGroupDao = _webAppGroupDao.value

  public override fun proxyDao(): ProxyDao = _proxyDao.value

  public override fun pushSubscriptionDao(): PushSubscriptionDao = _pushSubscriptionDao.value
}
