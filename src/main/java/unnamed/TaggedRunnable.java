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
    public final int taskId;
    public final Object target;

    public TaggedRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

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
                SamplePool samplePool = (SamplePool) this.target;
                samplePool.bufferless = false;
                ListItemLayout listItemLayout = (ListItemLayout) samplePool.buffers;
                ViewDragController dragController = listItemLayout.l;
                if (dragController != null && dragController.continueSettling()) {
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
                } else if (listItemLayout.v != 2) {
                    return;
                } else {
                    listItemLayout.h(samplePool.bufferSize, samplePool.nextId);
                    return;
                }
            case 6:
                CancellableTask task = (CancellableTask) this.target;
                if (task == null) {
                    return;
                }
                task.cancel(null);
                return;
            case 7:
                MaterialButton materialButton = (MaterialButton) this.target;
                int[] buttonStates = MaterialButton.b0;
                materialButton.q();
                return;
            case 8:
                PickerView pickerView = ((MaterialTimePicker) this.target).K0;
                if (!(pickerView instanceof com.google.android.material.timepicker.h)) {
                    return;
                }
                ((com.google.android.material.timepicker.h) pickerView).e();
                return;
            case 9:
                ((ReleasableResource) this.target).release();
                return;
            case 10:
                MediaSessionHandler mediaSessionHandler = (MediaSessionHandler) this.target;
                if (mediaSessionHandler.serviceRunning) {
                    mediaSessionHandler.sendAction("wtf.mazy.peel.media.STOP");
                    mediaSessionHandler.serviceRunning = false;
                }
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
                NetworkListener networkListener = (NetworkListener) callbackHolder.listenerRef.get();
                if (networkListener == null) {
                    return;
                }
                int type = callbackHolder.typeSource.getNetworkType();
                BandwidthEstimator estimator = networkListener.estimator;
                synchronized (estimator) {
                    int currentType = estimator.networkType;
                    if (currentType != 0 && !estimator.resetOnTypeChange) {
                        return;
                    }
                    if (currentType == type) {
                        if (estimator.countryCode != null) {
                            return;
                        }
                    }
                    estimator.networkType = type;
                    if (type != 1 && type != 0 && type != 8) {
                        if (estimator.countryCode == null) {
                            Context context = estimator.context;
                            String deviceDescription = DeviceInfo.DESCRIPTION;
                            String countryCode;
                            TelephonyManager telephonyManager;
                            String networkCountryIso;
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
                        estimator.reportSample(estimator.activeTransfers > 0 ? (int) (elapsedRealtime - estimator.sampleStartMs) : 0, estimator.sampleBytes, estimator.estimate);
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
                ProgressAnimator progressAnimator = (ProgressAnimator) this.target;
                if (!progressAnimator.active) {
                    return;
                }
                ProgressBar hostProgressBar = progressAnimator.host.getHostProgressBar();
                if (hostProgressBar == null) {
                    return;
                }
                ValueAnimator valueAnimator = progressAnimator.animator;
                if (valueAnimator == null || !valueAnimator.isRunning()) {
                    float targetValue = progressAnimator.targetProgress;
                    float currentValue = progressAnimator.currentProgress;
                    float progress = targetValue - currentValue;
                    if (progress > 0.0f) {
                        float step = progress * 0.015f;
                        float nextValue = currentValue + (step < 0.04f ? 0.04f : step);
                        float limit = targetValue - 0.5f;
                        if (nextValue > limit) {
                            nextValue = limit;
                        }
                        progressAnimator.currentProgress = nextValue;
                        hostProgressBar.setProgress((int) (nextValue * 100.0f));
                    }
                }
                hostProgressBar.removeCallbacks(progressAnimator.tickRunnable);
                hostProgressBar.postDelayed(progressAnimator.tickRunnable, 16L);
                return;
            case 16:
                ((PendingCounter) this.target).pendingCount--;
                return;
            case 17:
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                LifecycleStateRegistry registry = tracker.registry;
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
                settler.isPosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settler.behavior;
                ViewDragController sheetDragController = sideSheetBehavior.t;
                if (sheetDragController != null && sheetDragController.continueSettling()) {
                    settler.settleToState(settler.targetState);
                    return;
                } else if (sideSheetBehavior.s != 2) {
                    return;
                } else {
                    sideSheetBehavior.x(settler.targetState);
                    return;
                }
            case 23:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                Surface surface = sphericalGLSurfaceView.s;
                if (surface != null) {
                    for (VideoSurfaceListener listener : (CopyOnWriteArrayList<VideoSurfaceListener>) sphericalGLSurfaceView.l) {
                        listener.player.setVideoSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.r;
                int sphericalViewFlag = SphericalGLSurfaceView.w;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                sphericalGLSurfaceView.r = null;
                sphericalGLSurfaceView.s = null;
                return;
            case 24:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.target;
                int[] refreshLayoutStates = SwipeRefreshLayout.d0;
                swipeRefreshLayout.l();
                return;
            case 25:
                View view = ((DetachableView) this.target).view;
                ViewParent parent = view.getParent();
                if (!(parent instanceof ViewGroup)) {
                    return;
                }
                ((ViewGroup) parent).removeView(view);
                return;
            case 26:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                int textInputLayoutFlag = TextInputLayout.O0;
                textInputLayout.p.requestLayout();
                return;
            case 27:
                DelegatingAdapter delegatingAdapter = (DelegatingAdapter) this.target;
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
                vsyncCallbackHandler.choreographer.postVsyncCallback(vsyncCallbackHandler);
                return;
            default:
                XPCOMEventTarget.p0((String) this.target);
                return;
        }
    }
}
