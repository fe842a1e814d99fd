/*
 * Forwards GeckoView add-on lifecycle callbacks to ExtensionToggler as TOGGLED, ADDED or REMOVED
 * events, with enable and disable both reported as TOGGLED.
 */
package unnamed;

import android.content.Context;

import org.mozilla.geckoview.WebExtension;
import org.mozilla.geckoview.WebExtensionController;

public final class AddonManagerDelegateImpl implements WebExtensionController.AddonManagerDelegate {
    public final Context context;

    public AddonManagerDelegateImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void onDisabled(WebExtension extension) {
        ExtensionToggler.INSTANCE.dispatchEvent(ExtensionEvent.TOGGLED);
    }

    @Override
    public final void onEnabled(WebExtension extension) {
        ExtensionToggler.INSTANCE.dispatchEvent(ExtensionEvent.TOGGLED);
    }

    @Override
    public final void onInstalled(WebExtension extension) {
        // Launch the post-install work in a coroutine
        kotlinx.coroutines.BuildersKt.launch(AppScope.get(), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ExtensionBodiesKt.installIfAvailable(context, extension, cont));
        // launch returns without waiting, so ADDED may be dispatched before installIfAvailable has
        // finished on the main dispatcher.
        ExtensionToggler.INSTANCE.dispatchEvent(ExtensionEvent.ADDED);
    }

    @Override
    public final void onUninstalled(WebExtension extension) {
        // The extension file is deleted only while ExtensionToggler.runtime is set; REMOVED is
        // sent either way.
        if (ExtensionToggler.runtime != null) {
            ExtensionInstallHelper.getExtensionFile(context, extension.id).delete();
        }
        ExtensionToggler.INSTANCE.dispatchEvent(ExtensionEvent.REMOVED);
    }
}
