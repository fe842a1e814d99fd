/*
 * Shows the settings that can be overridden as one flat list, grouped by category. The grouped map
 * is flattened once into header and setting items. Each item's layout id doubles as its view type,
 * and binding fills in the header text or the setting name. Only setting rows react to a click,
 * which passes their definition to onPicked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.TreeMap
import wtf.mazy.peel.R
import wtf.mazy.peel.model.SettingCategory
import wtf.mazy.peel.model.SettingDefinition

/** The settings that the OverridePickerDialog offers, under their category headers; a click picks one. */
class OverrideAdapter(
    groups: TreeMap<SettingCategory, List<SettingDefinition>>,
    private val onPicked: (SettingDefinition) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The TreeMap keeps categories in key order. For example, categories with two and one settings
     * give five items: header, setting, setting, header, setting.
     */
    private val items: List<SettingItem> = groups.flatMap { (category, definitions) ->
        listOf<SettingItem>(CategoryHeaderItem(category)) + definitions.map { SettingRowItem(it) }
    }

    override fun getItemCount() = items.size

    /**
     * Since the view type is the layout id itself, onCreateViewHolder can inflate viewType without
     * a lookup.
     */
    override fun getItemViewType(position: Int) =
        if (items[position] is CategoryHeaderItem) R.layout.item_setting_category_header else R.layout.item_setting_picker

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is CategoryHeaderItem -> (holder.itemView as TextView).setText(item.category.displayNameResId)
            is SettingRowItem -> {
                holder.itemView.findViewById<TextView>(R.id.text_setting_name)!!.setText(item.definition.displayNameResId)
                // The listener is set again on every bind, so a recycled row picks the definition
                // it now shows.
                holder.itemView.setOnClickListener { onPicked(item.definition) }
            }
        }
    }
}
