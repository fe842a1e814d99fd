/*
 * Whatever the kind, each event calls the listener's onCommandsChanged with the controller's
 * available commands.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

/** Stand-in for media3 MediaControllerImplBase's listener events (kind 1: the available commands changed). */
public final class ControllerTask implements ListenerSet.Event<Object> {
    public final ControllerImpl controller;
    public final int kind;

    public ControllerTask(ControllerImpl controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((Listener) listener).onCommandsChanged(controller.availableCommands);
    }

    public interface Listener {
        void onCommandsChanged(PlayerCommands commands);
    }
}
