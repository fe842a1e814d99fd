/*
 * One adapter class implements many callback interfaces from the media session, playback
 * statistics, Gecko and app UI layers. The kind number fixed at construction decides which branch
 * each switching method runs, and the fields first and second are cast to whatever that branch
 * needs. Callers must pair the kind with the interface method that will be invoked, for example
 * kind 16 with onResult(ControllerImpl) or kind 4 with onMenuItemClick. A kind a method does not
 * list falls into that method's default branch, which casts the fields to other types. Several
 * methods ignore kind and always read first and second the same way.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.Surface;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.mozilla.gecko.GeckoAppShell;
import org.mozilla.gecko.process.GeckoProcessManager;
import org.mozilla.gecko.process.GeckoProcessType;
import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.SessionPdfFileSaver;
import org.mozilla.geckoview.WebExtension;

import wtf.mazy.peel.activities.GroupListActivity;
import wtf.mazy.peel.activities.GroupSettingsActivity;
import wtf.mazy.peel.model.WebAppGroup;
import wtf.mazy.peel.util.App;

// One adapter shared by many callback types; kind selects the behaviour.
public final class DispatchAdapter implements ResultCallback2, FutureCallback, ErrorMapper, GeckoResult.OnExceptionListener, TrackCallback, GeckoResult.Consumer, ExecutorTask, PlayerCallback, Transform, ResultCallback4, ResultTransformer, ErrorHandler, ActionCommand, FutureMapper, GeckoResult.OnValueMapper, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, ValueResolver {
    /**
     * The same number can select different behaviour in different methods. Kind 1 picks the
     * format-tracking branch of invoke but the default branch of onResult(ControllerImpl).
     */
    public final int kind;
    /**
     * The fields are typed Object because their real types change with kind and with the callback
     * being run; each branch casts them on use.
     */
    public final Object first;
    public final Object second;

    public DispatchAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 16 applies a player update with its flags. Any other kind treats first and second as
     * new session commands and player commands, reconciles them with the controller's state, and
     * notifies only about what actually changed.
     */
    @Override
    public void onResult(ControllerImpl controller) {
        switch (kind) {
            case 16:
                final PlayerUpdate update = (PlayerUpdate) first;
                final UpdateFlags flags = (UpdateFlags) second;
                controller.applyUpdate(update, flags);
                break;
            default:
                final CommandSet commands = (CommandSet) first;
                final PlayerCommands playerCommands = (PlayerCommands) second;
                final ControllerHost host = controller.host;
                // Updates that arrive while the controller is not connected are dropped, not
                // queued.
                if (controller.isConnected()) {
                    final boolean equals = Objects.equals(controller.playerCommandsFromSession, playerCommands);
                    final boolean equals2 = Objects.equals(controller.sessionCommands, commands);
                    // When both the player commands and the session commands equal the stored
                    // ones, nothing is assigned or announced.
                    if (!equals || !equals2) {
                        // Session commands are assigned even when only the player commands differ;
                        // assigning an equal value changes nothing.
                        controller.sessionCommands = commands;
                        final boolean commandsChanged;
                        if (!equals) {
                            controller.playerCommandsFromSession = playerCommands;
                            final PlayerCommands previous = controller.availableCommands;
                            // Available commands are the intersection of what the session and the
                            // player allow, so a new session set can leave them unchanged.
                            // commandsChanged therefore compares against the previous
                            // intersection, not the raw input.
                            controller.availableCommands = controller.intersectCommands(playerCommands, controller.playerCommandsFromPlayer);
                            commandsChanged = !controller.availableCommands.equals(previous);
                        } else {
                            commandsChanged = false;
                        }
                        final boolean layoutChanged;
                        final boolean preferencesChanged;
                        // The layout and preferences are built from the session commands and the
                        // available commands, so they are rebuilt only when one of those moved.
                        if (equals2 && !commandsChanged) {
                            layoutChanged = false;
                            preferencesChanged = false;
                        } else {
                            final ButtonList oldLayout = controller.customLayout;
                            final ButtonList oldPreferences = controller.buttonPreferences;
                            controller.customLayout = ControllerImpl.buildLayout(controller.customButtons, controller.mediaButtons, commands, controller.availableCommands, controller.layoutExtras);
                            controller.buttonPreferences = ControllerImpl.buildPreferences(controller.customLayout, controller.mediaButtons, controller.layoutExtras, commands, controller.availableCommands, controller.interfaceVersion());
                            layoutChanged = !controller.customLayout.equals(oldLayout);
                            preferencesChanged = !controller.buttonPreferences.equals(oldPreferences);
                        }
                        if (commandsChanged) {
                            // Listener event 13 is queued only when the intersected commands
                            // really changed.
                            controller.listeners.queueEvent(13, new ControllerTask(controller, 1));
                        }
                        if (!equals2) {
                            // These checks require the callback to run on the host handler's
                            // looper thread; they fail before the listener is touched otherwise.
                            CommonUtils.checkState(Looper.myLooper() == host.handler.getLooper());
                            final ControllerListener listener = host.listener;
                            listener.service.onUpdateNotificationInternal(listener.session, false);
                        }
                        // A preferences change only asserts the thread here and notifies no
                        // listener.
                        if (preferencesChanged) {
                            CommonUtils.checkState(Looper.myLooper() == host.handler.getLooper());
                        }
                        if (layoutChanged) {
                            CommonUtils.checkState(Looper.myLooper() == host.handler.getLooper());
                            host.listener.onLayoutChanged();
                        }
                    }
                }
                return;
        }
    }

    /**
     * The argument o is a Throwable for kind 6, unused for kind 7, a player for kinds 20, 22 and
     * 23, a format listener for kind 26 and a cue batch for any other kind.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            case 6: {
                final GeckoProcessType type = (GeckoProcessType) first;
                final GeckoResult result = (GeckoResult) second;
                final Throwable t = (Throwable) o;
                final GeckoProcessManager geckoProcessManager = GeckoProcessManager.f;
                // A GPU process launch failure is also logged through GeckoAppShell; every process
                // type then fails the result with the same throwable.
                if (type == GeckoProcessType.GPU) {
                    GeckoAppShell.logGpuProcessLaunchFailure(t.getMessage());
                }
                result.completeExceptionally(t);
            }

            return;
            case 7: {
                final GeckoResult result = (GeckoResult) first;
                final SessionFailure failure = (SessionFailure) second;
                result.completeExceptionally(failure);
                return;
            }
            case 20: {
                final SessionBridge bridge = (SessionBridge) first;
                TrackSelectionParams params = (TrackSelectionParams) second;
                final PlayerApi player = (PlayerApi) o;

                // Overrides name track groups by id. Each one is remapped onto the group with the
                // same id in the bridge's current tracks, so the player receives groups from its
                // own track list.
                final OverrideMap overrides = params.overrides;
                // With no overrides, the params reach the player unchanged and are not rebuilt.
                if (!overrides.isEmpty()) {
                    ParamsBuilder builder;
                    builder = params.buildUpon().clearOverrides();

                    final Iterator iterator = overrides.valueCollection().iterate();
                    while (iterator.hasNext()) {
                        final TrackOverride next = (TrackOverride) iterator.next();
                        final TrackGroup group = next.group;
                        final TrackGroup mapped = (TrackGroup) bridge.tracks.groupsById.get(group.id);
                        // The mapped group is used only when it exists and has the same track
                        // type; otherwise the original override is kept as it is.
                        if (mapped != null && group.type == mapped.type) {
                            builder.addOverride(new TrackOverride(mapped, next.indices));
                        } else {
                            builder.addOverride(next);
                        }
                    }
                    params = builder.build();
                }
                player.setTrackSelectionParameters(params);
                break;
            }
            case 22: {
                final SessionBridge bridge = (SessionBridge) first;
                final Surface surface = (Surface) second;
                final PlayerApi player = (PlayerApi) o;
                // A null surface clears both the player's holder and the bridge's stored holder. A
                // non-null surface is wrapped in a new holder, which the bridge keeps.
                if (surface == null) {
                    player.setVideoSurfaceHolder(null);
                    bridge.surfaceHolder = null;
                } else {
                    player.setVideoSurfaceHolder(bridge.surfaceHolder = new SurfaceHolderStub(surface));
                }
                break;
            }
            case 23: {
                final SessionBridge bridge = (SessionBridge) first;
                final ControllerInfo controllerInfo = (ControllerInfo) second;
                final PlayerApi player = (PlayerApi) o;

                // The bridge holds the session by reference; a cleared reference or a released
                // session means no update is sent.
                final SessionImpl session = (SessionImpl) bridge.sessionRef.get();
                if (session != null && !session.isReleased()) {
                    session.dispatchUpdate(controllerInfo, false);
                }
                break;
            }
            case 26: {
                final ValueTriple entry = (ValueTriple) first;
                final MediaLoadData loadData = (MediaLoadData) second;
                final FormatListener listener = (FormatListener) o;

                listener.onFormatChanged(entry.first, (PeriodId) entry.second, loadData);
                break;
            }
            // Default kind: encodes a batch of subtitle cues into a sample and records it. It
            // tracks the latest end time seen in the shared AtomicLong and outputs the sample when
            // its timing passes the extractor's start check.
            default: {
                final SubtitleExtractor extractor = (SubtitleExtractor) first;
                final AtomicLong atomicLong = (AtomicLong) second;
                final CueBatch batch = (CueBatch) o;

                final CueSample sample = new CueSample(batch.startTimeUs, CueEncoder.encode(batch.cues, batch.durationUs));

                extractor.samples.add(sample);
                final long endTimeUs = batch.endTimeUs;
                // The value -9223372036854775807 is compared in two places. A batch end time equal
                // to it leaves the atomic alone, and a stored value equal to it is replaced
                // outright instead of taking the max. For example, a stored marker and an end of
                // 5000 give 5000; a stored 5000 and an end of 3000 keep 5000.
                if (endTimeUs != -9223372036854775807L) {
                    atomicLong.set((atomicLong.get() == -9223372036854775807L) ? endTimeUs : Math.max(atomicLong.get(), endTimeUs));
                }
                final long startTimeUs = extractor.startTimeUs;
                // The sample is added to the list above either way but is output only when the
                // extractor's start time equals the marker or the batch ends at or after that
                // start. For example, a start of 2000 and an end of 1500 is recorded but not
                // output.
                if (startTimeUs == -9223372036854775807L || endTimeUs >= startTimeUs) {
                    extractor.output(sample);
                }
                break;
            }
        }
    }

    /**
     * Ignores kind: applies the session result for the stored controller, then returns it wrapped
     * in an already completed future so it can join a future chain.
     */
    @Override
    public FutureResult apply(Object o) {
        final SessionImpl session = (SessionImpl) first;
        final ControllerInfo controllerInfo = (ControllerInfo) second;
        final SessionResult result = (SessionResult) o;

        session.applyResult(controllerInfo, result);
        return ImmediateFutures.completed(result);
    }

    /**
     * Sends one request to the session binder under the given sequence number, and kind picks the
     * payload. Kind 11 sends a surface, 12 a media item bundled for the controller's interface
     * version, 13 track params, and any other kind playback params.
     */
    @Override
    public void sendFrame(SessionBinder binder, int seq) throws RemoteException {
        switch (kind) {
            case 11:
                final ControllerImpl controller = (ControllerImpl) first;
                final Surface surface = (Surface) second;
                binder.setSurface(controller.stub, seq, surface);
                return;
            case 12:
                final ControllerImpl controller2 = (ControllerImpl) first;
                final MediaItemData mediaItem = (MediaItemData) second;
                binder.sendMediaItem(controller2.stub, seq, mediaItem.toBundle(controller2.interfaceVersion()));
                return;
            case 13:
                final ControllerImpl controller3 = (ControllerImpl) first;
                final TrackSelectionParams params = (TrackSelectionParams) second;
                binder.setTrackParams(controller3.stub, seq, params.toBundle());
                return;
            default:
                final ControllerImpl controller4 = (ControllerImpl) first;
                final PlaybackParams playbackParams = (PlaybackParams) second;
                ControllerStub stub = controller4.stub;
                // Playback params travel as a bundle holding only speed and pitch, under the keys
                // defined by PlaybackParams.
                Bundle bundle = new Bundle();
                bundle.putFloat(PlaybackParams.KEY_SPEED, playbackParams.speed);
                bundle.putFloat(PlaybackParams.KEY_PITCH, playbackParams.pitch);
                binder.setPlaybackParams(stub, seq, bundle);
        }
    }

    /**
     * Ignores kind: returns a single extractor for the format. It is a subtitle extractor with a
     * decoder when the config's subtitle factory supports the format, and a passthrough extractor
     * otherwise.
     */
    @Override
    public SampleExtractor[] createSources() {
        final ExtractorsConfig config = (ExtractorsConfig) first;
        final TrackFormat format = (TrackFormat) second;
        final SampleExtractor[] array = {config.subtitleFactory.supportsFormat(format) ? new SubtitleExtractor(((config.subtitleFactory.createDecoder(format)))) : new PassthroughExtractor(format)};
        return array;
    }

    /**
     * Ignores kind: scores a codec 1 when its MIME type matches the format's MIME type or its
     * alternative and it supports both the format and its profile, and 0 otherwise. A MIME match
     * without that support still scores 0.
     */
    @Override
    public int matchSource(Object i) {
        int mType = 0;
        final Context context = (Context) first;
        final TrackFormat source = (TrackFormat) second;
        final CodecInfo codecInfo = (CodecInfo) i;
        final String mKey = codecInfo.mimeType;
        if (mKey.equals(source.sampleMimeType) || mKey.equals(CodecUtils.alternativeMimeType(source))) {
            if (codecInfo.isFormatSupported(context, source, false) && codecInfo.isProfileSupported(source)) {
                mType = 1;
            }
        }
        return mType;
    }

    /**
     * Ignores kind: wraps the flags with the dispatcher's event time and forwards them with the
     * event to the listener. The listener is cast to StatsCollector, so a listener of any other
     * type fails that cast.
     */
    @Override
    public void onResult(Object o, androidx.media3.common.FlagSet o2) {
        final EventDispatcher dispatcher = (EventDispatcher) first;
        final PlaybackEvent event = (PlaybackEvent) second;
        final StatsListener listener = (StatsListener) o;

        final EventsBundle events = new EventsBundle(o2, dispatcher.eventTime);
        final StatsCollector collector = (StatsCollector) listener;
        collector.onEvents(event, events);
    }

    /**
     * Ignores kind: submits the foreground work to the stored executor and returns a label string.
     * An interrupt flag is shared between the work runnable and an interrupt task. That task
     * becomes a listener on the completer's cancellation future, on a direct executor, when such a
     * future exists.
     */
    @Override
    public Object setForegroundAsync(Completer completer) {
        final Executor mExecutor = (Executor) first;
        final ForegroundRequest fut = (ForegroundRequest) second;

        final AtomicBoolean mInterrupted = new AtomicBoolean(false);
        final InterruptTask interruptTask = new InterruptTask(mInterrupted, 0);
        final CompletionFuture mFuture = completer.cancellationFuture;
        if (mFuture != null) {
            // The listener is added before the work is submitted, so it is already in place
            // however soon the work starts.
            mFuture.addListener(interruptTask, DirectExecutor.INSTANCE);
        }
        mExecutor.execute(new WorkRunnable(15, mInterrupted, completer, fut));
        return "setForegroundAsync";
    }

    /**
     * Kind 1 records a load's format, selection reason and session id as the pending format for
     * its track type. Any other kind reports a media item transition, with its reason, to a player
     * listener.
     */
    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 1: {
                final EventContext eventContext = (EventContext) first;
                final MediaLoadData loadData = (MediaLoadData) second;

                final StatsCollector collector = (StatsCollector) obj;

                final PeriodId periodId = eventContext.periodId;
                // Loads without a period id are ignored, because the session id is looked up from
                // the timeline together with the period.
                if (periodId != null) {
                    final TrackFormat format = loadData.format;
                    final int selectionReason = loadData.selectionReason;
                    final SessionManager manager = collector.sessionManager;
                    final MediaTimeline timeline = eventContext.timeline;
                    final String sessionId = manager.sessionIdFor(timeline, periodId);
                    final ValueTriple entry = new ValueTriple(format, selectionReason, sessionId);
                    final int trackType = loadData.trackType;
                    // Track types 0 and 2 set the pending video format, 1 sets audio and 3 sets
                    // text; any other type is dropped. For example, type 0 skips this block and
                    // reaches the video assignment.
                    if (trackType != 0) {
                        if (trackType == 1) {
                            collector.pendingAudioFormat = entry;
                            return;
                        }
                        if (trackType != 2) {
                            if (trackType != 3) {
                                return;
                            }
                            collector.pendingTextFormat = entry;
                            return;
                        }
                    }
                    collector.pendingVideoFormat = entry;
                }
            }
            return;
            default: {
                final MediaEntry mediaEntry = (MediaEntry) first;
                final Integer reason = (Integer) second;
                final PlayerListener listener = (PlayerListener) obj;
                listener.onMediaItemTransition(mediaEntry, reason);
            }
            return;
        }

    }

    /**
     * Kind 21 forwards a rating for a media id to the session callback. Kind 24 and every other
     * kind first resolve the wrapped command's future, then chain a playlist edit (kind 24) or a
     * queue edit onto it with transformAsync.
     */
    @Override
    public Object resolveFuture(SessionImpl session, ControllerInfo controllerInfo, int flags) {
        switch (kind) {
            case 24:
                final ActionCommand action = (ActionCommand) first;
                final PlaylistEdit edit = (PlaylistEdit) second;
                FutureResult future;
                // A released session yields an already completed SessionError with code -100
                // instead of running the wrapped command.
                if (session.isReleased()) {
                    future = ImmediateFutures.completed(new SessionError(-100));
                }
                else {
                    future = FutureChains.transformAsync((FutureResult) action.resolveFuture(session, controllerInfo, flags), new CompositeCallback(6, session, controllerInfo, edit));
                }
                return future;
            case 21:
                final String mediaId = (String) first;
                final Rating rating = (Rating) second;
                final FutureResult onSetRating = session.callback.onSetRating(session.session, session.resolveController(controllerInfo), mediaId, rating);
                // The future returned by the callback goes through a non-null check carrying this
                // message before it is handed back.
                CommonUtils.checkNotNull("Callback.onSetRating must return non-null future", onSetRating);
                return onSetRating;
            default:
                final ActionCommand command = (ActionCommand) first;
                final QueueEdit queueEdit = (QueueEdit) second;
                FutureResult future2;
                if (session.isReleased()) {
                    future2 = ImmediateFutures.completed(new SessionError(-100));
                }
                else {
                    future2 = FutureChains.transformAsync((FutureResult) command.resolveFuture(session, controllerInfo, flags), new CompositeCallback(7, session, controllerInfo, queueEdit));
                }
                return future2;
        }
    }

    /**
     * Ignores kind and the throwable: posts a UI task holding the disposable to the prompt
     * activity's UI thread, then returns a new GeckoResult that is still pending.
     */
    @Override
    public GeckoResult onException_2(Throwable throwable) {
        final ExtensionPrompt prompt = (ExtensionPrompt) second;
        final Disposable dx = (Disposable) first;

        prompt.activity.runOnUiThread(new UiTask(1, dx));
        return new GeckoResult();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 4:
                final List selectableGroups = (List) first;
                final SelectionToolbar selectionToolbar = (SelectionToolbar) second;
                // Item ids encode a group index offset by 20000. For example, id 20003 picks index
                // 3; ids below 20000 or at 20000 plus the list size and above are reported as
                // unhandled.
                final int i = menuItem.getItemId() - 20000;
                if (i < 0 || i >= selectableGroups.size()) {
                    return false;
                }
                final GroupEntry group = (GroupEntry) selectableGroups.get(i);
                // The selection is copied to a list before it is cleared, so the coroutine
                // receives the items that were selected at click time.
                final List selected = kotlin.collections.CollectionsKt.toList(selectionToolbar.selected);
                selectionToolbar.clearSelection();
                // The move runs in a coroutine tied to the activity's lifecycle scope.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(selectionToolbar.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendWorkTask(selectionToolbar, selected, group, null, 4));
                return true;

            case 5:
                final ExtensionMenu extensionMenu = (ExtensionMenu) first;
                final WebExtension extension = (WebExtension) second;
                // Ids 1, 2 and 3 map to the three extension actions; any other id is still
                // reported as handled.
                switch (menuItem.getItemId()) {
                    case 1:
                        extensionMenu.firstAction.invoke(extension);
                        break;
                    case 2:
                        extensionMenu.secondAction.invoke(extension);
                        break;
                    case 3:
                        extensionMenu.thirdAction.invoke(extension);
                        break;
                }
                return true;
            default:
                // Default kind handles a group's context menu: share, shortcut, clone, edit and
                // delete. Unknown ids return false, so the click counts as unhandled.
                final GroupListActivity self = (GroupListActivity) first;
                final WebAppGroup selection = (WebAppGroup) second;

                final int id = menuItem.getItemId();
                if (id == wtf.mazy.peel.R.id.action_share_group) {
                    self.getSelectionHandler().askIncludeSecretsFor(kotlin.collections.CollectionsKt.listOf(selection), new ActionDispatcher(9, self, selection));
                } else if (id == wtf.mazy.peel.R.id.action_create_shortcut) {
                    ShortcutHelper.addToHomeScreen(selection, self);
                } else if (id == wtf.mazy.peel.R.id.action_clone) {
                    final Context ctx = App.appContext;
                    kotlinx.coroutines.BuildersKt.launch(AppScope.get(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GroupActionCoroutine(selection, 0));
                } else if (id == wtf.mazy.peel.R.id.action_edit) {
                    final Intent intent = new Intent(self, GroupSettingsActivity.class);
                    // The settings screen receives the group through the groupUUID extra and is
                    // started through the activity's result launcher.
                    intent.putExtra("groupUUID", selection.getUuid());
                    self.settingsLauncher.launch(intent);
                } else {
                    if (id != wtf.mazy.peel.R.id.action_delete) {
                        return false;
                    }
                    self.showDeleteGroupDialog(selection);
                }
                return true;
        }
    }

    @Override
    public Object onValue(Object o) {
        // Ignores kind: passes the saver, the result and the incoming bundle to
        // SessionPdfFileSaver's static helper and returns whatever that helper returns.
        return SessionPdfFileSaver.a((SessionPdfFileSaver) first, (GeckoResult) second, (GeckoBundle)o);
    }


}
