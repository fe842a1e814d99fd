/*
 * Turns CallbackListener events into calls on a RemoteController, converting model objects to
 * Bundles shaped for the controller's interface version. Most events are forwarded directly. List,
 * item and pair events choose their form by version, with thresholds of 7 for lists and 2 for
 * pair. Equality and hashing go through the controller's binder. onDone hands the controller to
 * SessionUtils.disconnect.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.session.SessionCommand;

import java.util.List;
import java.util.Objects;

public final class ControllerCallbackAdapter implements CallbackListener {
    /**
     * Passed to each toBundle call made with it. onPair requires it to be nonzero.
     */
    public final int interfaceVersion;
    public final RemoteController binder;

    public ControllerCallbackAdapter(RemoteController remoteController, int i) {
        this.binder = remoteController;
        this.interfaceVersion = i;
    }

    @Override // unnamed.CallbackListener
    public final void onStateChanged(int playbackState) throws RemoteException {
        this.binder.onStateChanged(playbackState);
    }

    @Override // unnamed.CallbackListener
    public final void onProgress(int index, int value, int flags) throws RemoteException {
        this.binder.onProgress(index, value, flags);
    }

    @Override // unnamed.CallbackListener
    public final void onIntent(int index, PendingIntent pendingIntent) throws RemoteException {
        this.binder.onIntent(index, pendingIntent);
    }

    @Override // unnamed.CallbackListener
    public final void onDone() {
        SessionUtils.disconnect(this.binder);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ControllerCallbackAdapter.class != obj.getClass()) {
            return false;
        }
        ControllerCallbackAdapter controllerCallbackAdapter = (ControllerCallbackAdapter) obj;
        // Compares asBinder() results, so two adapters wrapping the same binder are equal even
        // when their wrapper objects differ; hashCode uses the same binder.
        return Objects.equals(this.binder.asBinder(), controllerCallbackAdapter.binder.asBinder());
    }

    @Override // unnamed.CallbackListener
    public final void onData(int index, SessionCommand sessionCommand) throws RemoteException {
        // The command is sent as a Bundle, with Bundle.EMPTY as the extra argument.
        this.binder.onData(index, sessionCommand.toBundle(), Bundle.EMPTY);
    }

    @Override // unnamed.CallbackListener
    public final void onList(int index, List list) throws RemoteException {
        RemoteController remoteController = this.binder;
        int i2 = this.interfaceVersion;
        // From version 7, each button is bundled as it is and sent through onList. Below 7, the
        // list first goes through ActionButton.adaptForLegacy(list, true, true, 10) and is then
        // sent through onLegacyList.
        if (i2 >= 7) {
            ReadOnlyListBuilder d = ReadOnlyList.builder();
            for (int i3 = 0; i3 < list.size(); i3++) {
                d.add(((ActionButton) list.get(i3)).toBundle(i2));
            }
            remoteController.onList(index, d.build());
            return;
        }
        List i4 = ActionButton.adaptForLegacy(list, true, true, 10);
        ReadOnlyListBuilder d2 = ReadOnlyList.builder();
        for (int i5 = 0; i5 < i4.size(); i5++) {
            d2.add(((ActionButton) i4.get(i5)).toBundle(i2));
        }
        remoteController.onLegacyList(index, d2.build());
    }

    @Override // unnamed.CallbackListener
    public final void onItem(int index, ResultData mediaItem) throws RemoteException {
        // The bundle carries code, completion time, an optional params sub-bundle, an optional
        // error bundle and the value type, followed by the value in a form chosen by that type.
        String valueKey = ResultData.KEY_VALUE;
        Object obj = mediaItem.value;
        int i = mediaItem.valueType;
        Bundle bundle = new Bundle();
        bundle.putInt(ResultData.KEY_CODE, mediaItem.code);
        bundle.putLong(ResultData.KEY_TIME, mediaItem.completionTime);
        ResultParams mediaMetadata = mediaItem.params;
        if (mediaMetadata != null) {
            String paramsKey = ResultData.KEY_PARAMS;
            Bundle bundle2 = new Bundle();
            bundle2.putBundle(ResultParams.KEY_EXTRAS, mediaMetadata.extras);
            bundle2.putBoolean(ResultParams.KEY_RECENT, mediaMetadata.recent);
            bundle2.putBoolean(ResultParams.KEY_OFFLINE, mediaMetadata.offline);
            bundle2.putBoolean(ResultParams.KEY_SUGGESTED, mediaMetadata.suggested);
            bundle.putBundle(paramsKey, bundle2);
        }
        if (mediaItem.error != null) {
            bundle.putBundle(ResultData.KEY_ERROR, mediaItem.error.toBundle());
        }
        bundle.putInt(ResultData.KEY_VALUE_TYPE, i);
        if (obj != null) {
            int i2 = this.interfaceVersion;
            // With a non-null value, types 1 and 4 go to failIllegalState, and nothing is sent if
            // that call returns. Type 2 bundles a single MediaItem. Type 3 bundles each item of
            // the list and puts the list into the Bundle as a binder through ListBinder. Any other
            // type, or a null value, is sent without a value entry.
            if (i == 1) {
                GeckoResultHelper.failIllegalState();
                return;
            } else if (i == 2) {
                bundle.putBundle(valueKey, ((MediaItem) obj).toBundle(i2, false));
            } else if (i == 3) {
                List list = (ReadOnlyList) obj;
                ReadOnlyListBuilder d = ReadOnlyList.builder();
                for (int i3 = 0; i3 < list.size(); i3++) {
                    d.add(((MediaItem) list.get(i3)).toBundle(i2, false));
                }
                ArrayReadOnlyList f = d.build();
                bundle.putBinder(valueKey, new ListBinder(f));
            } else if (i == 4) {
                GeckoResultHelper.failIllegalState();
                return;
            }
        }
        this.binder.onItem(index, bundle);
    }

    public final int hashCode() {
        return Objects.hash(this.binder.asBinder());
    }

    @Override // unnamed.CallbackListener
    public final void onRecord(int index, CommandSet playbackParameters) throws RemoteException {
        this.binder.onRecord(index, playbackParameters.toBundle());
    }

    @Override // unnamed.CallbackListener
    public final void onSession(int index, StateInfo stateInfo) throws RemoteException {
        this.binder.onSession(index, stateInfo.toBundle());
    }

    @Override // unnamed.CallbackListener
    public final void onPair(int index, PlayerState playerState, CommandSet commands, boolean z, boolean z2) throws RemoteException {
        // z4 is true when z is set or command 17 is absent, and z3 likewise depends on z2 and
        // command 30. For example, z false with 17 present gives z4 false.
        boolean z3 = false;
        int i = this.interfaceVersion;
        // A version of 0 is rejected before anything is sent.
        StateChecks.check(i != 0);
        boolean z4 = z || !commands.contains(17);
        if (z2 || !commands.contains(30)) {
            z3 = true;
        }
        if (i >= 2) {
            PlayerState p = playerState.filterByCommands(commands, z, z2);
            Bundle bundle;
            if (this.binder instanceof LocalController) {
                // In-process controllers receive the state object itself instead of a copy.
                bundle = new Bundle();
                bundle.putBinder(PlayerState.KEY_BINDER, new PlayerStateBinder(p));
            } else {
                // Out-of-process controllers receive a Bundle serialized for their interface
                // version.
                bundle = p.toBundle(i);
            }
            Object defaults = StateFlags.DEFAULT;
            Bundle flags = new Bundle();
            flags.putBoolean(StateFlags.KEY_PRIMARY_EXCLUDED, z4);
            flags.putBoolean(StateFlags.KEY_SECONDARY_EXCLUDED, z3);
            this.binder.onPair(index, bundle, flags);
            return;
        }
        // Below version 2, the state is filtered with the second flag forced to true, and only z4
        // travels with it.
        this.binder.onLegacyPair(index, playerState.filterByCommands(commands, z, true).toBundle(i), z4);
    }

    @Override // unnamed.CallbackListener
    public final void onUpdate(int index, PositionSnapshot position, boolean z, boolean z2, int i) throws RemoteException {
        // Filters the position by the two flags, then bundles it for the version i passed in by
        // the caller.
        Bundle c = position.filter(z, z2).toBundle(i);
        this.binder.onUpdate(index, c);
    }
}
