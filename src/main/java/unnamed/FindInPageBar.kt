/*
 * Connects the query field and the next, previous and close buttons to find and hide. The session
 * comes from the supplier on every call, so each search goes to whatever session is current at
 * that moment rather than to one captured when the bar was built.
 */
package unnamed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.ViewFindInPageBinding

/**
 * Find in page (view_find_in_page): each change of the query, next and previous send the query to
 * the session's finder, and the counter shows the engine's answer, match "current/total".
 */
class FindInPageBar(binding: ViewFindInPageBinding, private val session: () -> GeckoSession) {
    @JvmField val root: View = binding.root
    @JvmField val counterView: TextView = binding.findInPageCounter
    private val query = binding.findInPageQuery

    init {
        query.doAfterTextChanged { find(false) }
        // Only the search key is consumed by returning true, and only it searches; other editor
        // actions return false so the field handles them as usual.
        query.setOnEditorActionListener { _, action, _ -> (action == EditorInfo.IME_ACTION_SEARCH).also { if (it) find(false) } }
        binding.findInPageNext.setOnClickListener { find(false) }
        binding.findInPagePrev.setOnClickListener { find(true) }
        binding.findInPageClose.setOnClickListener { hide() }
    }

    val isShown: Boolean
        get() = root.visibility == View.VISIBLE

    fun show() {
        root.visibility = View.VISIBLE
        query.requestFocus()
    }

    fun hide() {
        root.visibility = View.GONE
        // Clearing the field fires the text watcher, whose find call sees an empty query and
        // blanks the counter.
        query.text = null
        session().finder.clear()
    }

    fun find(backwards: Boolean) {
        val text = query.text.toString()
        if (text.isEmpty()) {
            session().finder.clear()
            counterView.text = ""
            return
        }
        // A flag of 0 searches forward, while FINDER_FIND_BACKWARDS searches backward.
        session().finder.find(text, if (backwards) GeckoSession.FINDER_FIND_BACKWARDS else 0).then(TaskDispatcher(this, 15) as GeckoResult.OnValueListener<GeckoSession.FinderResult, Any>)
    }
}
