/*
 * Sends one kind of player update to listeners. The kind is fixed at construction, and the data is
 * read from the shared PlayerState during each call. notifyListener maps the kind to one binder
 * method and passes the state's media item and the given int. onResult and invoke produce the same
 * call whatever the kind, forwarding event flags or available commands to an EventListener.
 */
package unnamed;

import android.os.RemoteException;

public final class PlayerEventDispatcher implements ListenerRegistration, ListenerEvent, ResultCallback2 {

    public final int kind;
    public final PlayerState state;

    public PlayerEventDispatcher(PlayerState playerState, int kind) {
        this.kind = kind;
        this.state = playerState; }

    @Override
    public void notifyListener(o41 binder, int i) throws RemoteException {
        int i3 = kind;
        PlayerState playerState = state;


        // Kinds 1, 2 and 12, values above 16 and negative values all fall through to A0.
        switch (i3) {
            case 0: binder.w(playerState.mediaItem, i); return;
            case 3: binder.R(playerState.mediaItem, i); return;
            case 4: binder.q0(playerState.mediaItem, i); return;
            case 5: binder.t0(playerState.mediaItem, i); return;
            case 6: binder.a1(playerState.mediaItem, i); return;
            case 7: binder.U0(playerState.mediaItem, i); return;
            case 8: binder.Z(playerState.mediaItem, i); return;
            case 9: binder.l0(playerState.mediaItem, i); return;
            case 10: binder.k(playerState.mediaItem, i); return;
            case 11: binder.O(playerState.mediaItem, i); return;
            case 13: binder.c1(playerState.mediaItem, i); return;
            case 14: binder.x0(playerState.mediaItem, i); return;
            case 15: {
                // With a count of 6 or more, m is called. Below that, M is called with an extra
                // 0.0f, so a count of 5 calls M(item, i, 0.0f).
                int count = playerState.getCount();
                MediaItemInfo mediaItemInfo = playerState.mediaItem; if (count >= 6) {
                    binder.m(mediaItemInfo, i);
                } else
                {
                    binder.M(mediaItemInfo, i, 0.0f); } return; }
            case 16: binder.K(playerState.mediaItem, i); return;
            default: binder.A0(playerState.mediaItem, i); return; } }

    /**
     * Wraps the raw event flags in an EventsWrapper and hands them, together with the state's
     * player, to the listener.
     */
    @Override
    public void onResult(Object obj, androidx.media3.common.FlagSet events) {
        ((EventListener) obj).onEvents(state.player, new EventsWrapper(events)); }

    @Override
    public void invoke(Object obj) {
        int i = kind; PlayerState playerState = state;
        EventListener listener = (EventListener) obj;
        // Both branches make the same call, so every kind reports the state's commands.
        switch (i) {
            case 1: listener.onAvailableCommandsChanged(playerState.commands); return;
            default: listener.onAvailableCommandsChanged(playerState.commands); return; } } }
