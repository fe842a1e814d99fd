package wtf.mazy.peel.activities

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.openLinkOrWebApp
import wtf.mazy.peel.ui.common.PeelActivity

/**
 * A link viewed from another app: it opens in the web app of its host, else IncomingLinkActivity
 * asks which app opens it (SuspendBlock's openLinkOrWebApp).
 */
class WebLinkActivity : PeelActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.dataString
        if (url == null) {
            finish()
            return
        }
        lifecycleScope.launch {
            openLinkOrWebApp(this@WebLinkActivity, url)
            finish()
        }
    }
}
