package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for media3's listener set as the steering tracker uses it (not served): keeps the notifications dispatched. */
public final class SteeringListeners {
    public final List<Object> dispatched = new ArrayList<>();

    public void dispatch(Object notifier) {
        dispatched.add(notifier);
    }
}
