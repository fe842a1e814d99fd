package unnamed

/** WorkManager's configuration (served) under the name MiscUtils' content-trigger check uses. */
typealias WorkSettings = androidx.work.Configuration
