package unnamed

import androidx.fragment.app.FragmentActivity
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.WebExtension
import wtf.mazy.peel.browser.BaseSessionHost

/**
 * The installed extensions of a browser screen ([activity]): their toolbar actions, as
 * ExtensionDelegate hands them in, and their popups; [onLoaded] hears whether any is installed
 * once SuspendBlock's refreshExtensions has listed them.
 */
class ExtensionRegistry(@JvmField val activity: FragmentActivity, @JvmField val onLoaded: (Boolean) -> Any?) {
    /** Each extension's latest browser or page action, by extension id. */
    @JvmField val actions = LinkedHashMap<String, WebExtension.Action>()
    @JvmField var extensions: List<WebExtension> = emptyList()

    /** Sets the action and tab delegates of [extensions] on [session]. */
    fun register(session: GeckoSession?, extensions: List<WebExtension>) {
        val controller = session?.webExtensionController ?: return
        for (extension in extensions) {
            controller.setActionDelegate(extension, ExtensionDelegate(this))
            controller.setTabDelegate(extension, WebExtensionTabDelegate(this))
            registered[extension.id] = extension
        }
    }

    /** A popup window for [extension]'s action: the engine loads the popup into the session it gets. */
    fun openPopup(extension: WebExtension): GeckoResult<GeckoSession>? {
        val host = activity as? BaseSessionHost ?: return null
        return host.onNewSession(host.geckoSession, extension.metaData.name ?: extension.id)
    }

    /** The actions as menu entries, highest badge count first (SortComparator case 3). */
    fun menuActions(): List<MenuAction> =
        extensions.filter { it.id in actions }.map { ExtensionEntry(it, actions.getValue(it.id)) }
            .sortedWith(SortComparator(3))
            .map { entry ->
                val label = entry.display.title ?: entry.extension.metaData.name ?: entry.extension.id
                MenuAction(label, null, IconClickAction(this, entry.extension), { entry.display.click() })
            }

    companion object {
        /** Whether the last listing found any extension. */
        @JvmField var loaded = false
        /** The extensions whose delegates were set, by id. */
        @JvmField val registered = java.util.concurrent.ConcurrentHashMap<String, WebExtension>()
    }
}

/** An extension with its action, as the toolbar lists them. */
class ExtensionEntry(@JvmField val extension: WebExtension, @JvmField val display: WebExtension.Action)

/** A click on an action's icon opens the extension's popup. */
class IconClickAction(private val registry: ExtensionRegistry, private val extension: WebExtension) : () -> Any? {
    override fun invoke(): Any? = registry.openPopup(extension)
}

/** The extensions found installed by the last listing, for the parts that follow them. */
object InstalledExtensionNotifier {
    @Volatile
    @JvmStatic var installed: List<WebExtension> = emptyList()
        private set

    @JvmStatic
    fun notifyInstalled(extensions: List<WebExtension>) {
        installed = extensions
    }
}

/** A screen that runs a task on its UI thread (the browser, for WebExtensionTabDelegate). */
interface UiHost {
    fun runOnUi(task: Runnable)
}
