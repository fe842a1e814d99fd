package unnamed;

import java.io.Serializable;

/**
 * Stand-in for profileinstaller's DeviceProfileWriter result task as the first commit's
 * AssetFileLoader copy names it: run on the loader's executor, it hands the result code and its
 * payload to the loader's callback, whose profile installer diagnostics (SupportCheck) take it.
 */
public final class LoaderTask implements Runnable {
    public final AssetFileLoader loader;
    public final int what;
    public final Serializable payload;
    public final int kind;

    public LoaderTask(AssetFileLoader loader, int what, Serializable payload, int kind) {
        this.loader = loader;
        this.what = what;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SupportCheck) loader.callback).onInstallResult(what, payload);
    }
}
