/*
 * Reacts to a change of the system primary clip by pruning the entries in
 * GeckoClipboardContentProvider.m. After calling Clipboard.d with the application context, it
 * holds the lock on GeckoClipboardContentProvider.o, returns at once if m is empty, and otherwise
 * reads the new clip to decide whether m is cleared.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import org.mozilla.gecko.Clipboard;
import org.mozilla.gecko.GeckoAppShell;
import org.mozilla.gecko.GeckoClipboardContentProvider;

/** Listens for Clipboard changes to keep {@link GeckoClipboardContentProvider} in sync. */
public final class ClipboardListener
        implements ClipboardManager.OnPrimaryClipChangedListener {

    @Override
    public final void onPrimaryClipChanged() {
        final Context context = GeckoAppShell.getApplicationContext();
        Clipboard.d(context);

        synchronized (GeckoClipboardContentProvider.o) {
            if (GeckoClipboardContentProvider.m.isEmpty()) {
                return;
            }

            final ClipboardManager clipboard =
                    ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));

            ClipData data = null;
            if (clipboard.hasPrimaryClip()) {
                try {
                    // getPrimaryClip can throw; the failure is logged and data stays null, which
                    // takes the clear branch below, so a clip that cannot be read is treated as
                    // foreign.
                    data = clipboard.getPrimaryClip();
                } catch (final RuntimeException e) {
                    Log.w("GeckoClipboardCP", "onPrimaryClipChanged: getPrimaryClip failed", e);
                }
            }

            // The authority is the package name followed by ".clipboard". Only a first item whose
            // URI has exactly this authority keeps m; a text-only item has no URI, so foreignAuth
            // is null and m is cleared.
            final String authority = context.getPackageName() + ".clipboard";

            // Drop the provider's entries unless the first item of the new clip still points at
            // this app's clipboard authority.
            if (data == null || data.getItemCount() == 0) {
                GeckoClipboardContentProvider.m.clear();
            } else {
                final ClipData.Item item = data.getItemAt(0);
                final Uri uri = item.getUri();
                final String foreignAuth = uri == null ? null : uri.getAuthority();
                if (!authority.equals(foreignAuth)) {
                    GeckoClipboardContentProvider.m.clear();
                }
            }
        }
    }
}
