package wtf.mazy.peel.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref
import unnamed.ToolbarInsetsListener
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppScope
import unnamed.ApplyTimingNotes
import unnamed.CertificatePicker
import unnamed.CertificateUtils
import unnamed.DialogUtils
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.ActivityToolbarBaseBinding
import wtf.mazy.peel.model.ApplyTiming
import wtf.mazy.peel.model.SettingDefinition
import wtf.mazy.peel.model.SettingRegistry
import wtf.mazy.peel.ui.common.PeelActivity

/**
 * A screen of activity_toolbar_base: a toolbar with a back button over the content that the
 * subclass sets. The settings screens are these; they pick trusted certificate files through it
 * and tell when a changed setting takes effect.
 */
abstract class ToolbarBaseActivity : PeelActivity(), CertificatePicker {
    lateinit var toolbarBinding: ActivityToolbarBaseBinding
    private lateinit var certificateLauncher: ActivityResultLauncher<Array<String>>
    private var onCertificatePicked: ((String) -> Unit)? = null
    private val notedTimings = mutableSetOf<ApplyTiming>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarBinding = ActivityToolbarBaseBinding.inflate(layoutInflater)
        super.setContentView(toolbarBinding.root)
        setSupportActionBar(toolbarBinding.toolbar.topAppBar)
        toolbarBinding.toolbar.topAppBar.setNavigationOnClickListener { onToolbarActionClick(this, it) }
        ViewCompat.setOnApplyWindowInsetsListener(toolbarBinding.activityContent,
            ToolbarInsetsListener(this, toolbarBinding.activityContent, Ref.IntRef().apply { element = toolbarBinding.activityContent.paddingBottom }))
        certificateLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            val picked = onCertificatePicked
            onCertificatePicked = null
            if (uri != null && picked != null) readCertificate(uri, picked)
        }
    }

    /** The screen's content goes below the toolbar. */
    override fun setContentView(view: View?) {
        toolbarBinding.activityContent.removeAllViews()
        toolbarBinding.activityContent.addView(view)
    }

    override fun pickCertificate(onPicked: (String) -> Unit) {
        onCertificatePicked = onPicked
        certificateLauncher.launch(arrayOf("application/x-x509-ca-cert", "application/x-pem-file", "*/*"))
    }

    private fun readCertificate(uri: android.net.Uri, onPicked: (String) -> Unit) {
        val text = try {
            contentResolver.openInputStream(uri)?.use { it.readBytes().decodeToString() }
        } catch (e: Exception) {
            null
        }
        if (text == null) return DialogUtils.showMessage(this, R.string.setting_trusted_certificates_read_failed, arrayOf(), true)
        val certificates = CertificateUtils.parseCertificates(text)
        when {
            certificates.isEmpty() -> DialogUtils.showMessage(this, R.string.setting_trusted_certificates_invalid, arrayOf(), true)
            certificates.none { it.basicConstraints >= 0 } ->
                DialogUtils.showMessage(this, R.string.setting_trusted_certificates_not_ca, arrayOf(), true)
            else -> onPicked(text.trim())
        }
    }

    /** Tells, once per screen for each kind, that a change of [definition] takes effect later. */
    fun noteChange(definition: SettingDefinition) {
        val timing = SettingRegistry.applyTiming(definition)
        val message = ApplyTimingNotes.messageFor(timing)
        if (message != 0 && notedTimings.add(timing)) DialogUtils.showMessage(this, message, arrayOf(), true)
    }

    /**
     * Saves with [block] in the app's scope, so that leaving the screen does not stop it; saves run
     * one after another in the order they are asked for.
     */
    fun save(block: suspend () -> Unit) {
        AppScope.get().launch(start = CoroutineStart.UNDISPATCHED) { saveLock.withLock { block() } }
    }

    companion object {
        private val saveLock = Mutex()

        /** The toolbar's back button. */
        @JvmStatic
        fun onToolbarActionClick(activity: ToolbarBaseActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /** The content keeps clear of the navigation bar and keyboard below its own padding, kept in [state] (ToolbarInsetsListener). */
        @JvmStatic
        fun handleWindowInsets(state: Ref.IntRef, container: ViewGroup, activity: ToolbarBaseActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()).bottom
            container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, state.element + bottom)
            return insets
        }
    }
}
