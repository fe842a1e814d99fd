package unnamed;

import android.os.Bundle;

import androidx.media3.common.util.ListenerSet;

/** Stand-in for media3 session (package-private or private in the served media3 1.8.0) MediaControllerImplBase: its command sets, custom layout and media button preferences, listeners and stub. */
public class ControllerImpl {
    public ControllerHost host;
    public PlayerCommands playerCommandsFromSession = new PlayerCommands(0);
    public PlayerCommands playerCommandsFromPlayer = new PlayerCommands(0);
    public PlayerCommands availableCommands = new PlayerCommands(0);
    public CommandSet sessionCommands = new CommandSet(0);
    public ButtonList customButtons = new ButtonList();
    public ButtonList mediaButtons = new ButtonList();
    public ButtonList customLayout = new ButtonList();
    public ButtonList buttonPreferences = new ButtonList();
    public Bundle layoutExtras = new Bundle();
    public final ListenerSet<Object> listeners;
    public ControllerStub stub = new ControllerStub();
    public boolean connected;
    public PlayerUpdate lastUpdate;
    public UpdateFlags lastFlags;
    public int version;

    public ControllerImpl(ListenerSet<Object> listeners) {
        this.listeners = listeners;
    }

    public boolean isConnected() {
        return connected;
    }

    public int interfaceVersion() {
        return version;
    }

    public void applyUpdate(PlayerUpdate update, UpdateFlags flags) {
        lastUpdate = update;
        lastFlags = flags;
    }

    /** The commands both sets hold. */
    public PlayerCommands intersectCommands(PlayerCommands a, PlayerCommands b) {
        return new PlayerCommands(a.bits & b.bits);
    }

    /** The custom buttons, while the session or the player offers any command. */
    public static ButtonList buildLayout(ButtonList custom, ButtonList media, CommandSet commands, PlayerCommands available, Bundle extras) {
        ButtonList layout = new ButtonList();
        if (commands.bits != 0 || available.bits != 0) {
            layout.addAll(custom);
        }
        return layout;
    }

    /** The layout's buttons, then the media buttons. */
    public static ButtonList buildPreferences(ButtonList layout, ButtonList media, Bundle extras, CommandSet commands, PlayerCommands available, int version) {
        ButtonList preferences = new ButtonList();
        preferences.addAll(layout);
        preferences.addAll(media);
        return preferences;
    }
}
