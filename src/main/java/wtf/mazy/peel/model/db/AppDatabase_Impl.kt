/*
 * Defines the concrete Room database behind AppDatabase. It creates four tables (webapps,
 * webapp_groups, proxies, push_subscriptions), checks on open that each table on disk matches an
 * expected column layout, and returns one DAO object per DAO type, built on first use. Room calls
 * the open delegate's hooks: createAllTables runs on an empty database, onValidateSchema compares
 * the live tables with the expected ones, and onOpen starts change tracking. The same four table
 * names appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means editing all five in step.
 */
package wtf.mazy.peel.model.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * The class below overrides AppDatabase's abstract DAO accessors and the RoomDatabase setup hooks.
 * The suppression covers the unchecked casts and deprecated members those overrides touch.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO sits behind Kotlin's lazy, whose default mode is synchronized. Concurrent first calls
   * therefore build a single WebAppDao_Impl, and every later call returns that same instance.
   * Passing this ties the DAO to this database object, so a DAO must not outlive the database it
   * came from.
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
   * Builds a new delegate object on each call. The delegate keeps no fields of its own and only
   * acts on the connection handed to each hook, so calling this twice gives two delegates that
   * behave the same.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version (28). The first hash is the identity string that
    // createAllTables writes into room_master_table, and Room compares that stored value with this
    // one when it opens an existing file. Changing the tables without changing these values, or
    // the reverse, makes the stored and expected identity disagree.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(28, "7864c1ea275c6be04b09cdca0b42f176", "b42c9597e7babbb8813e862fac8f8d13") {
      // Runs against a newly created database. IF NOT EXISTS turns each statement into a no-op for
      // a table that is already present, so this method never changes the columns of an existing
      // table.
      public override fun createAllTables(connection: SQLiteConnection) {
        // uuid is the text primary key, so a second row with the same uuid conflicts. Only uuid,
        // baseUrl, title, isUseContainer, isEphemeralSandbox and order are NOT NULL; every other
        // settings column accepts NULL. groupUuid and proxyUuid have no REFERENCES clause, so
        // SQLite does not check that they point at existing rows. order is backquoted because it
        // is an SQL keyword.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `webapps` (`uuid` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `isUseContainer` INTEGER NOT NULL, `isEphemeralSandbox` INTEGER NOT NULL, `order` INTEGER NOT NULL, `groupUuid` TEXT, `proxyUuid` TEXT, `isOpenUrlExternal` INTEGER, `isAllowJs` INTEGER, `isRequestDesktop` INTEGER, `isClearCache` INTEGER, `isAlwaysHttps` INTEGER, `isAllowLocationAccess` INTEGER, `isAutoReload` INTEGER, `timeAutoReload` INTEGER, `colorScheme` INTEGER, `webContentZoom` INTEGER, `isDrmAllowed` INTEGER, `isShowFullscreen` INTEGER, `isKeepAwake` INTEGER, `isCameraPermission` INTEGER, `isMicrophonePermission` INTEGER, `isBiometricProtection` INTEGER, `isAllowMediaPlaybackInBackground` INTEGER, `isLongClickShare` INTEGER, `isShowProgressbar` INTEGER, `isDisableScreenshots` INTEGER, `isPullToRefresh` INTEGER, `isSafeBrowsing` INTEGER, `isDynamicStatusBar` INTEGER, `browserControlsMode` INTEGER, `isAppLinksPermission` INTEGER, `isGlobalPrivacyControl` INTEGER, `isFingerprintingProtection` INTEGER, `isBlockLocalNetwork` INTEGER, `isBlockWebRtcIpLeak` INTEGER, `isDisableQuic` INTEGER, `isDisableEch` INTEGER, `isUseSystemCerts` INTEGER, `isUseBasicAuth` INTEGER, `basicAuthUsername` TEXT, `basicAuthPassword` TEXT, `isUseCustomUserAgent` INTEGER, `customUserAgent` TEXT, `isUseCustomLocale` INTEGER, `customLocale` TEXT, `customGeckoPrefs` TEXT, `isAllowCertBypass` INTEGER, `isTranslatorEnabled` INTEGER, `autoTranslatePairs` TEXT, `sameAppDomains` TEXT, `blockedDomains` TEXT, `skipHistoryDomains` TEXT, `trustedCertificates` TEXT, PRIMARY KEY(`uuid`))")
        // Holds the same settings columns as webapps from proxyUuid onward, but has no baseUrl and
        // no groupUuid. A settings column added to one of these tables has to be added to the
        // other as well, and to both column maps in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `webapp_groups` (`uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `order` INTEGER NOT NULL, `isUseContainer` INTEGER NOT NULL, `isEphemeralSandbox` INTEGER NOT NULL, `proxyUuid` TEXT, `isOpenUrlExternal` INTEGER, `isAllowJs` INTEGER, `isRequestDesktop` INTEGER, `isClearCache` INTEGER, `isAlwaysHttps` INTEGER, `isAllowLocationAccess` INTEGER, `isAutoReload` INTEGER, `timeAutoReload` INTEGER, `colorScheme` INTEGER, `webContentZoom` INTEGER, `isDrmAllowed` INTEGER, `isShowFullscreen` INTEGER, `isKeepAwake` INTEGER, `isCameraPermission` INTEGER, `isMicrophonePermission` INTEGER, `isBiometricProtection` INTEGER, `isAllowMediaPlaybackInBackground` INTEGER, `isLongClickShare` INTEGER, `isShowProgressbar` INTEGER, `isDisableScreenshots` INTEGER, `isPullToRefresh` INTEGER, `isSafeBrowsing` INTEGER, `isDynamicStatusBar` INTEGER, `browserControlsMode` INTEGER, `isAppLinksPermission` INTEGER, `isGlobalPrivacyControl` INTEGER, `isFingerprintingProtection` INTEGER, `isBlockLocalNetwork` INTEGER, `isBlockWebRtcIpLeak` INTEGER, `isDisableQuic` INTEGER, `isDisableEch` INTEGER, `isUseSystemCerts` INTEGER, `isUseBasicAuth` INTEGER, `basicAuthUsername` TEXT, `basicAuthPassword` TEXT, `isUseCustomUserAgent` INTEGER, `customUserAgent` TEXT, `isUseCustomLocale` INTEGER, `customLocale` TEXT, `customGeckoPrefs` TEXT, `isAllowCertBypass` INTEGER, `isTranslatorEnabled` INTEGER, `autoTranslatePairs` TEXT, `sameAppDomains` TEXT, `blockedDomains` TEXT, `skipHistoryDomains` TEXT, `trustedCertificates` TEXT, PRIMARY KEY(`uuid`))")
        // type, port and remoteDns are NOT NULL integers, and host, name and bypassList are NOT
        // NULL text. Every proxy row must therefore supply a bypassList value, never NULL. Only
        // username and password may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `proxies` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `host` TEXT NOT NULL, `port` INTEGER NOT NULL, `username` TEXT, `password` TEXT, `remoteDns` INTEGER NOT NULL, `bypassList` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
        // This table is keyed by instance rather than by uuid. contextId and appServerKey are the
        // only nullable columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `push_subscriptions` (`instance` TEXT NOT NULL, `contextId` TEXT, `scope` TEXT NOT NULL, `endpoint` TEXT NOT NULL, `appServerKey` TEXT, PRIMARY KEY(`instance`))")
        // room_master_table stores the identity hash. It is created here but is left out of
        // dropAllTables, clearAllTables and the invalidation tracker, so those calls leave it in
        // place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, however often this runs. The
        // hash written here must equal the first hash given to the delegate constructor above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7864c1ea275c6be04b09cdca0b42f176')")
      }

      // Drops only the four app tables, never room_master_table. IF EXISTS lets this run even when
      // some tables are already gone. A new table has to be listed here too, or it is left behind
      // whenever this hook runs.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `webapps`")
        connection.execSQL("DROP TABLE IF EXISTS `webapp_groups`")
        connection.execSQL("DROP TABLE IF EXISTS `proxies`")
        connection.execSQL("DROP TABLE IF EXISTS `push_subscriptions`")
      }

      // No rows are seeded after creation, so a new database starts with all four tables empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, so the invalidation tracker built in createInvalidationTracker is
        // attached to the live connection. Without this step, writes to the tracked tables would
        // not reach observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Called before any migration runs, so FTS sync triggers are removed before the schema
        // changes. None of the tables created here is declared as an FTS table.
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs after migrations. The tables are compared with the expected layout only in
      // onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables one at a time, in the order webapps, webapp_groups, proxies,
      // push_subscriptions, and returns at the first mismatch. A failure report therefore names
      // only the first broken table, and a later broken table shows up only after the earlier ones
      // are fixed. A passing result is returned only after all four tables match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Column arguments: name, type, not null, primary key position, default value, origin flag
        val _columnsWebapps: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Only the key column gets primary key position 1; every other column uses 0. The third
        // argument must match the SQL in createAllTables. For example, groupUuid has no NOT NULL
        // there, so it is false here, while baseUrl has NOT NULL and is true.
        _columnsWebapps.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
        _columnsWebapps.put("baseUrl", TableInfo.Column("baseUrl", "TEXT", true, 0, null, 1))
        _columnsWebapps.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsWebapps.put("isUseContainer", TableInfo.Column("isUseContainer", "INTEGER", true, 0, null, 1))
        _columnsWebapps.put("isEphemeralSandbox", TableInfo.Column("isEphemeralSandbox", "INTEGER", true, 0, null, 1))
        // Keys in this map are the plain column names, without the backquotes the CREATE statement
        // needs. The order column is matched under the name order, and its flag is true because
        // the SQL declares it NOT NULL.
        _columnsWebapps.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, 1))
        _columnsWebapps.put("groupUuid", TableInfo.Column("groupUuid", "TEXT", false, 0, null, 1))
        _columnsWebapps.put("proxyUuid", TableInfo.Column("proxyUuid", "TEXT", false, 0, null, 1))
        _columnsWebapps.put("isOpenUrlExternal", TableInfo.Column("isOpenUrlExternal", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isAllowJs", TableInfo.Column("isAllowJs", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isRequestDesktop", TableInfo.Column("isRequestDesktop", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isClearCache", TableInfo.Column("isClearCache", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isAlwaysHttps", TableInfo.Column("isAlwaysHttps", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isAllowLocationAccess", TableInfo.Column("isAllowLocationAccess", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isAutoReload", TableInfo.Column("isAutoReload", "INTEGER", false, 0, null, 1))
        // timeAutoReload is nullable here because the CREATE statement gives it no NOT NULL. A
        // NULL value is accepted even when isAutoReload holds a value.
        _columnsWebapps.put("timeAutoReload", TableInfo.Column("timeAutoReload", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("colorScheme", TableInfo.Column("colorScheme", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("webContentZoom", TableInfo.Column("webContentZoom", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isDrmAllowed", TableInfo.Column("isDrmAllowed", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isShowFullscreen", TableInfo.Column("isShowFullscreen", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isKeepAwake", TableInfo.Column("isKeepAwake", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isCameraPermission", TableInfo.Column("isCameraPermission", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isMicrophonePermission", TableInfo.Column("isMicrophonePermission", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isBiometricProtection", TableInfo.Column("isBiometricProtection", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isAllowMediaPlaybackInBackground", TableInfo.Column("isAllowMediaPlaybackInBackground", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isLongClickShare", TableInfo.Column("isLongClickShare", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isShowProgressbar", TableInfo.Column("isShowProgressbar", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isDisableScreenshots", TableInfo.Column("isDisableScreenshots", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isPullToRefresh", TableInfo.Column("isPullToRefresh", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isSafeBrowsing", TableInfo.Column("isSafeBrowsing", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isDynamicStatusBar", TableInfo.Column("isDynamicStatusBar", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("browserControlsMode", TableInfo.Column("browserControlsMode", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isAppLinksPermission", TableInfo.Column("isAppLinksPermission", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isGlobalPrivacyControl", TableInfo.Column("isGlobalPrivacyControl", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isFingerprintingProtection", TableInfo.Column("isFingerprintingProtection", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isBlockLocalNetwork", TableInfo.Column("isBlockLocalNetwork", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isBlockWebRtcIpLeak", TableInfo.Column("isBlockWebRtcIpLeak", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isDisableQuic", TableInfo.Column("isDisableQuic", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isDisableEch", TableInfo.Column("isDisableEch", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isUseSystemCerts", TableInfo.Column("isUseSystemCerts", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isUseBasicAuth", TableInfo.Column("isUseBasicAuth", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("basicAuthUsername", TableInfo.Column("basicAuthUsername", "TEXT", false, 0, null, 1))
        _columnsWebapps.put("basicAuthPassword", TableInfo.Column("basicAuthPassword", "TEXT", false, 0, null, 1))
        _columnsWebapps.put("isUseCustomUserAgent", TableInfo.Column("isUseCustomUserAgent", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("customUserAgent", TableInfo.Column("customUserAgent", "TEXT", false, 0, null, 1))
        _columnsWebapps.put("isUseCustomLocale", TableInfo.Column("isUseCustomLocale", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("customLocale", TableInfo.Column("customLocale", "TEXT", false, 0, null, 1))
        _columnsWebapps.put("customGeckoPrefs", TableInfo.Column("customGeckoPrefs", "TEXT", false, 0, null, 1))
        _columnsWebapps.put("isAllowCertBypass", TableInfo.Column("isAllowCertBypass", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("isTranslatorEnabled", TableInfo.Column("isTranslatorEnabled", "INTEGER", false, 0, null, 1))
        _columnsWebapps.put("autoTranslatePairs", TableInfo.Column("autoTranslatePairs", "TEXT", false, 0, null, 1))
        _columnsWebapps.put("sameAppDomains", TableInfo.Column("sameAppDomains", "TEXT", false, 0, null, 1))
        _columnsWebapps.put("blockedDomains", TableInfo.Column("blockedDomains", "TEXT", false, 0, null, 1))
        _columnsWebapps.put("skipHistoryDomains", TableInfo.Column("skipHistoryDomains", "TEXT", false, 0, null, 1))
        // The map now holds 55 columns, one for each column in the webapps CREATE statement. Each
        // name, type and nullability flag has to match that statement exactly.
        _columnsWebapps.put("trustedCertificates", TableInfo.Column("trustedCertificates", "TEXT", false, 0, null, 1))
        // The expected table declares no foreign keys and no indices, and the comparison covers
        // these sets too. Adding an index or a REFERENCES clause to the table's SQL without
        // listing it here would fail validation.
        val _foreignKeysWebapps: MutableSet<Nothing> = LinkedHashSet()
        val _indicesWebapps: MutableSet<Nothing> = LinkedHashSet()
        val _infoWebapps: TableInfo = TableInfo("webapps", _columnsWebapps, _foreignKeysWebapps, _indicesWebapps)
        // TableInfo.read describes the table as it exists on this connection right now, including
        // its columns, foreign keys and indices.
        val _existingWebapps: TableInfo = TableInfo.read(connection, "webapps")
        // The comparison treats the columns as a map, so the LinkedHashMap insertion order only
        // affects how the expected side prints. For example, if the CREATE statement gained a 56th
        // column but this map stayed at 55, equals would be false and the message would show 55
        // columns under Expected and 56 under Found.
        if (!_infoWebapps.equals(_existingWebapps)) {
          // The message names the entity class and prints both the expected and the found table
          // descriptions, so a failed open shows which columns differ.
          return RoomOpenDelegate.ValidationResult(false, "webapps(wtf.mazy.peel.model.db.WebAppEntity).\n Expected:\n" + _infoWebapps + "\n Found:\n" + _existingWebapps)
        }
        // Must mirror the webapp_groups CREATE statement: 53 columns, which is the webapps set
        // minus baseUrl and groupUuid, with matching types and nullability.
        val _columnsWebappGroups: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsWebappGroups.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
        _columnsWebappGroups.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsWebappGroups.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, 1))
        // isUseContainer, isEphemeralSandbox, title and order are NOT NULL here, as they are in
        // webapps. proxyUuid and every settings column after it are false.
        _columnsWebappGroups.put("isUseContainer", TableInfo.Column("isUseContainer", "INTEGER", true, 0, null, 1))
        _columnsWebappGroups.put("isEphemeralSandbox", TableInfo.Column("isEphemeralSandbox", "INTEGER", true, 0, null, 1))
        _columnsWebappGroups.put("proxyUuid", TableInfo.Column("proxyUuid", "TEXT", false, 0, null, 1))
        _columnsWebappGroups.put("isOpenUrlExternal", TableInfo.Column("isOpenUrlExternal", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isAllowJs", TableInfo.Column("isAllowJs", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isRequestDesktop", TableInfo.Column("isRequestDesktop", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isClearCache", TableInfo.Column("isClearCache", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isAlwaysHttps", TableInfo.Column("isAlwaysHttps", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isAllowLocationAccess", TableInfo.Column("isAllowLocationAccess", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isAutoReload", TableInfo.Column("isAutoReload", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("timeAutoReload", TableInfo.Column("timeAutoReload", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("colorScheme", TableInfo.Column("colorScheme", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("webContentZoom", TableInfo.Column("webContentZoom", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isDrmAllowed", TableInfo.Column("isDrmAllowed", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isShowFullscreen", TableInfo.Column("isShowFullscreen", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isKeepAwake", TableInfo.Column("isKeepAwake", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isCameraPermission", TableInfo.Column("isCameraPermission", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isMicrophonePermission", TableInfo.Column("isMicrophonePermission", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isBiometricProtection", TableInfo.Column("isBiometricProtection", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isAllowMediaPlaybackInBackground", TableInfo.Column("isAllowMediaPlaybackInBackground", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isLongClickShare", TableInfo.Column("isLongClickShare", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isShowProgressbar", TableInfo.Column("isShowProgressbar", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isDisableScreenshots", TableInfo.Column("isDisableScreenshots", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isPullToRefresh", TableInfo.Column("isPullToRefresh", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isSafeBrowsing", TableInfo.Column("isSafeBrowsing", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isDynamicStatusBar", TableInfo.Column("isDynamicStatusBar", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("browserControlsMode", TableInfo.Column("browserControlsMode", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isAppLinksPermission", TableInfo.Column("isAppLinksPermission", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isGlobalPrivacyControl", TableInfo.Column("isGlobalPrivacyControl", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isFingerprintingProtection", TableInfo.Column("isFingerprintingProtection", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isBlockLocalNetwork", TableInfo.Column("isBlockLocalNetwork", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isBlockWebRtcIpLeak", TableInfo.Column("isBlockWebRtcIpLeak", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isDisableQuic", TableInfo.Column("isDisableQuic", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isDisableEch", TableInfo.Column("isDisableEch", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isUseSystemCerts", TableInfo.Column("isUseSystemCerts", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isUseBasicAuth", TableInfo.Column("isUseBasicAuth", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("basicAuthUsername", TableInfo.Column("basicAuthUsername", "TEXT", false, 0, null, 1))
        _columnsWebappGroups.put("basicAuthPassword", TableInfo.Column("basicAuthPassword", "TEXT", false, 0, null, 1))
        _columnsWebappGroups.put("isUseCustomUserAgent", TableInfo.Column("isUseCustomUserAgent", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("customUserAgent", TableInfo.Column("customUserAgent", "TEXT", false, 0, null, 1))
        _columnsWebappGroups.put("isUseCustomLocale", TableInfo.Column("isUseCustomLocale", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("customLocale", TableInfo.Column("customLocale", "TEXT", false, 0, null, 1))
        _columnsWebappGroups.put("customGeckoPrefs", TableInfo.Column("customGeckoPrefs", "TEXT", false, 0, null, 1))
        _columnsWebappGroups.put("isAllowCertBypass", TableInfo.Column("isAllowCertBypass", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("isTranslatorEnabled", TableInfo.Column("isTranslatorEnabled", "INTEGER", false, 0, null, 1))
        _columnsWebappGroups.put("autoTranslatePairs", TableInfo.Column("autoTranslatePairs", "TEXT", false, 0, null, 1))
        _columnsWebappGroups.put("sameAppDomains", TableInfo.Column("sameAppDomains", "TEXT", false, 0, null, 1))
        _columnsWebappGroups.put("blockedDomains", TableInfo.Column("blockedDomains", "TEXT", false, 0, null, 1))
        _columnsWebappGroups.put("skipHistoryDomains", TableInfo.Column("skipHistoryDomains", "TEXT", false, 0, null, 1))
        _columnsWebappGroups.put("trustedCertificates", TableInfo.Column("trustedCertificates", "TEXT", false, 0, null, 1))
        val _foreignKeysWebappGroups: MutableSet<Nothing> = LinkedHashSet()
        val _indicesWebappGroups: MutableSet<Nothing> = LinkedHashSet()
        // The expected table declares no foreign keys and no indices, just as for webapps.
        val _infoWebappGroups: TableInfo = TableInfo("webapp_groups", _columnsWebappGroups, _foreignKeysWebappGroups, _indicesWebappGroups)
        val _existingWebappGroups: TableInfo = TableInfo.read(connection, "webapp_groups")
        if (!_infoWebappGroups.equals(_existingWebappGroups)) {
          return RoomOpenDelegate.ValidationResult(false, "webapp_groups(wtf.mazy.peel.model.db.WebAppGroupEntity).\n Expected:\n" + _infoWebappGroups + "\n Found:\n" + _existingWebappGroups)
        }
        // The nullability flags follow the proxies CREATE statement: true for everything except
        // username and password. For example, bypassList is true here because the SQL gives it NOT
        // NULL.
        val _columnsProxies: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsProxies.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
        _columnsProxies.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsProxies.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsProxies.put("host", TableInfo.Column("host", "TEXT", true, 0, null, 1))
        _columnsProxies.put("port", TableInfo.Column("port", "INTEGER", true, 0, null, 1))
        _columnsProxies.put("username", TableInfo.Column("username", "TEXT", false, 0, null, 1))
        _columnsProxies.put("password", TableInfo.Column("password", "TEXT", false, 0, null, 1))
        _columnsProxies.put("remoteDns", TableInfo.Column("remoteDns", "INTEGER", true, 0, null, 1))
        _columnsProxies.put("bypassList", TableInfo.Column("bypassList", "TEXT", true, 0, null, 1))
        val _foreignKeysProxies: MutableSet<Nothing> = LinkedHashSet()
        val _indicesProxies: MutableSet<Nothing> = LinkedHashSet()
        val _infoProxies: TableInfo = TableInfo("proxies", _columnsProxies, _foreignKeysProxies, _indicesProxies)
        val _existingProxies: TableInfo = TableInfo.read(connection, "proxies")
        if (!_infoProxies.equals(_existingProxies)) {
          return RoomOpenDelegate.ValidationResult(false, "proxies(wtf.mazy.peel.model.db.ProxyEntity).\n Expected:\n" + _infoProxies + "\n Found:\n" + _existingProxies)
        }
        // The key column here is instance, at primary key position 1. No other column in this
        // table has a nonzero key position.
        val _columnsPushSubscriptions: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPushSubscriptions.put("instance", TableInfo.Column("instance", "TEXT", true, 1, null, 1))
        _columnsPushSubscriptions.put("contextId", TableInfo.Column("contextId", "TEXT", false, 0, null, 1))
        _columnsPushSubscriptions.put("scope", TableInfo.Column("scope", "TEXT", true, 0, null, 1))
        _columnsPushSubscriptions.put("endpoint", TableInfo.Column("endpoint", "TEXT", true, 0, null, 1))
        _columnsPushSubscriptions.put("appServerKey", TableInfo.Column("appServerKey", "TEXT", false, 0, null, 1))
        val _foreignKeysPushSubscriptions: MutableSet<Nothing> = LinkedHashSet()
        val _indicesPushSubscriptions: MutableSet<Nothing> = LinkedHashSet()
        val _infoPushSubscriptions: TableInfo = TableInfo("push_subscriptions", _columnsPushSubscriptions, _foreignKeysPushSubscriptions, _indicesPushSubscriptions)
        val _existingPushSubscriptions: TableInfo = TableInfo.read(connection, "push_subscriptions")
        if (!_infoPushSubscriptions.equals(_existingPushSubscriptions)) {
          return RoomOpenDelegate.ValidationResult(false, "push_subscriptions(wtf.mazy.peel.model.db.PushSubscriptionEntity).\n Expected:\n" + _infoPushSubscriptions + "\n Found:\n" + _existingPushSubscriptions)
        }
        // Reached only after all four tables matched. The null message means there is no mismatch
        // to report.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // No shadow tables and no views are declared, so both maps stay empty. Only the four table
    // names passed below are tracked.
    val _shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
    val _viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "webapps", "webapp_groups", "proxies", "push_subscriptions")
  }

  public override fun clearAllTables() {
    // Deletes the rows of the four listed tables and keeps their structure. The false argument
    // matches the absence of foreign keys in these tables. room_master_table is not listed, so the
    // stored identity hash survives.
    super.performClear(false, "webapps", "webapp_groups", "proxies", "push_subscriptions")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Maps each DAO interface to the converter classes its implementation reports. The list for
    // each entry comes from the matching DAO implementation, so it changes only when that DAO
    // starts or stops using converters.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(WebAppDao::class, WebAppDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WebAppGroupDao::class, WebAppGroupDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProxyDao::class, ProxyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PushSubscriptionDao::class, PushSubscriptionDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migration spec classes are required, so this returns an empty set.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Returns a new empty list whatever specs are passed in, so no automatic schema steps are
    // defined between versions.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reads the lazy field, so the first call builds the DAO and every later call returns that same
   * instance. The three accessors below follow the same pattern.
   */
  public override fun webAppDao(): WebAppDao = _webAppDao.value

  public override fun webAppGroupDao(): WebAppGroupDao = _webAppGroupDao.value

  public override fun proxyDao(): ProxyDao = _proxyDao.value

  public override fun pushSubscriptionDao(): PushSubscriptionDao = _pushSubscriptionDao.value
}
