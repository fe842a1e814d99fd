/*
 * Chooses the row layout for each kind of setting and turns a flat list of setting definitions
 * into sections under category headers. The layout id from layoutFor is used in two ways:
 * SettingsListAdapter uses it as the view type and inflates it directly, and bindSettingRows
 * inflates it for rows placed straight into a container. In both cases the SettingRowBinder fills
 * the row's views after they are inflated.
 */
package wtf.mazy.peel.ui.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import unnamed.CategoryHeaderItem
import unnamed.SettingItem
import unnamed.SettingRowBinder
import unnamed.SettingRowItem
import wtf.mazy.peel.R
import wtf.mazy.peel.model.SettingDefinition
import wtf.mazy.peel.model.WebAppSettings

/** The row layout of each kind of setting, and settings listed under their category headers. */
object SettingRows {
    /**
     * The when has no else branch, so it compiles only while it covers every subtype. A new kind
     * of setting will not build until it gets a layout here. Some kinds share a layout, such as
     * the string and credentials variants of a boolean.
     */
    fun layoutFor(definition: SettingDefinition): Int = when (definition) {
        is SettingDefinition.BooleanSetting -> R.layout.item_setting_boolean
        is SettingDefinition.ChoiceSetting -> R.layout.item_setting_dropdown
        is SettingDefinition.BooleanWithIntSetting -> R.layout.item_setting_boolean_int
        is SettingDefinition.BooleanWithStringSetting,
        is SettingDefinition.BooleanWithCredentialsSetting -> R.layout.item_setting_boolean_value
        is SettingDefinition.StringMapSetting,
        is SettingDefinition.StringListSetting -> R.layout.item_setting_string_collection
        is SettingDefinition.LanguagePairMapSetting -> R.layout.item_setting_language_pair_map
    }

    /** [definitions] under a header for each category, the categories in their order. */
    fun items(definitions: List<SettingDefinition>): List<SettingItem> =
        definitions.groupBy { it.category }.toSortedMap().flatMap { (category, rows) ->
            listOf<SettingItem>(CategoryHeaderItem(category)) + rows.map { SettingRowItem(it) }
        }
}

/** A list of settings rows, each bound by [binder] to [settings]. */
class SettingsListAdapter(
    private val items: List<SettingItem>,
    private val binder: SettingRowBinder,
    private val settings: WebAppSettings,
    private val owner: LifecycleOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    /**
     * The layout id itself is the view type, so onCreateViewHolder can inflate it with no lookup.
     * Every item that is not a setting row gets the header layout.
     */
    override fun getItemViewType(position: Int) = when (val item = items[position]) {
        is SettingRowItem -> SettingRows.layoutFor(item.definition)
        else -> R.layout.item_setting_category_header
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the header layout's root view is a TextView; any other root would throw
        // ClassCastException here.
        when (val item = items[position]) {
            is CategoryHeaderItem -> (holder.itemView as TextView).setText(item.category.displayNameResId)
            is SettingRowItem -> binder.bindSettingRow(holder.itemView, item.definition, settings, owner)
        }
    }
}

/** Shows [definitions] as rows in [container], each bound by [binder] to [settings]. */
fun bindSettingRows(container: ViewGroup, definitions: List<SettingDefinition>, binder: SettingRowBinder,
    settings: WebAppSettings, owner: LifecycleOwner) {
    // Clearing the container first means this can be called again on the same container without
    // leaving earlier rows behind.
    container.removeAllViews()
    for (definition in definitions) {
        // The row is inflated with the container as parent, for its layout params, but is not
        // attached. It is bound before addView puts it on screen.
        val row: View = binder.inflater.inflate(SettingRows.layoutFor(definition), container, false)
        binder.bindSettingRow(row, definition, settings, owner)
        container.addView(row)
    }
}
