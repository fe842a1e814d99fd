/*
 * Bundles several small callbacks that share a kind, an int index and one payload object, so one
 * class serves as a session result callback, a result transformer, a media listener event and a
 * view command. onResult applies the payload to a connected session and sends a result under
 * index; accept waits on a browse-result future and forwards it to a browser session's callback;
 * onViewClicked sets a side sheet's state; invoke reports a timeline change to a player listener.
 * Kind picks the branch only inside onResult and invoke; accept and onViewClicked ignore it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class MultiCallback implements SessionCallback4, ResultTransformer, androidx.media3.common.util.ListenerSet.Event, ViewCommand {
    /**
     * In onResult, 1 replaces the media items, 2 replaces the controllers and any other value
     * handles a custom command; in invoke, 0 reads a PlayerSnapshot payload and any other value a
     * PlayerState.
     */
    public final int $$kind;

    public final Object payload;

    /**
     * Used as the sequence number for sendResult, the connection id in accept, the target state in
     * onViewClicked and the second argument of onTimelineChanged in invoke.
     */
    public final int index;

    public MultiCallback(int value, StateSnapshot snapshot, int kind) {
        $$kind = kind;
        index = value;
        payload = snapshot;
    }

    public MultiCallback(int value, int kind, Object payload) {
        $$kind = kind;

        this.payload = payload;
        index = value;
    }

    /**
     * Fixes kind 3, so onResult takes the custom-command branch; the extras bundle is not stored.
     */
    public MultiCallback(int value, CustomCommand command, Bundle extras) {
        $$kind = 3;
        index = value;

        payload = command;
    }

    @Override
    public void onResult(ConnectedSession connectedSession) {
        switch ($$kind) {
            case 1:
                FrozenList mediaItemsWithStartPosition = (FrozenList)payload;
                SessionImpl mediaSessionImpl1 = connectedSession.sessionImpl;
                // Nothing is applied and no result is sent once the session is no longer
                // connected.
                if (!connectedSession.isConnected())
                    return;
                // The old timeline and indices are kept so the rebuilt ones can be compared
                // afterwards.
                StateSnapshot oldTimeline = connectedSession.timeline;
                StateSnapshot oldMediaItemIndices = connectedSession.itemIndices;
                // Stores a frozen copy of the payload as the media items, then rebuilds the
                // timeline from them and the current controllers, then the indices from that new
                // timeline; the order matters because the indices are derived from the fresh
                // timeline.
                connectedSession.mediaItems = FrozenList.copyOf(mediaItemsWithStartPosition);
                connectedSession.timeline = ConnectedSession.buildTimeline(mediaItemsWithStartPosition, connectedSession.controllers,
                        connectedSession.maskingMediaItemIndex, connectedSession.maskingWindowIndex, connectedSession.maskingPlaybackState);
                connectedSession.itemIndices = ConnectedSession.buildItemIndices(connectedSession.timeline, connectedSession.controllers,
                        connectedSession.maskingPlaybackState, connectedSession.maskingMediaItemIndex,
                        connectedSession.maskingWindowIndex, connectedSession.getDiscontinuityReason());

                // True when the rebuilt timeline equals the old one; the controller manager is
                // told about a timeline update only when it is false.
                boolean notifyTimelineChanged = connectedSession.timeline.equals(oldTimeline);
                boolean notifyShuffleOrderChanged = !connectedSession.itemIndices.equals(oldMediaItemIndices);

                mediaSessionImpl1.getClass();
                // Must run on the session's application looper thread; checkState fails otherwise.
                Checks.checkState(!(Looper.myLooper() != mediaSessionImpl1.applicationHandler.getLooper()));
                ControllerManager controllerManager = mediaSessionImpl1.controllerManager;
                controllerManager.getClass();
                // The current controller is fetched after the rebuild and passed with index to
                // sendResult.
                ControllerHandle a = ControllerManager.currentController();
                if (!notifyTimelineChanged)
                    controllerManager.notifyTimelineUpdate();

                connectedSession.sendResult(index, a);
                return;

            case 2:
                // Same flow as kind 1, except the payload list replaces the controllers while the
                // media items stay; the payload list itself, not the frozen copy, feeds both
                // rebuilds.
                List controllers = (List)payload;
                SessionImpl mediaSessionImpl = connectedSession.sessionImpl;
                if (!connectedSession.isConnected()) return;

                StateSnapshot oldTimeline2 = connectedSession.timeline;
                StateSnapshot oldMediaItemIndices2 = connectedSession.itemIndices;
                connectedSession.controllers = FrozenList.copyOf(controllers);
                connectedSession.timeline = ConnectedSession.buildTimeline(connectedSession.mediaItems, controllers, connectedSession.maskingMediaItemIndex, connectedSession.maskingWindowIndex, connectedSession.maskingPlaybackState);
                connectedSession.itemIndices = ConnectedSession.buildItemIndices(connectedSession.timeline, controllers, connectedSession.maskingPlaybackState,
                        connectedSession.maskingMediaItemIndex, connectedSession.maskingWindowIndex, connectedSession.getDiscontinuityReason());
                boolean notifyTimelineChanged2 = connectedSession.timeline.equals(oldTimeline2);
                boolean notifyShuffleOrderChanged2 = !connectedSession.itemIndices.equals(oldMediaItemIndices2);
                mediaSessionImpl.getClass();
                Checks.checkState(!(Looper.myLooper() != mediaSessionImpl.applicationHandler.getLooper()));
                ControllerManager controllerManager2 = mediaSessionImpl.controllerManager;
                controllerManager2.getClass();
                ControllerHandle a2 = ControllerManager.currentController();
                if (!notifyTimelineChanged2) controllerManager2.notifyTimelineUpdate();
                connectedSession.sendResult(index, a2);
                return;
            default:
                CustomCommand sessionCommand = (CustomCommand)payload;
                SessionImpl mediaSessionImpl3 = connectedSession.sessionImpl;
                if (!connectedSession.isConnected()) return;
                mediaSessionImpl3.getClass();
                Checks.checkState((Looper.myLooper() == mediaSessionImpl3.applicationHandler.getLooper()));
                ControllerManager controllerManager3 = mediaSessionImpl3.controllerManager;
                controllerManager3.getClass();
                // Only the notification-dismissed action is handled: it marks the cached
                // notification state for this session record as dismissed, when one exists, and
                // replies with code 0; any other action replies with code -6.
                String action = sessionCommand.action;
                int resultCode = 0;
                if (action.equals("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY")) {
                    NotificationEventCache notificationEventCache = controllerManager3.notificationEventCache;
                    MediaSessionRecord c = controllerManager3.sessionRecord;
                    NotificationState a3 = (NotificationState)notificationEventCache.states.get(c);
                    if (a3 != null) a3.dismissed = true;
                } else {
                    resultCode = -6;
                }
                // The reply is an already completed future wrapping the result, sent under index.
                connectedSession.sendResult(index, com.google.common.util.concurrent.Futures.immediateFuture(new SessionResult(resultCode)));
        }
    }

    @Override
    public void accept(Object object) {
        // The payload is a browser session and index its connection id.
        BrowserSession session = (BrowserSession)payload;
        int connectionId = index;
        Future future = (ResultFuture)object;
        BrowseResult r = null;
        try {
            String reason = "LibraryResult must not be null";
            // Waits for the future; the result is then passed to Checks.checkNotNull together with
            // the message string.
            r = (BrowseResult)future.get();
            Checks.checkNotNull(reason, r);
        } catch (CancellationException e) {
            DialogUtils.warn("MediaSessionStub", "Library operation cancelled", e);
            String key = BrowseResult.KEY_RESULT;
            String msg = "no error message provided";
            SessionErrorInfo sessionError = new SessionErrorInfo(msg, 1, Bundle.EMPTY);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int code = sessionError.code;
            r = new BrowseResult(code, elapsedRealtime, null, sessionError, null, 4);
        } catch (ExecutionException | InterruptedException e) {
            DialogUtils.warn("MediaSessionStub", "Library operation failed", e);
            String key = BrowseResult.KEY_RESULT;
            String msg = "no error message provided";
            SessionErrorInfo sessionError = new SessionErrorInfo(msg, -1, Bundle.EMPTY);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int code = sessionError.code;
            r = new BrowseResult(code, elapsedRealtime, null, sessionError, null, 4);
        }
        // A RemoteException from delivering the result to the browser callback is only logged, and
        // the result is dropped.
        try {
            CallbackListener controllerImpl = session.callback;
            controllerImpl.getClass();
            controllerImpl.onItem(connectionId, r);
        } catch (RemoteException e) {
            StringBuilder message = new StringBuilder("Failed to send result to browser ");
            message.append(session);
            DialogUtils.warn("MediaSessionStub", message.toString(), e);
        }
    }

    @Override
    public boolean onViewClicked(View view) {
        // Sets the side sheet to the state held in index and always reports the click as handled.
        SideSheetBehavior behavior = (SideSheetBehavior)payload;

        int state = SideSheetBehavior.STATE_EXPANDED;
        behavior.setState(index);
        return true;
    }

    @Override
    public void invoke(Object listener) {
        // Both branches pass the payload's timeline and index to onTimelineChanged; they differ
        // only in the payload's type.
        switch ($$kind) {
            case 0:
                PlayerSnapshot onTimelineChanged = (PlayerSnapshot)payload;
                ((PlayerListener)listener).onTimelineChanged(onTimelineChanged.timeline, index);
                return;
        }

        PlayerState onTimelineChanged = (PlayerState)payload;
        ((PlayerListener)listener).onTimelineChanged(onTimelineChanged.timeline, index);
    }
}
