package wtf.mazy.peel.activities

import android.os.Bundle
import kotlinx.serialization.json.Json
import wtf.mazy.peel.databinding.ActivityBrowserBinding
import wtf.mazy.peel.model.EffectiveSettings

/**
 * A window the page opened (window.open, target=_blank): the session its opener made
 * ("popup_session_key"), shown with the opener's settings ("popup_settings"). Once the screen
 * has taken the session, the engine opens and loads it.
 */
class PopupActivity : SessionPageActivity() {
    lateinit var binding: ActivityBrowserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val pending = pendingPopups.remove(intent.getStringExtra("popup_session_key"))
        val json = intent.getStringExtra("popup_settings")
        if (pending == null || json == null) {
            finish()
            return
        }
        title = intent.getStringExtra("popup_title")
        policyHost = intent.getStringExtra("popup_policy_origin")
        val (session, opened) = pending
        openSession(binding.browserContent, binding.geckoview, binding.progressBar, binding.swipeRefreshLayout,
            Json.decodeFromString(EffectiveSettings.serializer(), json), intent.getStringExtra("popup_owner_uuid"), null, session = session)
        opened.complete(session)
    }
}
