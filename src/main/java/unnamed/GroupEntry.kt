package unnamed

/** A group that selected web apps can be moved to (the selection toolbar's move menu, DispatchAdapter kind 4); a null uuid is "ungrouped". */
data class GroupEntry(@JvmField val title: String, @JvmField val uuid: String?) : KeyedItem(uuid)
