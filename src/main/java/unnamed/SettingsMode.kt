package unnamed

import android.view.View
import wtf.mazy.peel.model.SettingDefinition

/**
 * How [SettingRowBinder] shows a row: as an override of a group or web app ([OverrideMode], with a
 * button that removes it) or as a value of the global settings ([EditMode], with a description and
 * an undo button that brings back the default).
 */
sealed class SettingsMode

/** [callback] removes the override of the setting whose row is the view. */
class OverrideMode(@JvmField val callback: (SettingDefinition, View) -> Unit) : SettingsMode()

object EditMode : SettingsMode()
