package wtf.mazy.peel.ui.webapplist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import unnamed.ConcurrentKeySets
import unnamed.EntityRow
import unnamed.ReceiverFunction
import unnamed.TaskCoroutine
import unnamed.WebAppViewHolder
import wtf.mazy.peel.R
import wtf.mazy.peel.activities.MainActivity
import wtf.mazy.peel.databinding.FragmentWebAppListBinding
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.WebApp

/** One tab of the main screen: the web apps of a group, or of no group, in their order. */
class WebAppListFragment : Fragment() {
    lateinit var binding: FragmentWebAppListBinding
    lateinit var adapter: ListAdapter<EntityRow, WebAppViewHolder>

    /** The scale of a row lifted to be dragged (ReceiverFunction kinds 14 and 15 animate to and from it). */
    @JvmField
    val liftScale = 1.04f

    val groupUuid: String?
        get() = arguments?.getString(ARG_GROUP)

    private val main: MainActivity
        get() = requireActivity() as MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebAppListBinding.inflate(inflater, container, false)
        adapter = WebAppListAdapter(inflater) { main }
        binding.webAppList.layoutManager = LinearLayoutManager(requireContext())
        binding.webAppList.adapter = adapter
        ItemTouchHelper(ReorderCallback()).attachToRecyclerView(binding.webAppList)
        viewLifecycleOwner.lifecycleScope.launch { DataManager.state.collect { refresh() } }
        return binding.root
    }

    /** Lists the web apps of this tab, without those waiting to be deleted. */
    fun refresh() {
        if (!this::binding.isInitialized) return
        val apps = DataManager.getSortedWebApps()
            .filter { it.groupUuid == groupUuid && it.uuid !in ConcurrentKeySets.pendingKeys }
        val selection = main.selection
        // Rows bound again too: an icon may have changed while the app's data did not.
        adapter.submitList(apps.map { EntityRow(it, it.uuid in selection.selected, selection.hasSelection(), null) }) {
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
        binding.emptyStateText.visibility = if (apps.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Moves rows while dragged; once a row is dropped the order on screen is saved. */
    private inner class ReorderCallback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        /** The rows in the order of the drag so far; the adapter takes each order a little later. */
        private var rows: MutableList<EntityRow>? = null

        override fun onMove(list: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            val moved = rows ?: adapter.currentList.toMutableList()
            moved.add(to.bindingAdapterPosition, moved.removeAt(from.bindingAdapterPosition))
            rows = moved
            adapter.submitList(moved.toList())
            return true
        }

        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(holder, actionState)
            if (holder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) rowAnimation(14).invoke(holder.itemView)
        }

        override fun clearView(list: RecyclerView, holder: RecyclerView.ViewHolder) {
            super.clearView(list, holder)
            rowAnimation(15).invoke(holder.itemView)
            val dropped = rows ?: return
            rows = null
            adapter.submitList(dropped.toList()) {
                lifecycleScope.launch { TaskCoroutine(15, this@WebAppListFragment).run() }
            }
        }
    }

    /** The lift (14) or the drop (15) of a dragged row. */
    private fun rowAnimation(kind: Int) = ReceiverFunction(1, this, WebAppListFragment::class.java,
        if (kind == 14) "liftRow" else "dropRow", "(Landroid/view/View;)V", 0, kind)

    companion object {
        private const val ARG_GROUP = "group_uuid"

        fun newInstance(groupUuid: String?) =
            WebAppListFragment().apply { arguments = Bundle().apply { putString(ARG_GROUP, groupUuid) } }
    }
}

/** Rows of web_app_list_item: a tap opens the web app, the menu button shows its menu. */
class WebAppListAdapter(private val inflater: LayoutInflater, private val host: () -> MainActivity) :
    ListAdapter<EntityRow, WebAppViewHolder>(
        object : DiffUtil.ItemCallback<EntityRow>() {
            override fun areItemsTheSame(a: EntityRow, b: EntityRow) =
                (a.entity as WebApp).uuid == (b.entity as WebApp).uuid

            override fun areContentsTheSame(a: EntityRow, b: EntityRow) = a == b
        }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WebAppViewHolder(inflater.inflate(R.layout.web_app_list_item, parent, false))

    override fun onBindViewHolder(holder: WebAppViewHolder, position: Int) {
        val row = getItem(position)
        val webApp = row.entity as WebApp
        holder.primaryText.text = webApp.title
        holder.secondaryText.text = webApp.baseUrl
        holder.tertiaryText.text = row.tertiaryText
        holder.tertiaryText.visibility = if (row.tertiaryText == null) View.GONE else View.VISIBLE
        holder.bindBadges(webApp)
        // The app's own icon (picked, or fetched from its site), else the plain one.
        holder.itemView.requireViewById<ImageView>(R.id.item_icon).let { icon ->
            webApp.loadIcon()?.let(icon::setImageBitmap) ?: icon.setImageResource(R.drawable.ic_web_app)
        }
        holder.itemView.isActivated = row.selected
        // While some rows are picked, a tap picks or drops a row too; a long press always does.
        holder.itemView.setOnClickListener {
            if (row.inSelectionMode) host().selection.toggleItem(webApp.uuid) else host().openWebApp(webApp)
        }
        holder.itemView.setOnLongClickListener { host().selection.toggleItem(webApp.uuid).let { true } }
        holder.itemView.requireViewById<View>(R.id.item_menu).setOnClickListener { host().showWebAppMenu(it, webApp) }
    }
}
