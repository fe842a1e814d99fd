package wtf.mazy.peel.ui.entitylist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import unnamed.EntityRow
import wtf.mazy.peel.databinding.ActivityBaseListBinding
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.ui.common.PeelActivity

/**
 * A screen of activity_base_list: a toolbar with back, a list of entities (groups, proxies) that
 * follows [DataManager.state], an empty text, an add button, and drag to reorder. Subclasses say
 * which entities are listed and how a row looks.
 */
abstract class EntityListActivity : PeelActivity() {
    lateinit var binding: ActivityBaseListBinding
    lateinit var adapter: ListAdapter<EntityRow, RecyclerView.ViewHolder>

    /** The title of the toolbar and the text shown when there is nothing to list. */
    abstract val titleRes: Int
    abstract val emptyTextRes: Int

    /** The entities to list, in their order, from the data state. */
    abstract fun entities(state: DataManager.State): List<Any>

    abstract fun rowEntityUuid(entity: Any): String

    /** Saves the order of the entities whose uuids are [ids]. */
    abstract suspend fun reorder(ids: List<String>)

    abstract fun createRowHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindRow(holder: RecyclerView.ViewHolder, row: EntityRow)

    abstract fun onFabClick()

    /** Whether the rows can be dragged into another order. */
    open val canReorder = true

    /** Whether [entity] is shown as selected; the list has no selection unless a subclass keeps one. */
    open fun isSelected(entity: Any) = false

    open fun inSelectionMode() = false

    /** A third line for the row of [entity], or null. */
    open fun tertiaryText(entity: Any): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(titleRes)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.baseEmptyState.setText(emptyTextRes)
        binding.baseFab.setOnClickListener { onFabClick() }
        adapter = object : ListAdapter<EntityRow, RecyclerView.ViewHolder>(
            object : DiffUtil.ItemCallback<EntityRow>() {
                override fun areItemsTheSame(a: EntityRow, b: EntityRow) =
                    rowEntityUuid(a.entity) == rowEntityUuid(b.entity)

                override fun areContentsTheSame(a: EntityRow, b: EntityRow) = a == b
            }) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createRowHolder(parent)

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                bindRow(holder, getItem(position))
        }
        binding.baseList.layoutManager = LinearLayoutManager(this)
        binding.baseList.adapter = adapter
        if (canReorder) ItemTouchHelper(ReorderCallback()).attachToRecyclerView(binding.baseList)
        lifecycleScope.launch { DataManager.state.collect { refresh() } }
    }

    /** Lists the entities again, with their selection. */
    fun refresh() {
        val rows = entities(DataManager.state.value).map {
            EntityRow(it, isSelected(it), inSelectionMode(), tertiaryText(it))
        }
        adapter.submitList(rows)
        binding.baseEmptyState.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Moves rows while dragged and saves the order shown once the row is dropped. */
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
                // TaskCoroutine case 1 does this, once it is in the build.
                val ids = adapter.currentList.map { rowEntityUuid(it.entity) }
                lifecycleScope.launch { reorder(ids) }
            }
        }
    }
}
