/*
 * One object serves many single-method callback interfaces: each constructor stores a target and a
 * kind, and each callback casts target to the type it needs. The frame, activity-result,
 * player-event and Gecko-value callbacks switch on kind to choose a behaviour. A kind must
 * therefore be paired with a target of the matching type, or the cast throws ClassCastException.
 * The other callbacks use target without looking at kind. The three typed constructors fix kind at
 * 5, 6 or 7 and keep just one argument each.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import org.mozilla.gecko.process.GeckoProcessManager;
import org.mozilla.geckoview.AIFeaturesController;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.webrtc.Logging;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import wtf.mazy.peel.activities.ExtensionsActivity;
import wtf.mazy.peel.activities.GroupListActivity;
import wtf.mazy.peel.activities.MainActivity;
import wtf.mazy.peel.model.IconOwner;
import wtf.mazy.peel.model.ParsedBackup;
import wtf.mazy.peel.ui.common.PeelActivity;

// Shared implementation of several small callbacks; kind selects which behaviour runs.
public final class TaskDispatcher implements ViewCommand, VideoSink, androidx.media3.common.util.ListenerSet.Event, SelectionFactory, FractionListener, androidx.activity.result.ActivityResultCallback, GeckoResult.OnValueListener, TimestampMapper, PayloadConsumer, GeckoResult.OnExceptionListener, ComponentSource {
    /**
     * Selects the branch in the switching callbacks; the values named there are 2, 5, 6, 7, 10,
     * 11, 14, 15, 18, 19, 22, 24 and 25, and any other value falls to that switch's default
     * branch.
     */
    public final int kind;
    /**
     * Object the callback acts on; its runtime type must match both kind and the interface method
     * being called.
     */
    public final Object target;

    /**
     * Only the load info is kept. The event time, load details, error and cancel flag are
     * discarded, because invoke's kind 6 branch needs only the data type.
     */
    public TaskDispatcher(PlaybackEventTime eventTime, LoadEventDetails loadDetails, MediaLoadInfo mediaLoad, IOException error, boolean wasCanceled) {
        this.kind = 6;
        this.target = mediaLoad;
    }

    /**
     * Kind 7 keeps value, but invoke's kind 7 branch does nothing, so this event is accepted and
     * dropped.
     */
    public TaskDispatcher(PlaybackEventTime eventTime, Object value, long timestamp) {
        this.kind = 7;
        this.target = value;
    }

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 5 keeps only the decoder counters, which invoke later adds into a MetricsCollector.
     */
    public TaskDispatcher(PlaybackEventTime eventTime, DecoderCounterSnapshot counters) {
        this.kind = 5;
        this.target = counters;
    }

    @Override
    public long scaleTimestamp(long timeUs) {
        // Converts microseconds to a sample index as timeUs * sampleRate / 1000000, passed to
        // Constants.clamp with bounds 0 and totalSamples - 1. For example, 500000 us at 44100 Hz
        // gives sample 22050.
        StreamInfo streamInfo = (StreamInfo) this.target;
        return Constants.clamp((timeUs * streamInfo.sampleRate) / 1000000L, 0L, streamInfo.totalSamples - 1L);
    }

    @Override
    public void b(CapturedFrame frame) {
        int compositeVideoFrame;
        // Kind 2 handles frames from a LegacyCameraSession; every other kind expects a
        // SessionFrameHandler and uses its ModernCameraSession.
        switch (this.kind) {
            case 2:
                LegacyCameraSession session = (LegacyCameraSession) this.target;
                Camera.CameraInfo cameraInfo = session.cameraInfo;
                session.checkThread();
                // Frames arriving after the session state has left 1 are logged and dropped
                // without reaching the event listener.
                if (session.state != 1) {
                    Logging.b(2, "Camera1Session", "Texture frame captured but camera is no longer running.");
                    return;
                }
                // The flag is set once, on the first frame that passes the state check.
                if (!session.firstFrameReported) {
                    System.nanoTime();
                    session.firstFrameReported = true;
                }
                // Facing 1, the front camera in the Camera API, mirrors the buffer; the buffer
                // itself gets no extra rotation.
                VideoFrame.Buffer buffer = CameraFrameUtils.transformBuffer((TransformableBuffer) frame.buffer, cameraInfo.facing == 1, 0);
                int deviceOrientation = CameraFrameUtils.getDeviceOrientation(session.appContext);
                // For facing 0, device orientation is subtracted from 360 before the sensor
                // orientation is added. Sensor 90 and device 90 give (90 + 270) % 360 = 0 for
                // facing 0, but (90 + 90) % 360 = 180 for facing 1.
                if (cameraInfo.facing == 0) {
                    deviceOrientation = 360 - deviceOrientation;
                }
                CapturedFrame rotatedFrame = new CapturedFrame(buffer, (cameraInfo.orientation + deviceOrientation) % 360, frame.timestampNs);
                session.events.onFrameCaptured(session, rotatedFrame);
                // The listener receives the rotated frame first; this method then releases its own
                // reference to the transformed buffer.
                buffer.release();
                return;
            default:
                ModernCameraSession modernSession = ((SessionFrameHandler) this.target).session;
                UsageHistogram histogram = ModernCameraSession.histogram;
                modernSession.checkThread();
                if (modernSession.state != 1) {
                    Logging.b(2, "Camera2Session", "Texture frame captured but camera is no longer running.");
                    return;
                }
                if (!modernSession.firstFrameReported) {
                    modernSession.firstFrameReported = true;
                    System.nanoTime();
                }
                // The Camera2 path mirrors front-facing frames and passes the negated sensor
                // orientation to transformBuffer. The frame's reported rotation is computed
                // separately below.
                VideoFrame.Buffer transformedBuffer = CameraFrameUtils.transformBuffer((TransformableBuffer) frame.buffer, modernSession.isFrontFacing, -modernSession.sensorOrientation);
                // Front cameras add the device orientation to the sensor orientation; back cameras
                // add 360 minus it. Sensor 270 and device 90 give 0 for front and 180 for back.
                if (modernSession.isFrontFacing) {
                    compositeVideoFrame = (modernSession.sensorOrientation + CameraFrameUtils.getDeviceOrientation(modernSession.appContext)) % 360;
                } else {
                    compositeVideoFrame = (modernSession.sensorOrientation + (360 - CameraFrameUtils.getDeviceOrientation(modernSession.appContext))) % 360;
                }
                CapturedFrame outputFrame = new CapturedFrame(transformedBuffer, compositeVideoFrame, frame.timestampNs);
                modernSession.events.onFrameCaptured(modernSession, outputFrame);
                transformedBuffer.release();
                return;
        }
    }

    @Override
    public java.util.List createSelection(int groupIndex, androidx.media3.common.TrackGroup trackGroupInfo, int[] formatSupport) {
        SelectorParameters parameters = (SelectorParameters) this.target;
        com.google.common.collect.ImmutableList.Builder builder = com.google.common.collect.ImmutableList.builder();
        // Builds one ImageSizeItem per track, in track order. formatSupport must have at least as
        // many entries as the group has tracks, or the index throws.
        for (int trackIndex = 0; trackIndex < trackGroupInfo.length; trackIndex++) {
            builder.add(new ImageSizeItem(groupIndex, trackGroupInfo, trackIndex, parameters, formatSupport[trackIndex]));
        }
        return builder.build();
    }

    @Override
    public boolean canDrag(View view) {
        // Returns the drag handle's performClick result, which is true when a click listener was
        // assigned and called.
        return ((BottomSheetDragHandleView) this.target).performClick();
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kind 14 receives a picked Uri and kind 24 a picked image Uri. Kind 22 and the default
        // receive an ActivityResult, and kind 25 a BackupSelection.
        switch (this.kind) {
            case 14:
                ExtensionsActivity.onExtensionFilePicked((ExtensionsActivity) this.target, (Uri) obj);
                return;
            case 22:
                GroupListActivity.handleActivityResult((GroupListActivity) this.target, (androidx.activity.result.ActivityResult) obj);
                return;
            case 24:
                IconPicker iconPicker = (IconPicker) this.target;
                Context context = iconPicker.context;
                Uri uri = (Uri) obj;
                // A null Uri makes this branch do nothing.
                if (uri != null) {
                    try {
                        ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
                        Bitmap bitmap = ImageDecoder.decodeBitmap(source);
                        // If ownerSource yields no owner, the decoded bitmap is discarded and no
                        // icon change is announced.
                        IconOwner iconOwner = (IconOwner) iconPicker.ownerSource.get();
                        if (iconOwner != null) {
                            iconOwner.saveIcon(bitmap);
                            iconPicker.notifyIconChanged();
                            return;
                        }
                        return;
                    } catch (IOException e) {
                        DialogUtils.showMessage(context, StringResources.icon_not_found, new Object[0], false);
                        return;
                    }
                }
                return;
            case 25:
                BackupImporter backupImporter = (BackupImporter) this.target;
                PeelActivity peelActivity = backupImporter.activity;
                BackupSelection selection = (BackupSelection) obj;
                if (selection instanceof GroupSelection) {
                    GroupSelection groupSelection = (GroupSelection) selection;
                    ParsedBackup parsed = groupSelection.parsed;
                    Set<String> set = groupSelection.appUuids;
                    Set<String> set2 = groupSelection.groupUuids;
                    // A group selection imports only when at least one group UUID is chosen. With
                    // no groups nothing runs, even if app UUIDs are present.
                    if (!set2.isEmpty()) {
                        int size = set.size();
                        // Apps and groups are counted together, and runWithProgress gets true only
                        // at 10 or more. For example, 3 apps plus 8 groups gives 11 and true,
                        // while 2 plus 5 gives 7 and false.
                        int total = set2.size() + size;
                        UiHelpers.runWithProgress(peelActivity, backupImporter.progressTracker, total >= 10, StringResources.importing, new ImportTask(parsed, set, set2, null, 0), new BackupImportHandler(backupImporter, 1));
                        return;
                    }
                    return;
                } else if (selection instanceof AppSelection) {
                    AppSelection appSelection = (AppSelection) selection;
                    ParsedBackup parsedApps = appSelection.parsed;
                    Set set3 = appSelection.appUuids;
                    String str = appSelection.destinationGroupUuid;
                    if (!set3.isEmpty()) {
                        // App-only selections use ImportTask mode 1 with the destination group
                        // UUID; here the flag depends on the app count alone.
                        UiHelpers.runWithProgress(peelActivity, backupImporter.progressTracker, set3.size() >= 10, StringResources.importing, new ImportTask(parsedApps, set3, str, null, 1), new BackupImportHandler(backupImporter, 2));
                        return;
                    }
                    return;
                } else if (selection != null) {
                    Logger.noMatchingBranch();
                    return;
                } else {
                    return;
                }
            default:
                MainActivity.handleActivityResult((MainActivity) this.target, (androidx.activity.result.ActivityResult) obj);
                return;
        }
    }

    @Override
    public void setFraction(float f) {
        ProgressDrawable drawable = ((ProgressIndicatorHolder) this.target).drawable;
        // The drawable is refreshed only when the fraction changes, compared by exact float
        // equality, so repeated values cause no redundant update.
        if (drawable.fraction == f) {
            return;
        }
        drawable.fraction = f;
        drawable.update(false);
    }

    @Override
    public void consume(long timeUs, ByteSlice byteSlice) {
        // Hands the timed payload to consumePayload together with the caption extractor's outputs.
        UtilityFunctions.consumePayload(timeUs, byteSlice, ((CaptionExtractor) this.target).outputs);
    }

    @Override
    public void invoke(Object obj) {
        // Each kind reads a different listener type from obj. Kinds 5 and 6 expect a
        // MetricsCollector, kinds 10, 11 and the default expect a PlayerEventListener, and kind 7
        // ignores obj.
        switch (this.kind) {
            case 5:
                DecoderCounterSnapshot counters = (DecoderCounterSnapshot) this.target;
                MetricsCollector collector = (MetricsCollector) obj;
                // Counts accumulate across calls: the snapshot's dropped and rendered buffer
                // counts are added to the collector's running totals.
                collector.droppedFrames += counters.droppedBuffers;
                collector.playedFrames += counters.renderedBuffers;
                return;
            case 6:
                ((MetricsCollector) obj).ioErrorType = ((MediaLoadInfo) this.target).dataType;
                return;
            case 7:
                return;
            case 10:
                ((PlayerEventListener) obj).onCues((CueBatch) this.target);
                return;
            case 11:
                ((PlayerEventListener) obj).onMediaMetadataChanged(((PlayerComponentListener) this.target).player.mediaMetadata);
                return;
            default:
                ((PlayerEventListener) obj).onMetadata((MetadataBundle) this.target);
                return;
        }
    }

    @Override
    public ComponentInfo getComponent() {
        // The ComponentDelegate's delegate must itself be a ComponentSource; the call is forwarded
        // to it.
        return ((ComponentSource) ((ComponentDelegate) this.target).delegate).getComponent();
    }

    @Override
    public GeckoResult onException_2(Throwable error) throws AIFeaturesController.AIFeaturesException {
        return GeckoResult.d((GeckoResult.OnExceptionMapper) this.target, error);
    }

    @Override
    public GeckoResult onValue(Object obj) throws Exception {
        switch (this.kind) {
            case 15:
                FindInPageBar findBar = (FindInPageBar) this.target;
                GeckoSession.FinderResult finderResult = (GeckoSession.FinderResult) obj;
                int total = 0;
                // A null finder result shows 0 and 0. A negative total is shown as 0 while current
                // is passed as reported, so current 2 with total -1 gives the arguments 2 and 0.
                int current = finderResult != null ? finderResult.current : 0;
                if (finderResult != null) {
                    total = finderResult.total;
                    if (total < 0) {
                        total = 0;
                    }
                }
                findBar.counterView.setText(findBar.root.getContext().getString(StringResources.find_in_page_counter, Integer.valueOf(current), Integer.valueOf(total)));
                return null;
            case 18:
                // Kind 18 ignores the incoming value and turns the stored Throwable into a failed
                // result.
                Throwable error = (Throwable) this.target;
                GeckoProcessManager geckoProcessManager = GeckoProcessManager.f;
                return GeckoResult.fromException(error);
            case 19:
                return GeckoResult.b((GeckoResult.OnValueMapper) this.target, obj);
            default:
                return GeckoSession.f((GeckoSession.PrintDelegate) this.target, (InputStream) obj);
        }
    }
}
