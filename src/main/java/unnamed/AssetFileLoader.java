/*
 * Holds the state for loading an asset file. The constructor picks a byte key by Android API
 * level, openStream opens assets through file descriptors, and post hands work to an executor as
 * LoaderTask objects that carry a message code and a payload.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {
    public final LoadCallback callback;
    public final File file;
    public final byte[] key;
    public final String name;
    public final Executor executor;
    public boolean finished;
    public byte[] buffer;
    public AssetEntry[] entries;

    public AssetFileLoader(AssetManager assetManager, Executor executor, LoadCallback callback, String name, File file) {
        this.finished = false;
        this.executor = executor;
        this.callback = callback;
        this.name = name;
        this.file = file;
        // API 31 and up use ChangeCounter.forApi31 and API 28 to 30 use forApi28. Any lower level
        // gets a null key.
        int sdkInt = Build.VERSION.SDK_INT;
        byte[] key;
        if (sdkInt >= 31) {
            key = ChangeCounter.forApi31;
        } else {
            switch (sdkInt) {
                case 28:
                case 29:
                case 30:
                    key = ChangeCounter.forApi28;
                    break;
                default:
                    key = null;
                    break;
            }
        }
        this.key = key;
    }

    /**
     * AssetManager.openFd throws FileNotFoundException for assets stored compressed. When the
     * message says so, the callback is told first, and then null is returned. That path casts the
     * callback to SupportCheck, so any other callback type throws ClassCastException there.
     */
    public final FileInputStream openStream(AssetManager manager, String path) throws IOException {
        try {
            return manager.openFd(path).createInputStream();
        } catch (FileNotFoundException error) {
            String message = error.getMessage();
            if (message != null && message.contains("compressed")) {
                ((SupportCheck) callback).onDiagnosticCompressed();
            }
            return null;
        }
    }

    /**
     * Each call builds a new LoaderTask from this loader, the code and the payload. The order in
     * which tasks run is whatever the executor gives.
     */
    public final void post(int what, Serializable payload) {
        LoaderTask task = new LoaderTask(this, what, payload, 0);
        executor.execute(task);
    }
}
