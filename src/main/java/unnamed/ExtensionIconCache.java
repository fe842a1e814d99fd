/*
 * Stores extension icons as PNG files in an extension_icons folder under the app's files
 * directory, one file per extension id. saveIcon writes to the path that iconFile gives, so
 * readers find an icon through iconFile.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

/** Extension icons kept on disk by extension id (SuspendTaskCoroutine label 0 downloads them). */
public final class ExtensionIconCache {
    public static final ExtensionIconCache INSTANCE = new ExtensionIconCache();

    private ExtensionIconCache() {
    }

    /** The file of an extension's icon. */
    public static File iconFile(Context context, String extensionId) {
        return new File(new File(context.getFilesDir(), "extension_icons"), extensionId + ".png");
    }

    public static void saveIcon(Context context, String extensionId, Bitmap bitmap) {
        File file = iconFile(context, extensionId);
        // Creates the folder on the first save.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Any failure to open or write the file is only logged, and the caller is not told.
            Log.w("ExtensionIconCache", "saveIcon failed for " + extensionId, e);
        }
    }
}
