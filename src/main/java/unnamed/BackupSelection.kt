package unnamed

import wtf.mazy.peel.model.ParsedBackup

/** What the import screen hands back: chosen groups with their chosen apps, or chosen apps (AppSelection). */
interface BackupSelection

/** The groups of [groupUuids] from [parsed], with those of their apps in [appUuids]. */
data class GroupSelection(
    @JvmField val parsed: ParsedBackup,
    @JvmField val appUuids: Set<String>,
    @JvmField val groupUuids: Set<String>,
) : BackupSelection

/** The entry at [position] of the import screen's destination group list. */
data class ImportChoice(@JvmField val position: Int)
