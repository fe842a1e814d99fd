package unnamed

import android.content.DialogInterface

/**
 * The multi-select delete confirmation's positive button (kind 0): the selected items leave the
 * selection and are deleted with an undo snackbar, through the selection's [ItemSource].
 */
class SelectionDialogListener(private val selection: SelectionToolbar, private val kind: Int) : DialogInterface.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val ids = (selection.selected as Set<String>).toList()
        val source = selection.source
        selection.clearSelection()
        DeleteHelper.deleteWithUndo(
            selection.activity, ids, source.getDeletedMessage(ids.size), source.pendingDeleteKeys as MutableSet<String>,
            { selection.onChange.run() }) { source.deleteItems(it) }
    }
}
