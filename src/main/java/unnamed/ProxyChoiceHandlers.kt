package unnamed

import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Ref
import wtf.mazy.peel.model.Proxy

/**
 * The index of the chosen proxy ([proxyRef] holds its uuid, or null for direct) among the choices
 * of ProxySettingsFunction kind 1: 0 is direct, a proxy of [proxies] at i is i + 1.
 */
class ProxyChoiceHandler(private val proxyRef: Ref.ObjectRef<*>, private val proxies: List<Proxy>) : () -> Int {
    override fun invoke(): Int = proxies.indexOfFirst { it.uuid == proxyRef.element } + 1
}

/**
 * The sandbox switch of ProxySettingsFunction kind 1: the ephemeral switch and the proxy row show
 * only with the sandbox on, the proxy row only where proxies exist; the chosen proxy is kept.
 */
class SandboxSwitchListener(
    private val ephemeralRef: Ref.ObjectRef<*>,
    private val proxies: List<Proxy>,
    private val proxyRow: LinearLayout,
    private val proxyRef: Ref.ObjectRef<*>,
    private val button: MaterialButton,
    private val choices: List<String>,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton, checked: Boolean) {
        (ephemeralRef.element as View).visibility = if (checked) View.VISIBLE else View.GONE
        proxyRow.visibility = if (checked && proxies.isNotEmpty()) View.VISIBLE else View.GONE
        button.text = choices.getOrNull(ProxyChoiceHandler(proxyRef, proxies).invoke()) ?: ""
    }
}
