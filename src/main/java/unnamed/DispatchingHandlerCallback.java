package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Handles handler messages for one of two targets, chosen by kind. Kind 0 cancels a snackbar entry
 * on message 0 if it is still current or next. For any other kind, message 1 treats a binding
 * stuck in state 3 as timed out and forces a disconnect. Message 0 unbinds and drops a binding
 * that has no clients left. Both binding paths hold the supervisor's connections lock while
 * reading and changing the map. Returning false for other message codes leaves them unhandled.
 */
public final class DispatchingHandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public DispatchingHandlerCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                if (message.what != 0) {
                    return false;
                }
                Object manager = this.target;
                Object entry = message.obj;
                // The lock covers both the check and the cancel, so the entry cannot change
                // between them.
                synchronized (com.google.android.material.snackbar.SnackbarAccess.lock(manager)) {
                    if (com.google.android.material.snackbar.SnackbarAccess.isCurrentOrNext(manager, entry)) {
                        com.google.android.material.snackbar.SnackbarAccess.cancelLocked(manager, entry, 2);
                    }
                }
                return true;
            default:
                int what = message.what;
                if (what != 0) {
                    if (what != 1) {
                        return false;
                    }
                    final ClientSupervisor supervisor = (ClientSupervisor) this.target;
                    synchronized (supervisor.connections) {
                        final ConnectionKey key = (ConnectionKey) message.obj;
                        final ServiceBinding binding = (ServiceBinding) supervisor.connections.get(key);
                        // Only a binding still in state 3 is reported and disconnected; a binding
                        // in any other state is left alone.
                        if (binding != null && binding.state == 3) {
                            String valueOf = String.valueOf(key);
                            StringBuilder sb = new StringBuilder(valueOf.length() + 47);
                            sb.append("Timeout waiting for ServiceConnection callback ");
                            sb.append(valueOf);
                            Log.e("GmsClientSupervisor", sb.toString(), new Exception());
                            ComponentName name;
                            final ComponentName componentName = binding.componentName;
                            if (componentName == null) {
                                key.getClass();
                                name = null;
                            } else {
                                name = componentName;
                            }
                            // Without a component name, a fixed fallback name is passed, so the
                            // disconnect callback always gets a non-null name.
                            if (name == null) {
                                key.getClass();
                                name = new ComponentName("com.google.android.gms", "unknown");
                            }
                            binding.onServiceDisconnected(name);
                        }
                    }
                    return true;
                }
                final ClientSupervisor supervisor2 = (ClientSupervisor) this.target;
                synchronized (supervisor2.connections) {
                    final ConnectionKey key2 = (ConnectionKey) message.obj;
                    final ServiceBinding binding2 = (ServiceBinding) supervisor2.connections.get(key2);
                    // A binding that has gained clients again before this message is handled is
                    // kept.
                    if (binding2 != null && binding2.clients.isEmpty()) {
                        if (binding2.bound) {
                            final ConnectionKey bindingKey = binding2.key;
                            final ClientSupervisor r = binding2.supervisor;
                            // Removes any pending timeout message for this key before unbinding,
                            // so the timeout path cannot act on a torn-down binding. The binding
                            // is then marked unbound with state 2.
                            r.handler.removeMessages(1, bindingKey);
                            r.connectionTracker.unbind(r.context, binding2);
                            binding2.bound = false;
                            binding2.state = 2;
                        }
                        // The entry is removed even if the binding was never bound.
                        supervisor2.connections.remove(key2);
                    }
                }
                return true;
        }
    }
}
