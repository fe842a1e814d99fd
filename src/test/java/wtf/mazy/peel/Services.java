/*
 * Starts, under Robolectric, each service that the application asked to start, and delivers its
 * intent to it. One controller is kept per service class across calls until that service stops
 * itself.
 */
package wtf.mazy.peel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The host's part for services: runs each service the app started, as Android would, until it stops itself. */
final class Services {
    private static final Map<Class<?>, ServiceController<? extends Service>> running = new HashMap<>();
    private static Application of;

    private Services() {}

    static void run() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // A different Application means a new test, so controllers kept from the previous one are
        // dropped.
        if (app != of) running.clear();
        of = app;
        shadowOf(Looper.getMainLooper()).idle();
        // The looper idles before the first intent and after each one delivered, so services
        // started by that work are picked up in the same call.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; shadowOf(Looper.getMainLooper()).idle()) {
            Class<? extends Service> type = Class.forName(next.getComponent().getClassName()).asSubclass(Service.class);
            ServiceController<? extends Service> service = running.computeIfAbsent(type, t -> Robolectric.buildService(type).create());
            service.withIntent(next).startCommand(0, 1);
            // A service that stopped itself is destroyed and forgotten, so its next intent creates
            // it anew.
            if (shadowOf(service.get()).isStoppedBySelf()) running.remove(type).destroy();
        }
    }
}
