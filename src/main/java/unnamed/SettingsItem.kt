package unnamed

/** An entry of the settings hub: its icon, title and summary, and what opening it does. */
class SettingsItem(
    @JvmField val iconRes: Int,
    @JvmField val titleRes: Int,
    @JvmField val summaryRes: Int,
    @JvmField val action: () -> Any?,
)
