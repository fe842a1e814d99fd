package unnamed;

import java.util.ArrayList;

/** The app's end of an extension's native messaging under nativeApp: the ports it was connected with. */
public final class ExtensionMessenger {
    public final String nativeApp;
    public final ArrayList<Object> received = new ArrayList<>();

    public ExtensionMessenger(String nativeApp) {
        this.nativeApp = nativeApp;
    }
}
