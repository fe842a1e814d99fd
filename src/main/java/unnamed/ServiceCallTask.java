/*
 * Runs one listener registration or unregistration against a connection and reports the outcome to
 * completer. Kind 0 holds RegistrationMethods, registers them and stores them in the connection's
 * listenerMap under their key. Kind 1 holds a key, then removes and unregisters whatever is stored
 * under it. The feature and auto-resolve queries read the same registration, directly for kind 0
 * and through listenerMap for kind 1. A kind 1 task therefore finds its registration only if a
 * kind 0 task stored it first.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ServiceCallTask extends ApiCall {
    /**
     * 0 registers and 1 unregisters; the two typed constructors set it.
     */
    public int kind;
    public Object target;

    private final void notifyResult(TaskTracker tracker, boolean flag) {
    }

    private final void notifyFailure(TaskTracker tracker, boolean flag) {
    }

    /**
     * Passed to the register or unregister call, and also receives every error.
     */
    public final ResultSource completer;

    public ServiceCallTask(int methodKey, ResultSource completer) {
        super(methodKey);
        this.completer = completer;
    }

    /**
     * Builds an unregister task that looks up its registration by key when it runs.
     */
    public ServiceCallTask(HolderKey listenerKey, ResultSource completer) {
        this(4, completer);
        this.kind = 1;
        this.target = listenerKey;
    }

    /**
     * Builds a register task that carries its registration directly.
     */
    public ServiceCallTask(RegistrationMethods registration, ResultSource completer) {
        this(3, completer);
        this.kind = 0;
        this.target = registration;
    }

    @Override
    public final ApiFlag[] getFeatures(ConnectionHandler connection) {
        switch (this.kind) {
            case 0:
                return (ApiFlag[]) ((RegistrationMethods) this.target).registerCall.features;
            default:
                // Null when nothing is registered under the key.
                RegistrationMethods registration = (RegistrationMethods) connection.listenerMap.get((HolderKey) this.target);
                return registration == null ? null : (ApiFlag[]) registration.registerCall.features;
        }
    }

    @Override
    public final boolean isAutoResolvable(ConnectionHandler connection) {
        switch (this.kind) {
            case 0:
                return ((RegistrationMethods) this.target).registerCall.autoResolvable;
            default:
                RegistrationMethods registration = (RegistrationMethods) connection.listenerMap.get((HolderKey) this.target);
                // An unknown key counts as not auto-resolvable.
                return registration != null && registration.registerCall.autoResolvable;
        }
    }

    @Override
    public final void onFailure(Status status) {
        // Status failures are wrapped in ApiError before reaching the completer, unlike exceptions
        // passed to onError.
        ApiError apiException = new ApiError(status);
        this.completer.setError(apiException);
    }

    @Override
    public final void onError(Exception exc) {
        this.completer.setError(exc);
    }

    @Override
    public final void onResult(TaskTracker tracker, boolean flag) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void execute(ConnectionHandler connection) throws DeadObjectException {
        try {
            // DeadObjectException is reported and rethrown, so the caller also learns the remote
            // side died. Other RemoteExceptions are only reported, and runtime exceptions go to
            // the completer unwrapped.
            perform(connection);
        } catch (DeadObjectException e) {
            onFailure(ApiCall.statusOf(e));
            throw e;
        } catch (RemoteException e) {
            onFailure(ApiCall.statusOf(e));
        } catch (RuntimeException e) {
            this.completer.setError(e);
        }
    }

    public final void perform(ConnectionHandler connection) throws RemoteException {
        switch (this.kind) {
            case 0: {
                RegistrationMethods registration = (RegistrationMethods) this.target;
                CallSpec spec = registration.registerCall;
                com.google.android.gms.common.internal.a client = connection.client;
                ((RegisterCall) ((CallPair) spec.calls).first).accept(client, this.completer);
                HolderKey key = (HolderKey) ((ListenerRef) spec.holder).key;
                if (key != null) {
                    // Only registrations with a key are stored, so only those can be unregistered
                    // later.
                    connection.listenerMap.put(key, registration);
                }
                return;
            }
            default: {
                // Because the entry is removed before unregistering, a second unregister with the
                // same key finds nothing and completes with false.
                RegistrationMethods registration = (RegistrationMethods) connection.listenerMap.remove((HolderKey) this.target);
                if (registration != null) {
                    com.google.android.gms.common.internal.a client = connection.client;
                    ((UnregisterCall) ((CallPair) registration.unregisterCall.holder).second).accept(client, this.completer);
                    ListenerRef holder = (ListenerRef) registration.registerCall.holder;
                    // Clears the key and listener in the register side's holder once unregistered.
                    holder.listener = null;
                    holder.key = null;
                } else {
                    // Nothing registered under this key: finish the task with false unless already done
                    TaskState task = this.completer.task;
                    synchronized (task.lock) {
                        if (task.complete) {
                            return;
                        }
                        task.complete = true;
                        task.result = Boolean.FALSE;
                    }
                    // Listeners are dispatched outside the lock, and only by the thread that
                    // marked the task complete.
                    task.listeners.dispatch(task);
                }
                return;
            }
        }
    }
}
