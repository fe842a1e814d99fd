/*
 * Keeps a proxy dropdown in step with the stored proxies and the owner's sandbox settings. Each
 * updateProxyList call re-reads the proxies and sorts them by name. It hides the container unless
 * the owner uses a container and at least one proxy exists. It clears an owner proxy UUID that can
 * no longer be chosen, then binds the button to the names.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import wtf.mazy.peel.activities.ToolbarBaseActivity
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.Proxy
import wtf.mazy.peel.model.SandboxOwner

class ProxySelector(
    private val activity: ToolbarBaseActivity,
    val sandboxHolder: SandboxHolder<SandboxOwner>,
    private val container: LinearLayout,
    private val button: MaterialButton,
) {
    var proxies: List<Proxy> = emptyList()

    fun updateProxyList() {
        proxies = DataManager.proxies.sortedBy { it.name }
        val showSelector = sandboxHolder.owner.isUseContainer && proxies.isNotEmpty()
        container.visibility = if (showSelector) View.VISIBLE else View.GONE

        if (!showSelector) {
            // When the selector is hidden only because containers are off, the chosen proxy UUID
            // is kept.
            if (proxies.isEmpty() && sandboxHolder.owner.proxyUuid != null) {
                sandboxHolder.owner = sandboxHolder.owner.withSandbox(proxyUuid = null)
            }
            return
        }

        val directText = activity.getString(StringResources.proxy_direct)
        // Entry 0 is the direct option, so proxies[i] appears at entry i+1.
        val proxyNames: List<String> = listOf(directText) + proxies.map { it.displayName() }
        val currentProxyUuid = sandboxHolder.owner.proxyUuid
        // Drop a selected proxy that no longer exists
        if (currentProxyUuid != null && proxies.none { it.uuid == currentProxyUuid }) {
            sandboxHolder.owner = sandboxHolder.owner.withSandbox(proxyUuid = null)
        }
        DropdownBinder.bind(
            button,
            proxyNames,
            ChoiceCallback(this, 1),
            CancelCallback(this, 13),
            proxyNames,
        )
    }
}
