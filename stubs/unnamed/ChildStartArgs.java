package unnamed;

import android.os.Bundle;

/** Stand-in for GeckoView's child start arguments (the engine is not served). */
public final class ChildStartArgs {
    public String[] args;
    public Bundle extras;
    public int flags;
    public int userSerial;
}
