package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListAdapter

/**
 * Stand-in for appcompat's AlertController.AlertParams (its owner is package-private): what an AlertDialog
 * builder collects before BufferHolder's buildAlertDialog puts it on the dialog's AlertDialogController.
 */
class DialogParams(@JvmField val context: Context) {
    @JvmField val inflater: LayoutInflater = LayoutInflater.from(context)
    @JvmField var customTitleView: View? = null
    @JvmField var title: CharSequence? = null
    @JvmField var icon: Drawable? = null
    @JvmField var message: CharSequence? = null
    @JvmField var positiveButtonText: CharSequence? = null
    @JvmField var positiveButtonListener: DialogInterface.OnClickListener? = null
    @JvmField var negativeButtonText: CharSequence? = null
    @JvmField var negativeButtonListener: DialogInterface.OnClickListener? = null
    @JvmField var neutralButtonText: CharSequence? = null
    @JvmField var neutralButtonListener: DialogInterface.OnClickListener? = null
    @JvmField var items: Array<CharSequence>? = null
    @JvmField var adapter: ListAdapter? = null
    /** Which items of a multi-choice list are checked. */
    @JvmField var checkedItems: BooleanArray? = null
    @JvmField var isMultiChoice = false
    @JvmField var isSingleChoice = false
    @JvmField var checkedItem = -1
    @JvmField var onClickListener: DialogInterface.OnClickListener? = null
    @JvmField var onCheckboxClickListener: DialogInterface.OnMultiChoiceClickListener? = null
    @JvmField var view: View? = null
    @JvmField var cancelable = true
    @JvmField var onCancelListener: DialogInterface.OnCancelListener? = null
    @JvmField var onDismissListener: DialogInterface.OnDismissListener? = null
    @JvmField var onKeyListener: DialogInterface.OnKeyListener? = null
}

/** Stand-in for AlertController's plain item adapter: an ArrayAdapter of the items' text (no items, an empty list). */
class SimpleItemAdapter(context: Context, resource: Int, textViewResourceId: Int, items: Array<CharSequence>?) :
    ArrayAdapter<CharSequence>(context, resource, textViewResourceId, items ?: emptyArray())

/** Stand-in for AlertParams' multi-choice adapter: shows each item checked as params.checkedItems says. */
class CheckedItemsAdapter(
    private val params: DialogParams,
    context: Context,
    resource: Int,
    items: Array<CharSequence>?,
    private val listView: RecycleListView,
) : ArrayAdapter<CharSequence>(context, resource, android.R.id.text1, items ?: emptyArray()) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val checked = params.checkedItems
        if (checked != null && checked[position]) listView.setItemChecked(position, true)
        return view
    }
}

/** Stand-in for AlertParams' item click listener: tells the dialog's click listener; a plain list dismisses the dialog. */
class ItemClickHandler(private val params: DialogParams, private val alert: AlertDialogController) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        params.onClickListener?.onClick(alert.dialog, position)
        if (!params.isSingleChoice) alert.dialog.dismiss()
    }
}

/** Stand-in for AlertParams' multi-choice click listener: keeps params.checkedItems and tells the checkbox listener. */
class MultiChoiceClickHandler(
    private val params: DialogParams,
    private val listView: RecycleListView,
    private val alert: AlertDialogController,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val checked = listView.isItemChecked(position)
        params.checkedItems?.set(position, checked)
        params.onCheckboxClickListener?.onClick(alert.dialog, position, checked)
    }
}
