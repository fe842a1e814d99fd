package unnamed

import wtf.mazy.peel.model.SettingDefinition

/** Told which setting the user picked in the OverridePickerDialog, to override it. */
interface OverridePickerListener {
    fun onOverrideSelected(def: SettingDefinition)
}
