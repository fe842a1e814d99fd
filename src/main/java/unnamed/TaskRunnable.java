/*
 * Runs one of thirty unrelated UI, media and camera chores, chosen by kind, against the single
 * target object it was built with. Each branch casts target to the type it needs, reads or updates
 * that object's state and usually returns at once. Kinds 0, 5 and 19 repost this same runnable, on
 * the next animation frame or after 2000 ms, so they repeat until their own stop condition holds.
 * The second constructor always yields kind 18, and any kind outside 0–28 takes the default
 * branch, which rebuilds a toolbar menu.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricFragment;
import androidx.biometric.FingerprintDialogFragment;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ListFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.WeakHashMap;

import org.webrtc.Logging;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * kind must match target's type for its branch, since run casts without checking; a mismatch
     * fails with ClassCastException on the first run.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The second argument is ignored; this form always builds a kind 18 task over the downloader.
     */
    public TaskRunnable(org.mozilla.gecko.f downloader, GeckoCallback unused) {
        this.kind = 18;
        this.target = downloader;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AutoScrollTouchListener listener = (AutoScrollTouchListener) this.target;
                ScrollableListView listView = listener.scrollView;
                ScrollState scrollState = listener.scrollState;
                // Reposting happens only at the end of a successful step, so any exit that returns
                // early or clears scrolling stops the auto-scroll.
                if (!listener.scrolling) {
                    return;
                }

                // The first run after scheduling resets the ramp: stopTime -1 means no stop
                // requested, and deltaTime equal to startTime makes the first delta measure from
                // the start.
                if (listener.scheduled) {
                    listener.scheduled = false;
                    scrollState.startTime = AnimationUtils.currentAnimationTimeMillis();
                    scrollState.stopTime = -1L;
                    scrollState.deltaTime = scrollState.startTime;
                    scrollState.stopValue = 0.5F;
                }

                // Keeps scrolling while no stop time is set or while still within
                // effectiveRampDown ms after it; past that the loop ends.
                if (scrollState.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scrollState.stopTime + scrollState.effectiveRampDown) {
                    if (!listener.canScrollFurther()) {
                        listener.scrolling = false;
                        return;
                    }

                    // A single ACTION_CANCEL (action 3) is sent so the list abandons its
                    // in-progress touch before being scrolled by code; clearing touchDown keeps it
                    // to one event.
                    if (listener.touchDown) {
                        listener.touchDown = false;
                        long uptime = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0F, 0.0F, 0);
                        listView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }

                    // deltaTime 0 means the state was never started, so no delta can be computed
                    // and the loop is not reposted.
                    if (scrollState.deltaTime != 0L) {
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = scrollState.valueAt(now);
                        long elapsed = now - scrollState.deltaTime;
                        scrollState.deltaTime = now;
                        // 4v(1−v) is 0 at v 0 or 1 and peaks at 1 for v 0.5; for example 16 ms
                        // elapsed at v 0.5 with targetVelocityY 2 gives 16×1×2 = 32 pixels,
                        // truncated to int.
                        int delta = (int) (elapsed * ((-4.0F * value) * value + (4.0F * value)) * scrollState.targetVelocityY);
                        listener.scrollTarget.scrollListBy(delta);
                        WeakHashMap views = ViewAnimationHelper.views;
                        listView.postOnAnimation(this);
                    } else {
                        ErrorReporter.report("Cannot compute scroll delta before calling start()");
                    }
                } else {
                    listener.scrolling = false;
                }

                return;
            }
            case 1: {
                com.google.android.material.snackbar.d snackbar = (com.google.android.material.snackbar.d) this.target;
                snackbar.onViewHidden(3);
                return;
            }
            case 2: {
                BiometricFragment fragment = (BiometricFragment) this.target;
                BiometricPromptState promptState = BiometricPromptState.of(fragment);
                androidx.biometric.BiometricPrompt.AuthenticationCallback callback;
                // A default callback is created and stored on first use, so the failure is always
                // delivered and later runs reuse the same object.
                if (promptState.clientCallback == null) {
                    callback = new BaseEntityImpl();
                    promptState.clientCallback = callback;
                } else {
                    callback = promptState.clientCallback;
                }

                callback.onAuthenticationFailed();
                return;
            }
            case 3: {
                SettleTracker tracker = (SettleTracker) this.target;
                // The posted flag is cleared first, so the tracker counts as unposted for the rest
                // of this run.
                tracker.posted = false;
                SheetBehavior behavior = (SheetBehavior) tracker.behavior;
                DragHelper dragHelper = behavior.b0;
                // Settling continues toward targetState while the drag helper still reports
                // motion; once it stops, targetState is handed to P only when a0 is 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingTo(tracker.targetState);
                } else if (behavior.a0 == 2) {
                    behavior.P(tracker.targetState);
                }

                return;
            }
            case 4: {
                ScheduledCall call = (ScheduledCall) this.target;
                call.apply(call.firstArg, call.secondArg, call.thirdArg, call.fourthArg, call.fifthArg, call.sixthArg, call.seventhArg, call.eighthArg);
                return;
            }
            case 5: {
                // Stats cover a 2000 ms window, so fps is frameCount halved: 60 frames logs 30.
                Logging.b(2, "CameraStatistics", "Camera fps: " + Math.round(((FrameStats) this.target).frameCount * 1000.0F / 2000.0F) + ".");
                FrameStats stats = (FrameStats) this.target;
                if (stats.frameCount == 0) {
                    // freezeCount counts consecutive empty windows; the second one reaches 4000
                    // and logs a freeze, and returning here stops the monitor from being reposted.
                    if (++stats.freezeCount * 2000 >= 4000) {
                        Logging.b(4, "CameraStatistics", "Camera freezed.");
                        boolean busy = ((TextureHelper) ((FrameStats) this.target).helper).busy;
                        return;
                    }
                } else {
                    // Any frame in the window resets the empty-window streak.
                    stats.freezeCount = 0;
                }

                // The counter is zeroed for the next window and the check repeats after another
                // 2000 ms on the helper's handler.
                stats.frameCount = 0;
                ((TextureHelper) stats.helper).handler.postDelayed(this, 2000L);
                return;
            }
            case 6: {
                ((MotionLayout) ((Carousel) this.target).getParent()).setProgress(0.0F);
                throw null;
            }
            case 7: {
                ComponentActivity activity;
                // Two known platform exceptions from finishing are swallowed by exact message; any
                // other message, including a null one, is rethrown.
                try {
                    activity = (ComponentActivity) this.target;
                    activity.finishAfterTransition();
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }

                    return;
                } catch (IllegalStateException e) {
                    // Finishing after the state was saved is ignored instead of crashing.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }

                    return;
                }
                return;
            }
            case 8: {
                DialogFragment dialogFragment = (DialogFragment) this.target;
                // The dialog passed on may be null when the fragment has none.
                dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            }
            case 9: {
                androidx.drawerlayout.widget.a dragCallback = (androidx.drawerlayout.widget.a) this.target;
                DrawerLayout drawerLayout = dragCallback.w;
                int edgeSize = dragCallback.u.o;
                // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT; any value other than 3 is
                // handled as the right edge.
                int absGravity = dragCallback.t;
                boolean leftEdge;
                if (absGravity == 3) {
                    leftEdge = true;
                } else {
                    leftEdge = false;
                }

                View drawer;
                int targetLeft;
                if (leftEdge) {
                    drawer = dragCallback.e(3);
                    if (drawer != null) {
                        // The target keeps edgeSize pixels of the drawer on screen: a 300 px left
                        // drawer with edgeSize 20 targets left -280, and a right drawer in a 1080
                        // px layout targets 1060.
                        targetLeft = -drawer.getWidth();
                    } else {
                        targetLeft = 0;
                    }

                    targetLeft += edgeSize;
                } else {
                    drawer = dragCallback.e(5);
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }

                // No drawer on that edge means there is nothing to peek.
                if (drawer == null) {
                    return;
                }

                // Proceeds only when the drawer is further off screen than the peek target (a left
                // drawer left of it, a right drawer right of it) and g(drawer) is 0; otherwise it
                // returns unchanged.
                if ((!leftEdge || drawer.getLeft() >= targetLeft) && (leftEdge || drawer.getLeft() <= targetLeft) || dragCallback.g(drawer) != 0) {
                    return;
                }

                DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
                dragCallback.u.r(drawer, targetLeft, drawer.getTop());
                dragCallback.peek(layoutParams);
                drawerLayout.invalidate();
                // The opposite edge is 5 for a left peek and 3 otherwise.
                int otherGravity = 3;
                if (absGravity == 3) {
                    otherGravity = 5;
                }

                View otherDrawer = dragCallback.e(otherGravity);
                if (otherDrawer != null) {
                    dragCallback.c(otherDrawer, true);
                }

                // B makes the cancel event go to every child only once; action 3 is ACTION_CANCEL,
                // so children drop any touch they were tracking.
                if (!dragCallback.B) {
                    long uptime = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0F, 0.0F, 0);
                    int childCount = drawerLayout.getChildCount();

                    for (int child = 0; child < childCount; ++child) {
                        drawerLayout.getChildAt(child).dispatchTouchEvent(cancelEvent);
                    }

                    cancelEvent.recycle();
                    dragCallback.B = true;
                }

                return;
            }
            case 10: {
                ScrollableListView listView = (ScrollableListView) this.target;
                listView.resolveHoverTask = null;
                listView.drawableStateChanged();
                return;
            }
            case 11: {
                FrameRenderer renderer = (FrameRenderer) this.target;
                NumberFormat format = new DecimalFormat("#.0");
                long now = System.nanoTime();
                Object statsLock = renderer.statsLock;
                synchronized (statsLock) {
                    long elapsed = now - renderer.statsStartTime;
                    // Logs only when time has passed and either a minimum render period is set or
                    // frames arrived; otherwise the window keeps growing.
                    if (elapsed > 0L && (renderer.minRenderPeriod != Long.MAX_VALUE || renderer.framesReceived != 0)) {
                        float renderFps = 0.0F / elapsed;
                        // Nanoseconds to milliseconds: 2,500,000,000 ns logs as 2500 ms.
                        long elapsedMs = elapsed / 1000000L;
                        int framesReceived = renderer.framesReceived;
                        String fpsText = format.format(renderFps);
                        int statsMode = FrameRenderer.statsMode;
                        StringBuilder summary = new StringBuilder();
                        summary.append("Duration: ");
                        summary.append(elapsedMs);
                        summary.append(" ms. Frames received: ");
                        summary.append(framesReceived);
                        summary.append(". Dropped: 0. Rendered: 0. Render fps: ");
                        summary.append(fpsText);
                        summary.append(". Average render time: NA. Average swapBuffer time: NA.");
                        Logging.b(2, "EglRenderer", renderer.name + summary.toString());
                        // The nested lock is the same monitor and Java locks are reentrant, so
                        // this cannot block; it restarts the window at now with zero frames.
                        synchronized (renderer.statsLock) {
                            renderer.statsStartTime = now;
                            renderer.framesReceived = 0;
                        }
                    }
                }
                synchronized (((FrameRenderer) this.target).handlerLock) {
                }
                return;
            }
            case 12: {
                ScrollbarFader fader = (ScrollbarFader) this.target;
                ValueAnimator animator = fader.fadeAnimator;
                int animationState = fader.animationState;
                // State 1 cancels the animator first, state 2 goes straight to the fade, and any
                // other state returns untouched.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }

                fader.animationState = 3;
                // The fade starts from the current animated value, which must be a Float, and runs
                // to 0 over 500 ms, so an interrupted animation continues from where it stood.
                animator.setFloatValues(new float[]{((Float) animator.getAnimatedValue()).floatValue(), 0.0F});
                animator.setDuration(500L);
                animator.start();
                return;
            }
            case 13: {
                FingerprintDialogFragment dialogFragment = (FingerprintDialogFragment) this.target;
                Context context = dialogFragment.getContext();
                // A detached fragment has no context, so the reset is skipped with a warning.
                if (context != null) {
                    BiometricPromptState promptState = BiometricPromptState.of(dialogFragment);
                    promptState.setDialogState(1);
                    // State is fetched again after setDialogState, and the help message holder is
                    // created on first use before the touch-sensor hint is posted to it.
                    promptState = BiometricPromptState.of(dialogFragment);
                    String message = (context.getString(androidx.biometric.R.string.fingerprint_dialog_touch_sensor));
                    ObservableValue helpMessage = promptState.helpMessage;
                    if (helpMessage == null) {
                        helpMessage = new ObservableValue();
                        promptState.helpMessage = helpMessage;
                    }

                    BiometricPromptState.updateValue(helpMessage, message);
                } else {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                }

                return;
            }
            case 14: {
                LayoutRefresher refresher = (LayoutRefresher) this.target;
                // Nothing is refreshed once no view is attached.
                if (refresher.attachedView == null) {
                    return;
                }

                refresher.refresh();
                return;
            }
            case 15: {
                ((DeferredUpdater) this.target).update(true);
                return;
            }
            case 16: {
                RefreshScheduler scheduler = (RefreshScheduler) this.target;
                // scheduled is already false while perform runs.
                scheduler.scheduled = false;
                scheduler.perform();
                return;
            }
            case 17: {
                DrmSessionBridge bridge = (DrmSessionBridge) this.target;
                String logTag = bridge.logTag;
                PendingKeyRequest pending = bridge.pendingRequest;
                // With no pending key request, queued session-creation entries are drained one by
                // one; a null poll ends the drain, and an exception is logged and leaves any
                // remaining entries queued.
                if (pending == null) {
                    try {
                        while (!bridge.pendingSessions.isEmpty()) {
                            RawEntry entry = (RawEntry) bridge.pendingSessions.poll();
                            if (entry == null) {
                                return;
                            }
                            bridge.createSession(entry.typeId, entry.flags, entry.name, entry.data);
                        }
                    } catch (Exception e) {
                        Log.e(logTag, "Got exception during processPendingCreateSessionData ...", e);
                    }
                    return;
                }
                MediaDrm.KeyRequest request;
                try {
                    // On NotProvisionedException the pending request is dropped, so it is not
                    // retried.
                    request = bridge.createKeyRequest((ByteBuffer) pending.sessionId, (byte[]) pending.initData, (String) pending.mimeType);
                } catch (NotProvisionedException e) {
                    Log.e(logTag, "Cannot get key request after provisioning!");
                    bridge.pendingRequest = null;
                    return;
                }
                // The session id is read before pendingRequest is cleared; ByteBuffer.array()
                // needs an accessible backing array or throws.
                byte[] sessionId = ((ByteBuffer) bridge.pendingRequest.sessionId).array();
                bridge.pendingRequest = null;
                if (request == null) {
                    Log.e(logTag, "null key request when requesting license");
                    return;
                }
                int requestType = request.getRequestType();
                byte[] data = request.getData();
                ClientCallbacks callbacks = bridge.callbacks;
                // Without callbacks the key request message is discarded.
                if (callbacks == null) return;
                callbacks.onSessionMessage(sessionId, requestType, data);
                return;
            }
            case 18: {
                Iterator iterator = ((org.mozilla.gecko.f) this.target).b.iterator();
                // An empty collection does nothing; otherwise the run throws the exception that
                // ExceptionFactory.fromNext builds from the iterator.
                if (!iterator.hasNext()) return;
                throw ExceptionFactory.fromNext(iterator);
            }
            case 19: {
                ItemDragController controller = (ItemDragController) this.target;
                // Auto-scroll only runs while an item is being dragged.
                if (controller.selected == null) {
                    return;
                }

                long now = System.currentTimeMillis();
                long startTime = controller.dragScrollStartTime;
                long elapsed;
                // Long.MIN_VALUE marks no auto-scroll in progress, giving elapsed 0 on the first
                // step.
                if (startTime != Long.MIN_VALUE) {
                    elapsed = now - startTime;
                } else {
                    elapsed = 0L;
                }

                RecyclerView.LayoutManager layoutManager = controller.recyclerView.getLayoutManager();
                Rect rect = controller.tmpRect;
                // One Rect is allocated lazily and reused for decoration insets on later frames.
                if (rect == null) {
                    rect = new Rect();
                    controller.tmpRect = rect;
                }

                layoutManager.calculateItemDecorationsForChild(controller.selected.a, rect);
                int scrollX;
                if (layoutManager.canScrollHorizontally()) {
                    int left = (int) (controller.selectedStartX + controller.dx);
                    // Dragging left scrolls by how far the item's left edge, less its inset, is
                    // past the left padding: left 10, inset 0 and padding 16 give -6. Dragging
                    // right scrolls by the overshoot past the right padding: width 100 at left
                    // 1000 in a 1080 px list with padding 16 gives 36. No movement or no overshoot
                    // gives 0.
                    int overflowX = left - controller.tmpRect.left - controller.recyclerView.getPaddingLeft();
                    float dx = controller.dx;
                    if (!(dx < 0.0F) || overflowX >= 0) {
                        if (dx > 0.0F) {
                            overflowX = controller.selected.a.getWidth() + left + controller.tmpRect.right - (controller.recyclerView.getWidth() - controller.recyclerView.getPaddingRight());
                            if (overflowX > 0) {
                                scrollX = overflowX;
                            } else {
                                scrollX = 0;
                            }
                        } else {
                            scrollX = 0;
                        }
                    } else {
                        scrollX = overflowX;
                    }
                } else {
                    scrollX = 0;
                }

                int scrollY = 0;
                if (layoutManager.canScrollVertically()) {
                    int top = (int) (controller.selectedStartY + controller.dy);
                    // Vertical scroll follows the same rule with top, height and the top and
                    // bottom padding.
                    int overflowY = top - controller.tmpRect.top - controller.recyclerView.getPaddingTop();
                    float dy = controller.dy;
                    if (!(dy < 0.0F) || overflowY >= 0) {
                        if (dy > 0.0F) {
                            overflowY = controller.selected.a.getHeight() + top + controller.tmpRect.bottom - (controller.recyclerView.getHeight() - controller.recyclerView.getPaddingBottom());
                            if (overflowY > 0) {
                                scrollY = overflowY;
                            }
                        }
                    } else {
                        scrollY = overflowY;
                    }
                }

                if (scrollX != 0) {
                    DragCallback callback = controller.callback;
                    RecyclerView list = controller.recyclerView;
                    int width = controller.selected.a.getWidth();
                    controller.recyclerView.getWidth();
                    // interpolateScroll turns the raw overshoot into this frame's step, using the
                    // time elapsed since the auto-scroll began.
                    scrollX = callback.interpolateScroll(list, width, scrollX, elapsed);
                }

                if (scrollY != 0) {
                    DragCallback callback = controller.callback;
                    RecyclerView list = controller.recyclerView;
                    int height = controller.selected.a.getHeight();
                    controller.recyclerView.getHeight();
                    scrollY = callback.interpolateScroll(list, height, scrollY, elapsed);
                }

                // With nothing to scroll the timer is reset, so the next overshoot starts timing
                // afresh, and the loop is not reposted.
                if (scrollX == 0 && scrollY == 0) {
                    controller.dragScrollStartTime = Long.MIN_VALUE;
                    return;
                }

                // The start time is set only on the first scrolling frame, so elapsed keeps
                // growing across frames.
                if (controller.dragScrollStartTime == Long.MIN_VALUE) {
                    controller.dragScrollStartTime = now;
                }

                controller.recyclerView.scrollBy(scrollX, scrollY);
                androidx.recyclerview.widget.l selected = controller.selected;
                if (selected != null) {
                    // The selection's move is updated after scrolling, since the list moved under
                    // it.
                    controller.updateMove(selected);
                }

                // Any pending scrollRunnable is removed before this is posted for the next frame,
                // keeping the loop going until both scroll amounts are 0 or no item is selected.
                controller.recyclerView.removeCallbacks(controller.scrollRunnable);
                View listView = controller.recyclerView;
                WeakHashMap views = ViewAnimationHelper.views;
                listView.postOnAnimation(this);
                return;
            }
            case 20: {
                ViewGroup listView = ((ListFragment) this.target).getListView();
                listView.focusableViewAvailable(listView);
                return;
            }
            case 21: {
                PendingTask task = (PendingTask) this.target;
                task.execute();
                return;
            }
            case 22: {
                ClientConnection connection = (ClientConnection) this.target;
                ClientRegistry clients = connection.service.clients;
                ClientCallbacks client = connection.client;
                // getClass() throws NullPointerException if client is null; otherwise the client
                // is removed from the registry by its messenger's binder.
                client.getClass();
                clients.remove(((Messenger) client.messenger).getBinder());
                return;
            }
            case 23: {
                ViewGroup viewGroup = (ViewGroup) this.target;
                viewGroup.setNestedScrollingEnabled(true);
                return;
            }
            case 24: {
                MotionLayout motionLayout = (MotionLayout) this.target;
                motionLayout.requestLayout();
                return;
            }
            case 25: {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) this.target;
                androidx.recyclerview.widget.StaggeredGridAccess.checkForGaps(layoutManager);
                return;
            }
            case 26: {
                TextureHelper helper = (TextureHelper) this.target;
                Logging.b(2, "SurfaceTextureHelper", "Setting listener to " + helper.pendingListener);
                // The pending listener becomes active and is cleared; a frame that arrived while
                // waiting is then consumed with updateTexImage under the org.webrtc.b.a monitor.
                helper.listener = helper.pendingListener;
                helper.pendingListener = null;
                if (helper.hasPendingFrame) {
                    synchronized (org.webrtc.b.a) {
                        helper.surfaceTexture.updateTexImage();
                    }

                    helper.hasPendingFrame = false;
                }

                return;
            }
            case 27: {
                View endIcon = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                // The click toggles the end icon, and jumpDrawablesToCurrentState skips its
                // state-change animation.
                endIcon.performClick();
                endIcon.jumpDrawablesToCurrentState();
                return;
            }
            case 28: {
                Toolbar toolbar = (Toolbar) this.target;
                toolbar.showOverflowMenu();
                return;
            }
            default: {
                ToolbarMenuHost host = (ToolbarMenuHost) this.target;
                Window.Callback windowCallback = host.windowCallback;
                Menu menu = host.obtainMenu();
                androidx.appcompat.view.menu.MenuBuilder menuModel;
                if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
                    menuModel = (androidx.appcompat.view.menu.MenuBuilder) menu;
                } else {
                    menuModel = null;
                }

                // Item-change dispatch is paused while the menu is rebuilt and resumed in finally,
                // even if a callback throws.
                if (menuModel != null) {
                    menuModel.stopDispatchingItemsChanged();
                }

                try {
                    menu.clear();
                    // Panel 0 is the options panel; if creating or preparing it returns false, the
                    // menu is cleared again so no partly built items remain.
                    if (windowCallback.onCreatePanelMenu(0, menu) && windowCallback.onPreparePanel(0, null, menu)) {
                        return;
                    }

                    menu.clear();
                    return;
                } finally {
                    if (menuModel != null) {
                        menuModel.startDispatchingItemsChanged();
                    }
                }
            }
        }
    }
}
