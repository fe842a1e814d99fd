package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;

/**
 * Stand-in for Play services' shared service connection record (internal, obfuscated in the served
 * play-services-basement) as the first commit's DispatchingHandlerCallback copy reads it: its key
 * and supervisor, its clients, whether it is bound, its state (1 connected, 2 disconnected, 3
 * binding) and the component it reached; connection changes are handed on to each client.
 */
public final class ServiceBinding implements ServiceConnection {
    public final ConnectionKey key;
    public final ClientSupervisor supervisor;
    public final HashMap<ServiceConnection, ServiceConnection> clients = new HashMap<>();
    public boolean bound;
    public int state = 2;
    public ComponentName componentName;
    public IBinder binder;

    public ServiceBinding(ClientSupervisor supervisor, ConnectionKey key) {
        this.supervisor = supervisor;
        this.key = key;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (supervisor.connections) {
            supervisor.handler.removeMessages(1, key);
            binder = service;
            componentName = name;
            state = 1;
            for (ServiceConnection client : clients.values()) {
                client.onServiceConnected(name, service);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (supervisor.connections) {
            supervisor.handler.removeMessages(1, key);
            binder = null;
            componentName = name;
            state = 2;
            for (ServiceConnection client : clients.values()) {
                client.onServiceDisconnected(name);
            }
        }
    }
}
