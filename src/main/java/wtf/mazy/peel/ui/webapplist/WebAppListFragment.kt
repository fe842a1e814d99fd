package wtf.mazy.peel.ui.webapplist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
        adapter.submitList(apps.map { EntityRow(it, false, false, null) })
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

        override fun clearView(list: RecyclerView, holder: RecyclerView.ViewHolder) {
            super.clearView(list, holder)
            val dropped = rows ?: return
            rows = null
            adapter.submitList(dropped.toList()) {
                // TaskCoroutine's last case does this, once it is in the build.
                val ordered = adapter.currentList.map { (it.entity as WebApp).uuid }
                lifecycleScope.launch { DataManager.reorderWebApps(ordered) }
            }
        }
    }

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
        holder.itemView.setOnClickListener { host().openWebApp(webApp) }
        holder.itemView.requireViewById<View>(R.id.item_menu).setOnClickListener { host().showWebAppMenu(it, webApp) }
    }
}
