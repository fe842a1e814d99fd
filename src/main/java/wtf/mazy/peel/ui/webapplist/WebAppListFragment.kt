package wtf.mazy.peel.ui.webapplist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import wtf.mazy.peel.databinding.FragmentWebAppListBinding

/** One tab of the main screen: the web apps of a group, or of no group. */
class WebAppListFragment : Fragment() {
    lateinit var binding: FragmentWebAppListBinding

    val groupUuid: String?
        get() = arguments?.getString(ARG_GROUP)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebAppListBinding.inflate(inflater, container, false)
        binding.emptyStateText.visibility = View.VISIBLE
        return binding.root
    }

    companion object {
        private const val ARG_GROUP = "group_uuid"

        fun newInstance(groupUuid: String?) =
            WebAppListFragment().apply { arguments = Bundle().apply { putString(ARG_GROUP, groupUuid) } }
    }
}
