/*
 * A Runnable whose kind picks one of two jobs on the notification manager's controllerMap, which
 * maps each MediaSessionRecord to a ControllerRecord holding a controller future. Kind 0 removes
 * the record's entry, releases the controller if one was built, and clears the session's listener.
 * Any other kind builds a SessionController for the session's token on the main looper, stores its
 * future in the map, and installs a DelegatingAdapter as the session's listener. Teardown only
 * finds something to release if a connect run for the same record has already put its entry.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class MediaControllerTask implements Runnable {
    /**
     * 0 tears the controller down; any other value connects one.
     */
    public final int kind;
    public final SessionService host;
    public final MediaSessionRecord request;

    public MediaControllerTask(SessionService service, MediaSessionRecord record, int i) {
        this.kind = i;
        this.host = service;
        this.request = record;
    }

    public final void run() {
        int i = this.kind;
        SessionService service = this.host;
        switch (i) {
            case 0:
                // Drop the notification controller of this session and release it once connected
                ControllerRecord entry = (ControllerRecord) service.getNotificationManager(null).controllerMap.remove(this.request);
                if (entry != null) {
                    java.util.concurrent.Future future = (java.util.concurrent.Future) entry.future;
                    // A successful cancel means no controller exists to release. A false result
                    // means the future has already finished, so getDone can read it without
                    // blocking.
                    if (!future.cancel(false)) {
                        SessionController oldController;
                        try {
                            oldController = (SessionController) com.google.common.util.concurrent.Futures.getDone(future);
                        } catch (CancellationException | ExecutionException e) {
                            androidx.media3.common.util.Log.w("MediaController", "MediaController future failed (so we couldn't release it)", e);
                            // The listener is cleared on this failure path too, so every teardown
                            // leaves the session without a listener.
                            this.request.sessionImpl.listener = null;
                            return;
                        }
                        oldController.release();
                    }
                }
                this.request.sessionImpl.listener = null;
                return;
            default:
                // Connect a notification controller to this session if there is none yet
                MediaSessionRecord record = this.request;
                SessionImpl session = record.sessionImpl;
                NotificationControllerManager manager = service.getNotificationManager(null);
                SessionService managerService = manager.service;
                HashMap hashMap = manager.controllerMap;
                // This check keeps at most one controller per record; a repeated connect run only
                // resets the listener.
                if (!hashMap.containsKey(record)) {
                    ControllerListener listener = new ControllerListener(manager, managerService, record);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    ControllerToken token = session.token;
                    // getClass() acts as a null check and throws NullPointerException on a missing
                    // token.
                    token.getClass();
                    Bundle bundle2 = Bundle.EMPTY;
                    Constants.ensureReady();
                    // The hint bundle is copied before it goes to the controller, so the
                    // controller gets its own copy of the flag.
                    Bundle bundle3 = new Bundle(bundle);
                    Looper mainLooper = Looper.getMainLooper();
                    mainLooper.getClass();
                    ControllerFuture controllerFuture = new ControllerFuture(mainLooper);
                    SessionController controller = new SessionController(managerService, token, bundle3, listener, mainLooper, controllerFuture);
                    // The controller's setup runs on a handler bound to the main looper, the same
                    // looper the future was created with.
                    Constants.postOrRun(new Handler(mainLooper), new ControllerInitTask(controllerFuture, controller, 0));
                    // The entry is stored before the future completes, so a teardown run in
                    // between can still find and cancel it.
                    hashMap.put(record, new ControllerRecord(controllerFuture));
                    // The completion listener runs on the manager's main executor once the
                    // controller connects or fails.
                    controllerFuture.addListener(new ListenerTask(manager, controllerFuture, listener, record, 3), manager.mainExecutor);
                }
                // The listener is replaced on every connect run, even when a controller already
                // existed.
                session.listener = new DelegatingAdapter(service, 4);
                return;
        }
    }
}
