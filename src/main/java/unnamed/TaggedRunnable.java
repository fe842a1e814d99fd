/*
 * Multiplexes many small deferred jobs behind one Runnable type. The constructor stores a task id
 * and a target, and run switches on the id, casts the target to the type that branch needs and
 * does its work. The branches release resources, continue view drag settling, update a bandwidth
 * estimator after a network type change, step a progress bar or dispatch process lifecycle events.
 * The creator must pair each id with a target of the matching type.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.listitem.ListItemLayout;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.mozilla.gecko.util.XPCOMEventTarget;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoView;

import wtf.mazy.peel.media.MediaSessionHandler;

// Runs one of several tasks, selected by taskId, on its target.
public final class TaggedRunnable implements Runnable {
    /**
     * Selects the branch of run: 0 to 28 name specific jobs, and any other value falls to the
     * default branch.
     */
    public final int taskId;
    /**
     * Its runtime type must match what the chosen branch casts to, otherwise run throws
     * ClassCastException.
     */
    public final Object target;

    public TaggedRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * The policy argument is not stored; this form always runs branch 27 against the adapter.
     */
    public TaggedRunnable(ReleasableTarget policy, DelegatingAdapter delegate) {
        this.taskId = 27;
        this.target = delegate;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                GeckoResult.j((ArrayList) this.target);
                return;
            case 1:
                GeckoRuntime.u((GeckoRuntime) this.target);
                return;
            case 2:
                ((GeckoSession) this.target).onCompositorReady();
                return;
            case 3:
                GeckoView.b((GeckoView) this.target);
                return;
            case 4:
                ((UpdateDispatcher) this.target).dispatchUpdates();
                return;
            case 5:
                // Continues a list item swipe. bufferless is cleared first and serves as the flag
                // that samplePool.items is already posted. While the drag helper keeps settling,
                // items is posted once more and the flag set. When settling has ended and
                // swipeState still reads 2, the stored bufferSize and nextId go to
                // setSwipeStateInternal. Fields and methods are reached by name through
                // LibraryFields.
                SamplePool samplePool = (SamplePool) this.target;
                samplePool.bufferless = false;
                ListItemLayout listItemLayout = (ListItemLayout) samplePool.buffers;
                androidx.customview.widget.ViewDragHelper dragController = (androidx.customview.widget.ViewDragHelper) LibraryFields.get(listItemLayout, "viewDragHelper");
                if (dragController != null && dragController.continueSettling(true)) {
                    int currentSize = samplePool.bufferSize;
                    int currentId = samplePool.nextId;
                    samplePool.bufferSize = currentSize;
                    samplePool.nextId = currentId;
                    if (samplePool.bufferless) {
                        return;
                    }
                    listItemLayout.post((TaggedRunnable) samplePool.items);
                    samplePool.bufferless = true;
                    return;
                } else if ((int) LibraryFields.get(listItemLayout, "swipeState") != 2) {
                    return;
                } else {
                    LibraryFields.call(listItemLayout, "setSwipeStateInternal", samplePool.bufferSize, samplePool.nextId);
                    return;
                }
            case 6:
                kotlinx.coroutines.Job task = (kotlinx.coroutines.Job) this.target;
                // A null job means there is nothing to cancel; a job that exists is cancelled with
                // no cause.
                if (task == null) {
                    return;
                }
                task.cancel(null);
                return;
            case 7:
                MaterialButton materialButton = (MaterialButton) this.target;
                int[] buttonStates = (int[]) LibraryFields.get(MaterialButton.class, "CHECKABLE_STATE_SET");
                LibraryFields.call(materialButton, "updatePaddingsAndSizeForWidthAnimation");
                return;
            case 8:
                // Only a presenter whose simple class name is TimePickerTextInputPresenter has its
                // error cleared; a missing presenter or any other kind is left alone.
                Object pickerView = LibraryFields.get(this.target, "activePresenter");
                if (pickerView == null || !pickerView.getClass().getSimpleName().equals("TimePickerTextInputPresenter")) {
                    return;
                }
                LibraryFields.call(pickerView, "clearError");
                return;
            case 9:
                ((ReleasableResource) this.target).release();
                return;
            case 10:
                MediaSessionHandler mediaSessionHandler = (MediaSessionHandler) this.target;
                // The stop action goes out only while the service is marked running, and that mark
                // is cleared with it, so a repeated run sends nothing more.
                if (mediaSessionHandler.serviceRunning) {
                    mediaSessionHandler.sendAction("wtf.mazy.peel.media.STOP");
                    mediaSessionHandler.serviceRunning = false;
                }
                // Cleared on both paths, whether or not a stop was sent.
                mediaSessionHandler.stopScheduled = false;
                return;
            case 11:
                ((DeferredAction) this.target).execute();
                return;
            case 12:
                ((UpdatableState) this.target).update(true);
                return;
            case 13:
                NetworkCallbackHolder callbackHolder = (NetworkCallbackHolder) this.target;
                // A null listener leaves no estimator to update, so the branch ends.
                NetworkListener networkListener = (NetworkListener) callbackHolder.listenerRef.get();
                if (networkListener == null) {
                    return;
                }
                int type = callbackHolder.typeSource.getNetworkType();
                BandwidthEstimator estimator = networkListener.estimator;
                // All reads and writes of the estimator below happen under its lock, so they do
                // not interleave with other code synchronized on it.
                synchronized (estimator) {
                    int currentType = estimator.networkType;
                    // Returns early when a type is already recorded and resetOnTypeChange is off,
                    // or when the type is unchanged and a country code is known. Example: recorded
                    // 0 and new 5 proceeds; recorded 5 with reset on, new 5 and a country set
                    // returns.
                    if (currentType != 0 && !estimator.resetOnTypeChange) {
                        return;
                    }
                    if (currentType == type) {
                        if (estimator.countryCode != null) {
                            return;
                        }
                    }
                    estimator.networkType = type;
                    // Types 0, 1 and 8 only record the new type; any other type also resets the
                    // estimate and sample state below.
                    if (type != 1 && type != 0 && type != 8) {
                        if (estimator.countryCode == null) {
                            Context context = estimator.context;
                            String deviceDescription = DeviceInfo.DESCRIPTION;
                            String countryCode;
                            TelephonyManager telephonyManager;
                            String networkCountryIso;
                            // Prefers the network country reported by TelephonyManager and falls
                            // back to the default locale's country when there is no context, no
                            // service or an empty ISO code. Either way the result is upper-cased.
                            if (context != null
                                    && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                    && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                countryCode = AsciiText.toUpperCase(networkCountryIso);
                            } else {
                                countryCode = AsciiText.toUpperCase(Locale.getDefault().getCountry());
                            }
                            estimator.countryCode = countryCode;
                        }
                        estimator.estimate = estimator.initialEstimateFor(type);
                        estimator.clock.getClass();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The open sample is flushed before the reset. Its elapsed time counts
                        // only while transfers are active, otherwise 0 ms is reported, together
                        // with the bytes gathered so far and the new estimate.
                        estimator.reportSample(estimator.activeTransfers > 0 ? (int) (elapsedRealtime - estimator.sampleStartMs) : 0, estimator.sampleBytes, estimator.estimate);
                        // Counters and the sample window restart from zero after the flush, so
                        // samples taken under the old type do not feed the new estimate.
                        estimator.sampleStartMs = elapsedRealtime;
                        estimator.sampleBytes = 0L;
                        estimator.totalBytes = 0L;
                        estimator.totalElapsedMs = 0L;
                        SampleWindow sampleWindow = estimator.sampleWindow;
                        ((ArrayList) sampleWindow.samples).clear();
                        sampleWindow.sortOrder = -1;
                        sampleWindow.nextIndex = 0;
                        sampleWindow.totalWeight = 0;
                    }
                    return;
                }
            case 14:
                ((Notifier) this.target).notifyChange();
                return;
            case 15:
                PageProgressListener progressAnimator = (PageProgressListener) this.target;
                // The bar is stepped only while isProgressing is set and a host progress bar
                // exists.
                if (!progressAnimator.isProgressing) {
                    return;
                }
                ProgressBar hostProgressBar = progressAnimator.host.getHostProgressBar();
                if (hostProgressBar == null) {
                    return;
                }
                ValueAnimator valueAnimator = progressAnimator.animator;
                // Manual stepping is skipped while the animator runs. The step is 1.5% of the
                // remaining gap, at least 0.04, and capped at 0.5 below the target. Example:
                // target 50 and current 10 give a gap of 40, a step of 0.6 and a next value of
                // 10.6, passed to the bar as 1060.
                if (valueAnimator == null || !valueAnimator.isRunning()) {
                    float targetValue = progressAnimator.lastProgress;
                    float currentValue = progressAnimator.progress;
                    float progress = targetValue - currentValue;
                    if (progress > 0.0f) {
                        float step = progress * 0.015f;
                        float nextValue = currentValue + (step < 0.04f ? 0.04f : step);
                        float limit = targetValue - 0.5f;
                        if (nextValue > limit) {
                            nextValue = limit;
                        }
                        progressAnimator.progress = nextValue;
                        hostProgressBar.setProgress((int) (nextValue * 100.0f));
                    }
                }
                // Removing before posting leaves a single pending copy of hideRunnable from this
                // path, due 16 ms later.
                hostProgressBar.removeCallbacks(progressAnimator.hideRunnable);
                hostProgressBar.postDelayed(progressAnimator.hideRunnable, 16L);
                return;
            case 16:
                ((PendingCounter) this.target).pendingCount--;
                return;
            case 17:
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                LifecycleStateRegistry registry = tracker.registry;
                // ON_PAUSE goes out when resumedCount is 0. ON_STOP goes out only when
                // startedCount is 0 and pauseSent is set, so a stop from this branch requires a
                // recorded pause. Example: resumed 0 and started 0 send both events; resumed 1,
                // started 0 and no earlier pause send neither.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCount != 0 || !tracker.pauseSent) {
                    return;
                }
                registry.handleEvent(LifecycleEvent.ON_STOP);
                tracker.stopSent = true;
                return;
            case 18:
                ((EditText) this.target).requestFocus();
                return;
            case 19:
                ((ReleasableSession) this.target).release();
                return;
            case 20:
                LauncherTask launcherTask = ((ProcessHolder) this.target).launcher;
                // Must run on the launcher thread. launched is set before launch(), so the task
                // starts only once through this path even if run is posted twice.
                XPCOMEventTarget.assertOnLauncherThread();
                if (launcherTask.launched) {
                    return;
                }
                launcherTask.launched = true;
                launcherTask.launch();
                return;
            case 21:
                ((TextInputEditText) this.target).requestFocus();
                return;
            case 22:
                StateSettler settler = (StateSettler) this.target;
                // isPosted is cleared first. While the drag helper is still settling,
                // settleToState is called again with targetState. Once settling stops and the
                // state still reads 2, targetState is applied through setStateInternal.
                settler.isPosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settler.behavior;
                androidx.customview.widget.ViewDragHelper sheetDragController = (androidx.customview.widget.ViewDragHelper) LibraryFields.get(sideSheetBehavior, "viewDragHelper");
                if (sheetDragController != null && sheetDragController.continueSettling(true)) {
                    settler.settleToState(settler.targetState);
                    return;
                } else if (sideSheetBehavior.getState() != 2) {
                    return;
                } else {
                    LibraryFields.call(sideSheetBehavior, "setStateInternal", settler.targetState);
                    return;
                }
            case 23:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                Surface surface = (Surface) LibraryFields.get(sphericalGLSurfaceView, "surface");
                if (surface != null) {
                    // Listeners are told of the destruction while the surface is still valid. Only
                    // afterwards are the texture and the surface released and both fields set to
                    // null.
                    for (SphericalGLSurfaceView.VideoSurfaceListener listener : (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) LibraryFields.get(sphericalGLSurfaceView, "videoSurfaceListeners")) {
                        listener.onVideoSurfaceDestroyed(surface);
                    }
                }
                SurfaceTexture surfaceTexture = (SurfaceTexture) LibraryFields.get(sphericalGLSurfaceView, "surfaceTexture");
                int sphericalViewFlag = (int) LibraryFields.get(SphericalGLSurfaceView.class, "FIELD_OF_VIEW_DEGREES");
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                LibraryFields.set(sphericalGLSurfaceView, "surfaceTexture", null);
                LibraryFields.set(sphericalGLSurfaceView, "surface", null);
                return;
            case 24:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.target;
                int[] refreshLayoutStates = (int[]) LibraryFields.get(SwipeRefreshLayout.class, "LAYOUT_ATTRS");
                LibraryFields.call(swipeRefreshLayout, "reset");
                return;
            case 25:
                View view = ((DetachableView) this.target).view;
                ViewParent parent = view.getParent();
                // Only a view whose parent is a ViewGroup is removed; a detached view or any other
                // parent leaves it in place.
                if (!(parent instanceof ViewGroup)) {
                    return;
                }
                ((ViewGroup) parent).removeView(view);
                return;
            case 26:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                int textInputLayoutFlag = (int) LibraryFields.get(TextInputLayout.class, "DEF_STYLE_RES");
                ((View) LibraryFields.get(textInputLayout, "inputFrame")).requestLayout();
                return;
            case 27:
                DelegatingAdapter delegatingAdapter = (DelegatingAdapter) this.target;
                // Kind 17 posts an OwnedRunnable with id 1 to the owner's handler instead of
                // acting directly; every other kind releases the delegate as a ReleasableTarget.
                switch (delegatingAdapter.kind) {
                    case 17:
                        HandlerOwner handlerOwner = (HandlerOwner) delegatingAdapter.delegate;
                        handlerOwner.handler.post(new OwnedRunnable(handlerOwner, 1));
                        return;
                    default:
                        ((ReleasableTarget) delegatingAdapter.delegate).release();
                        return;
                }
            case 28:
                VsyncCallbackHandler vsyncCallbackHandler = (VsyncCallbackHandler) this.target;
                // The handler registers itself as the vsync callback on its own choreographer.
                vsyncCallbackHandler.choreographer.postVsyncCallback(vsyncCallbackHandler);
                return;
            default:
                // Any id outside 0 to 28 lands here, and it needs a String target.
                XPCOMEventTarget.p0((String) this.target);
                return;
        }
    }
}
