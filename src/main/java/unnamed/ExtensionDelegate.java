/*
 * Handles GeckoView WebExtension action callbacks for an ExtensionRegistry. Browser and page
 * actions are both stored in the registry's actions map under the extension's id. Opening and
 * toggling a popup both go to the registry's openPopup, and its GeckoResult is passed back to
 * GeckoView.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebExtension;

public final class ExtensionDelegate implements WebExtension.ActionDelegate {
    public final ExtensionRegistry registry;

    public ExtensionDelegate(ExtensionRegistry registry) {
        this.registry = registry;
    }

    public void onBrowserAction(WebExtension extension, GeckoSession session, WebExtension.Action action) {
        // getClass() works as a null check and throws NullPointerException for a null extension or
        // action. session may be null.
        extension.getClass();
        action.getClass();
        ExtensionRegistry registry = this.registry;
        // put replaces any earlier action for the same extension id, so only the latest browser or
        // page action is kept.
        registry.actions.put(extension.id, action);
    }

    public void onPageAction(WebExtension extension, GeckoSession session, WebExtension.Action action) {
        extension.getClass();
        action.getClass();
        ExtensionRegistry registry = this.registry;
        registry.actions.put(extension.id, action);
    }

    public GeckoResult onOpenPopup(WebExtension extension, WebExtension.Action action) {
        extension.getClass();
        action.getClass();
        return this.registry.openPopup(extension);
    }

    public GeckoResult onTogglePopup(WebExtension extension, WebExtension.Action action) {
        extension.getClass();
        action.getClass();
        // A toggle is handled the same as an open.
        return this.registry.openPopup(extension);
    }
}
