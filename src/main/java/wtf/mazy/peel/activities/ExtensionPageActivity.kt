/*
 * Finds the extension whose id came in the intent among those the Gecko runtime lists. When the
 * list arrives it either closes the screen or titles the toolbar and opens the options page in
 * this layout's GeckoView.
 */
package wtf.mazy.peel.activities

import android.os.Bundle
import unnamed.ExtensionToggler
import wtf.mazy.peel.databinding.ActivityExtensionPageBinding

/** The options page of an installed extension ("extension_id"), under a toolbar with its name. */
class ExtensionPageActivity : SessionPageActivity() {
    lateinit var binding: ActivityExtensionPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExtensionPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // A missing extra gives null here, which no extension id equals, so the screen closes.
        val id = intent.getStringExtra("extension_id")
        // list() answers asynchronously, so everything below runs later in the accept callback,
        // and the list itself may be null.
        ExtensionToggler.getRuntime(this).webExtensionController.list().accept { extensions ->
            val extension = extensions?.firstOrNull { it.id == id }
            val page = extension?.metaData?.optionsPageUrl
            // An unknown extension and one without an options page are handled alike: the activity
            // finishes and nothing is opened.
            if (extension == null || page == null) {
                finish()
                return@accept
            }
            binding.toolbar.title = extension.metaData.name
            openSession(binding.browserContent, binding.geckoview, binding.progressBar, binding.swipeRefreshLayout,
                settingsOf(null), null, page)
        }
    }
}
