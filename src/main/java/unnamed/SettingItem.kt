package unnamed

import wtf.mazy.peel.model.SettingDefinition

/** One item of a list of settings: a category header ([CategoryHeaderItem]) or a setting's row. */
abstract class SettingItem

class SettingRowItem(@JvmField val definition: SettingDefinition) : SettingItem()
