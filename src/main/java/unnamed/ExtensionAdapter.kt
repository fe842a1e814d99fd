package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import org.mozilla.geckoview.WebExtension
import wtf.mazy.peel.R
import wtf.mazy.peel.activities.ExtensionsActivity
import wtf.mazy.peel.databinding.ItemExtensionBinding

/**
 * The rows of the installed extensions (item_extension): name, version or disabled, the switch
 * (SelectionCheckListener case 0 hands its change to [callback]) and the actions on a click
 * (ExtensionsActivityFunction).
 */
class ExtensionAdapter(
    private val activity: ExtensionsActivity,
    @JvmField val callback: (WebExtension, Boolean) -> Any?,
) : ListAdapter<WebExtension, ExtensionsActivity.Holder>(
    // The few rows are compared on the main thread, so a change shows once the main looper runs.
    AsyncDifferConfig.Builder(Diff).setBackgroundThreadExecutor(Runnable::run).build()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ExtensionsActivity.Holder(ItemExtensionBinding.inflate(activity.layoutInflater, parent, false))

    override fun onBindViewHolder(holder: ExtensionsActivity.Holder, position: Int) {
        val extension = getItem(position)
        val row = holder.binding
        row.itemPrimary.text = extension.metaData.name ?: extension.id
        row.itemSecondary.text = if (extension.metaData.enabled) extension.metaData.version
            else activity.getString(R.string.extension_disabled) + " · " + extension.metaData.version
        row.itemToggle.setOnCheckedChangeListener(null)
        row.itemToggle.isChecked = extension.metaData.enabled
        row.itemToggle.setOnCheckedChangeListener(SelectionCheckListener(this, extension, 0))
        val actions = ExtensionsActivityFunction(activity, 2)
        row.itemMenu.setOnClickListener { actions.invoke(extension) }
        row.itemRoot.setOnClickListener { actions.invoke(extension) }
    }

    private object Diff : DiffUtil.ItemCallback<WebExtension>() {
        override fun areItemsTheSame(old: WebExtension, new: WebExtension) = old.id == new.id

        override fun areContentsTheSame(old: WebExtension, new: WebExtension) =
            old.metaData.enabled == new.metaData.enabled && old.metaData.version == new.metaData.version && old.metaData.name == new.metaData.name
    }
}
