package wtf.mazy.peel.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.ActivityMainBinding
import wtf.mazy.peel.databinding.ContentMainBinding
import wtf.mazy.peel.ui.common.PeelActivity
import wtf.mazy.peel.ui.webapplist.WebAppListFragment

/** The launcher: a tab of web apps per group, search, and the add button. */
class MainActivity : PeelActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var content: ContentMainBinding

    /** The tabs' group uuids; null is the tab of the apps in no group. */
    private val tabs: List<String?> = listOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        content = ContentMainBinding.bind(binding.root.findViewById(R.id.main_content))
        content.viewPager.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount() = tabs.size

                override fun createFragment(position: Int): Fragment =
                    WebAppListFragment.newInstance(tabs[position])
            }
        TabLayoutMediator(content.tabLayout, content.viewPager) { tab, _ ->
                tab.setText(R.string.ungrouped)
            }
            .attach()
    }
}
