package wtf.mazy.peel.ui.webapplist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import wtf.mazy.peel.databinding.FragmentWebAppListBinding
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.WebApp

/** One tab of the main screen: the web apps of a group, or of no group. */
class WebAppListFragment : Fragment() {
    lateinit var binding: FragmentWebAppListBinding

    val groupUuid: String?
        get() = arguments?.getString(ARG_GROUP)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebAppListBinding.inflate(inflater, container, false)
        binding.webAppList.layoutManager = LinearLayoutManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            DataManager.state.collect { state -> show(state.webApps.filter { it.groupUuid == groupUuid }) }
        }
        return binding.root
    }

    /** Lists the titles of [apps]; the empty text only when there are none. */
    private fun show(apps: List<WebApp>) {
        binding.emptyStateText.visibility = if (apps.isEmpty()) View.VISIBLE else View.GONE
        binding.webAppList.adapter =
            object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = apps.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(
                        layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = apps[position].title
                }
            }
    }

    companion object {
        private const val ARG_GROUP = "group_uuid"

        fun newInstance(groupUuid: String?) =
            WebAppListFragment().apply { arguments = Bundle().apply { putString(ARG_GROUP, groupUuid) } }
    }
}
