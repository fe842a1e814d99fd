/*
 * Runs one of several unrelated deferred actions chosen by the kind value set at construction,
 * casting the target to the type that kind expects. Most kinds do one thing once: rebind a data
 * binding, notify a state, settle a view pager, call a client handler, disconnect a signed-out
 * client or report a connection result. Kind 3 moves a virtual cursor and reposts itself on each
 * animation frame while any direction key stays pressed. Kinds 10, 11 and the default branch read
 * completed futures; kind 10 posts a new kind 9 instance to the main handler so a failure is
 * rethrown there.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Picks the branch in run; the two typed constructors fix it at 6 and 7, while the general
     * constructor takes it from the caller.
     */
    public final int $$kind;

    public final Object target;

    public DispatchRunnable2(Object target, int kind) {
        this.$$kind = kind;
        this.target = target;
    }

    public DispatchRunnable2(ConnectionTracker tracker) {
        $$kind = 6;
        Objects.requireNonNull(tracker);
        target = tracker;
    }

    /**
     * The owner is only null-checked and not kept; the pending task becomes the target.
     */
    public DispatchRunnable2(ClientOwner owner, PendingTask runnable) {
        $$kind = 7;
        Objects.requireNonNull(owner);
        target = runnable;
    }

    @Override
    public final void run() {
        switch ($$kind) {
            case 0:
                // Clears the binding's pending-rebind flag first, inside a lock on this runnable,
                // before any binding work runs.
                synchronized (this) {
                    ((ViewDataBinding) target).mPendingRebind = false;
                }
                ViewDataBinding.processReferenceQueue();
                boolean attachedToWindow = ((ViewDataBinding) target).mRoot.isAttachedToWindow();
                ViewDataBinding instance = (ViewDataBinding) target;
                // With a detached root no bindings run now; the reattach listener is removed and
                // then added again so it ends up registered once rather than duplicated.
                if (!attachedToWindow) {

                    instance.mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
                    ((ViewDataBinding) target).mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
                } else {
                    instance.executePendingBindings();
                }
                return;
            case 1:
                ((StateNotifier) target).notifyState(0);
                return;
            case 2:
                ViewPager viewPager = (ViewPager) target;
                // Resets the pager's scroll state to 0 before repopulating its pages.
                androidx.viewpager.widget.ViewPagerAccess.setScrollState(viewPager, 0);
                androidx.viewpager.widget.ViewPagerAccess.populate(viewPager);
                return;
            case 3:
                VirtualCursorController cursor = (VirtualCursorController) target;
                LinkedHashSet keys = cursor.pressedKeys;
                // With no key pressed the runnable returns without reposting, which ends the
                // movement loop.
                if (!keys.isEmpty()) {
                    long currentTime = SystemClock.uptimeMillis();
                    // Elapsed seconds since the previous frame; for example 16 ms gives dt =
                    // 0.016.
                    float dt = (float) (currentTime - cursor.pressStartTime) / 1000.0F;
                    cursor.pressStartTime = currentTime;
                    cursor.lastMoveTime = currentTime;
                    float startX = cursor.startX;

                    // startX serves as the current speed: it grows by 1200 per second of hold and
                    // is capped at 1400. For example startX 200 with dt 0.016 gives 200 + 19.2 =
                    // 219.2.
                    float speed = Math.min(1400.0F, 1200.0F * dt + startX);
                    float f = speed;
                    cursor.startX = f;
                    // Pixels moved this frame are speed times density times dt; at speed 219.2,
                    // density 2 and dt 0.016 that is about 7.0.
                    float distance = f * cursor.density * dt;
                    float movementX = 0.0F;
                    float movementY = 0.0F;
                    // Each held key adds the distance along its own direction, so opposite keys
                    // cancel out and two perpendicular keys move diagonally; ordinals 0 and 1 move
                    // along x (minus, plus), 2 and 3 along y.
                    for (Iterator iterator = keys.iterator(); iterator.hasNext(); ) {
                        int keyCode = ((Number)iterator.next()).intValue();
                        // MapsKt.getValue throws if the key code has no entry in the direction
                        // map.
                        FocusDirection direction = (FocusDirection) kotlin.collections.MapsKt.getValue(VirtualCursorController.DIRECTION_KEY_MAP, keyCode);
                        switch (direction.ordinal()) {
                            case 0:
                                movementX -= distance;
                                break;
                            case 1:
                                movementX += distance;
                                break;
                            case 2:
                                movementY -= distance;
                                break;
                            case 3:
                                movementY += distance;
                                break;
                            default:
                                // An unmatched ordinal calls failUnknownBranch; if that returns,
                                // this frame neither moves the cursor nor reposts.
                                Logger.failUnknownBranch();
                                return;
                        }
                    }
                    cursor.moveCursorBy(movementX, movementY);
                    // Reposting on the container's next animation frame keeps the cursor moving
                    // for as long as keys stay pressed.
                    cursor.container.postOnAnimation(this);
                    return;
                }
                return;
            case 4:
                ((ClientHandler) target).handle();
                return;
            case 5:
                ClientHandler apiClient = (ClientHandler) ((TypedWrapper) target).value;
                com.google.android.gms.common.internal.a baseClient = apiClient.client;
                // The disconnect message is the client's class name followed by the fixed sign-out
                // text.
                String hint = baseClient.getClass().getName();
                String str = " disconnecting because it was signed out.";
                baseClient.c(hint.concat(str));
                return;
            case 6:
                // Reports a result built with status code 4 and null extras to the tracker's
                // listener.
                ConnectionStatus connectionResult = new ConnectionStatus(4, null, null);
                ((ConnectionTracker) target).listener.onConnectionResult(connectionResult);
                return;
            case 7:
                throw null;
            case 8:
                ExecutorListenerNotifier notifier = (ExecutorListenerNotifier)target;
                // The completion callback runs while holding the notifier's lock.
                synchronized (notifier.lock) {
                    ((CompletionListener) notifier.listener).callback.notifyComplete();
                    return;
                }
            case 9:
                // Rethrows the failure's cause wrapped in a RuntimeException; kind 10 posts this
                // to the main handler so it surfaces on the main thread.
                throw new RuntimeException(((ExecutionException)target).getCause());
            case 10:
                PendingFuture task = (PendingFuture)target;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // Futures.getDone expects an already completed future, throwing
                    // IllegalStateException if it is not done and ExecutionException if it failed;
                    // that failure is handed to a kind 9 instance on the main handler.
                    com.google.common.util.concurrent.Futures.getDone(task);
                } catch (ExecutionException e) {
                    DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2(e, 9);
                    Checks.mainHandler().post(dispatchRunnable2);
                }
                return;
            case 11:
                FlagUpdateTask future = (FlagUpdateTask)target;
                try {
                    // A failed flag-update registration is only logged at info level and otherwise
                    // ignored.
                    com.google.common.util.concurrent.Futures.getDone(future);
                } catch (Exception e) {
                    Log.i("PhFlagUpdateRegistry", "Failed to register flag update listener which may lead to stale flags.", e);
                }
                return;
        }

        // Any kind not matched above reads a storage-info future; its failure is logged at debug
        // level only when that tag is loggable (3 is Log.DEBUG).
        StorageInfoTask future = (StorageInfoTask)target;
        try {
            com.google.common.util.concurrent.Futures.getDone(future);
        } catch (Exception e) {
            if (Log.isLoggable("StorageInfoHandler", 3))
                Log.d("StorageInfoHandler", "Failed to get storage info from GMS", e);
        }
    }
}
