package unnamed;

import android.os.Looper;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Stand-in for media3's MediaController future (its MediaControllerHolder): guava's AbstractFuture, set with the
 * controller once it has connected, on the application looper it was made for.
 */
public final class ControllerFuture extends AbstractFuture<SessionController> {
    public final Looper applicationLooper;

    public ControllerFuture(Looper applicationLooper) {
        this.applicationLooper = applicationLooper;
    }

    public void setController(SessionController controller) {
        set(controller);
    }
}
