package wtf.mazy.peel.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.ActivityMainBinding
import wtf.mazy.peel.databinding.ContentMainBinding
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.WebAppGroup
import wtf.mazy.peel.ui.common.PeelActivity
import wtf.mazy.peel.ui.webapplist.WebAppListFragment

/** The launcher: a tab of web apps per group, search, and the add button. */
class MainActivity : PeelActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var content: ContentMainBinding

    /** The tabs' groups, in their order, then null: the tab of the apps in no group. */
    private var tabs: List<WebAppGroup?> = listOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        content = ContentMainBinding.bind(binding.root.findViewById(R.id.main_content))
        val adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount() = tabs.size

                override fun createFragment(position: Int): Fragment =
                    WebAppListFragment.newInstance(tabs[position]?.uuid)

                override fun getItemId(position: Int) = tabs[position]?.uuid.hashCode().toLong()

                override fun containsItem(itemId: Long) = tabs.any { it?.uuid.hashCode().toLong() == itemId }
            }
        content.viewPager.adapter = adapter
        TabLayoutMediator(content.tabLayout, content.viewPager) { tab, position ->
                val group = tabs[position]
                if (group != null) tab.text = group.title else tab.setText(R.string.ungrouped)
            }
            .attach()
        lifecycleScope.launch {
            DataManager.state.collect {
                val groups = DataManager.getSortedGroups()
                if (groups + null != tabs) {
                    tabs = groups + null
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
