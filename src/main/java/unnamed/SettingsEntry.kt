package unnamed

/** The entry at the top of a web app's settings: its name and address, edited together. */
class SettingsEntry(@JvmField var title: String, @JvmField var baseUrl: String)
