package org.mozilla.gecko;

import android.util.SparseArray;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GeckoView's AndroidGamepadManager (not served) under its compiled member names: a
 * whether gamepads are on, b the registered gamepads by device id, c the key events queued per
 * device until it is registered; e(id) starts adding a device, c(event) hands a key event on.
 */
public final class AndroidGamepadManager {
    public static boolean a;
    public static final SparseArray<Object> b = new SparseArray<>();
    public static final SparseArray<List<KeyEvent>> c = new SparseArray<>();

    private AndroidGamepadManager() {
    }

    /** Queues the device until its handle comes back. */
    public static void e(int deviceId) {
        c.put(deviceId, new ArrayList<>());
    }

    /** Hands a key event to the registered gamepad, or queues it while the device is pending. */
    public static boolean c(KeyEvent event) {
        List<KeyEvent> pending = c.get(event.getDeviceId());
        if (pending != null) {
            pending.add(event);
            return true;
        }
        return b.get(event.getDeviceId()) != null;
    }
}
