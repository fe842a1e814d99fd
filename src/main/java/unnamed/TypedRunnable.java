/*
 * Runs one of many small, unrelated callback jobs on whatever thread executes it, chosen by the
 * integer type fixed at construction. The jobs cover several areas: future and task listeners,
 * coroutine continuations and dispatch, flag-snapshot refreshes, work scheduling, list-diff
 * dispatch, swipe recovery, gamepad registration, media sessions and API connection results. Each
 * branch casts the untyped target and state to the classes that branch expects, so the constructor
 * arguments must match the type. Larger branches are moved into private helper methods that run()
 * calls. Only the batching dispatcher branch reassigns state after construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.service.media.MediaBrowserService;
import android.util.Log;
import android.util.SparseArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.mozilla.gecko.AndroidGamepadManager;

/**
 * Runnable whose work is selected by {@link #type}.
 */
public final class TypedRunnable implements Runnable {

	/**
	 * The type picks which run() branch executes, and that branch casts target and state, so
	 * passing objects of other classes makes run() throw ClassCastException.
	 */
	public TypedRunnable(Object target, Object state, int type, boolean b) {
		this.type = type;
		this.target = target;
		this.state = state;
	}

	/**
	 * The parameter order here is type, state, then target, which is different from the
	 * constructor above.
	 */
	public TypedRunnable(int type, Object state, Object target) {
		this.type = type;
		this.state = state;
		this.target = target;
	}

	/**
	 * Fixes type 4: run() passes the text in state to the error callback of the fragment's session
	 * listener.
	 */
	public TypedRunnable(BiometricFragment target, int s, CharSequence state) {
		this.type = 4;
		this.target = target;
		this.state = state;
	}

	/**
	 * Fixes type 8; the direction is kept so run() can pass it to onSwiped once all recover
	 * animations have finished.
	 */
	public TypedRunnable(TouchHelper target, SwipeRecovery state, int s) {
		this.type = 8;
		this.target = target;
		this.state = state;
		this.swipeDirection = s;
	}

	/**
	 * Looks up the running work item whose id is in state and, if it has constraints, starts
	 * constraint tracking for it on the scheduler in target.
	 */
	private final void putSnapshot() {
		WorkProcessor processor = ((ConstraintAwareScheduler) this.target).workManager.processor;
		String workId = (String) this.state;
		Argument workSpec;
		// The running-work lookup happens under the processor's lock, so a concurrent finish or
		// start of the work cannot be seen half-done.
		synchronized (processor.lock) {
			TraceKey runningWork = processor.getRunningWork(workId);
			if (runningWork != null) {
				workSpec = runningWork.workSpec;
			} else {
				workSpec = null;
			}
		}
		// Work with the NONE constraints is skipped, so only work that has constraints gets a
		// tracking job.
		if (workSpec != null && !kotlin.jvm.internal.Intrinsics.areEqual(androidx.work.Constraints.NONE, workSpec.constraints)) {
			// The spec and its tracking job are stored under the scheduler's lock, both keyed by
			// the spec id, so the two maps stay in step.
			synchronized (((ConstraintAwareScheduler) this.target).lock) {
				((ConstraintAwareScheduler) this.target).trackedSpecs.put(workSpec.id, workSpec);
				ConstraintAwareScheduler scheduler = (ConstraintAwareScheduler) this.target;
				TrackingJob job = ConstraintTracking.startTracking(scheduler.constraintsTracker, workSpec, (TaskDispatcher) scheduler.taskExecutor.dispatcher, scheduler);
				((ConstraintAwareScheduler) this.target).trackingJobs.put(workSpec.id, job);
			}
		}
	}

	/**
	 * Parses a serialized flag update from the wrapper in target and checks, for each package it
	 * names, whether the locally registered store must be treated as changed; if so, the
	 * listener's callback fires.
	 */
	private final void applyFlagUpdates() {
		ListenerRef ref = (ListenerRef) this.state;
		TypedWrapper payload = (TypedWrapper) this.target;
		Object listenerObject = ref.listener;
		// A cleared listener reference means there is no one to notify, so the update is dropped
		// before parsing.
		if (listenerObject == null) {
			return;
		}
		FlagUpdateListener listener = (FlagUpdateListener) listenerObject;
		FlagUpdate update;
		// A payload that fails to parse is dropped without logging or notifying anyone.
		try {
			update = FlagUpdate.parseFrom((byte[]) payload.value, EmptyHolder.INSTANCE);
		} catch (MediaIOException e) {
			return;
		}
		boolean notified = false;
		for (FlagStoreEntry entry : (CopyOnWriteArrayList<FlagStoreEntry>) listener.registry.stores) {
			Collection packageNames = update.getPackageNames();
			TypedWrapper registry = LocalFlagStore.REGISTRY;
			boolean changed = false;
			// An update with no package names leaves changed false, so the callback is not fired.
			if (packageNames != null && !packageNames.isEmpty()) {
				for (String packageName : (Collection<String>) packageNames) {
					StoreHandle handle = (StoreHandle) ((ConcurrentHashMap) registry.value).get(packageName);
					if (handle != null) {
						LocalFlagStore store = handle.store;
						boolean invalidated;
						// A store that is not file-backed is always counted as changed; a
						// file-backed store only drops its stale snapshot and does not count as a
						// change.
						if (!store.fileBacked) {
							invalidated = true;
						} else {
							Snapshot snapshot = store.snapshot;
							// The snapshot is tested once without the lock and again under it, so
							// the version counter is bumped only once even if two threads race to
							// clear the same snapshot.
							if (snapshot != null && (snapshot.invalid || ((SnapshotStatus) snapshot.status).code == 3 || store.expiry.hasExpired())) {
								synchronized (store) {
									Snapshot current = store.snapshot;
									if (current != null && (current.invalid || ((SnapshotStatus) current.status).code == 3 || store.expiry.hasExpired())) {
										store.snapshot = null;
										((AtomicInteger) store.counters.version).incrementAndGet();
									}
								}
							}
							invalidated = false;
						}
						changed |= invalidated;
					}
				}
			}
			// Notify the callback at most once per update.
			if (changed && !notified) {
				listener.callback.onFlagsChanged();
				notified = true;
			}
		}
	}

	/**
	 * Stores the finished config future from target as a new snapshot on the store in state, then
	 * either signals a config change or, for file-backed stores, reads the persisted snapshot
	 * again.
	 */
	private final void refreshLocalSnapshot() {
		LocalFlagStore store = (LocalFlagStore) this.state;
		SnapshotFuture future = (SnapshotFuture) this.target;
		Throwable failure;
		try {
			ConfigSnapshot configSnapshot = (ConfigSnapshot) FutureUtils.getDone(future);
			SnapshotStatus status = new SnapshotStatus(6, 2, false);
			Snapshot fresh = new Snapshot(configSnapshot, status);
			boolean fileBacked = store.fileBacked;
			Snapshot current = null;
			boolean stored = false;
			// File-backed stores always take the new snapshot. Other stores take it only when they
			// hold none, re-checked under the lock so a snapshot set meanwhile by another thread
			// is kept.
			if (fileBacked || (current = store.snapshot) == null) {
				synchronized (store) {
					if (!fileBacked) {
						current = store.snapshot;
					}
					if (fileBacked || current == null) {
						store.snapshot = fresh;
						((AtomicInteger) store.counters.version).incrementAndGet();
						stored = true;
					}
				}
			}
			// This is reached with stored false only for a store that is not file-backed and
			// already holds a snapshot; the listener is told only if the config content differs.
			if (!stored && !((ConfigData) current.config).equals((ConfigData) fresh.config)) {
				ConfigChangeListener changeListener = (ConfigChangeListener) store.context.listenerSupplier.get();
				if (changeListener != null) {
					changeListener.onConfigChanged();
					return;
				}
				return;
			}
			// Only a stored, file-backed snapshot triggers a storage read by token, with the
			// result handled by an update task on the context's executor; failures are caught by
			// the catching future.
			if (store.fileBacked) {
				PhenotypeContext context = store.context;
				SnapshotStorage storage = (SnapshotStorage) context.storageSupplier.get();
				String token = configSnapshot.getToken();
				ChainedFuture written = SnapshotStorage.wrap(storage.backend.read(token));
				SnapshotUpdateTask task = new SnapshotUpdateTask(store, 0);
				ListeningExecutor executor = context.executor();
				CatchingFuture catching = new CatchingFuture(written, Throwable.class, task);
				written.addListener(catching, ExecutorUtils.rejectionPropagating(executor, catching));
				return;
			}
			return;
		} catch (ExecutionException e) {
			failure = e;
		} catch (CancellationException e) {
			failure = e;
		}
		// Failures whose cause is a SecurityException are not logged; any other execution failure
		// or cancellation is logged as a warning that flags may be stale.
		if (!(failure.getCause() instanceof SecurityException)) {
			String packageName = store.packageName;
			int length = String.valueOf(packageName).length();
			Log.w("FlagStore",
					HashUtil.concat(new StringBuilder(length + 64), "Unable to update local snapshot for ", packageName,
					", may result in stale flags."), failure);
		}
	}

	/**
	 * Lazily builds a process-wide map of package metadata from asset files, then logs an error if
	 * the package name in target has no entry in it.
	 */
	private final void loadPackageMetadata() {
		Context context = ((PhenotypeContext) this.state).context;
		FrozenMap metadata = PackageMetadata.cache;
		// This is double-checked locking: the cache is read without the lock first and again under
		// PackageMetadata.LOCK, so only one thread scans the assets.
		if (metadata == null) {
			synchronized (PackageMetadata.LOCK) {
				metadata = PackageMetadata.cache;
				if (metadata == null) {
					MapBuilder builder = new MapBuilder(4, 10);
					try {
						String[] files = context.getAssets().list("phenotype");
						if (files != null) {
							for (String file : files) {
								// Only files ending in the metadata suffix are read; each is
								// parsed and stored under the package name it declares.
								if (file.endsWith("_package_metadata.binarypb")) {
									AssetManager assets = context.getAssets();
									try (InputStream stream = assets.open(new StringBuilder(file.length() + 10)
											.append("phenotype/").append(file).toString())) {
										PackageMetadataProto proto = PackageMetadataProto.parseFrom(stream, EmptyHolder.INSTANCE);
										PackageMetadata packageMetadata = new PackageMetadata(context, proto);
										builder.put(packageMetadata.packageName, packageMetadata);
									} catch (MediaIOException e) {
										// A file that fails to parse is logged and skipped, and
										// the other files are still loaded.
										Log.e("PackageInfo",
												new StringBuilder(file.length() + 45)
												.append("Unable to read Phenotype PackageMetadata for ").append(file)
												.toString(), e);
									}
								}
							}
						}
					} catch (IOException e) {
						// If listing the assets fails, the error is logged and whatever was
						// collected so far, possibly nothing, becomes the cache.
						Log.e("PackageInfo", "Unable to read Phenotype PackageMetadata from assets.", e);
					}
					// The cache is set even when it is empty, so the asset scan runs once per
					// process and is not repeated after a failure.
					metadata = PackageMetadata.cache = builder.build(true);
				}
			}
		}
		String packageName = (String) this.target;
		// A missing entry is only logged; the method does not throw or change any state.
		if (!metadata.containsKey(packageName)) {
			int length = String.valueOf(packageName).length() + 173;
			Log.e("FilePhenotypeFlags",
					new StringBuilder(length).append("Config package ").append(packageName)
					.append(" cannot use FILE backing without declarative registration. See go/phenotype-android-integration#phenotype for more information. This will lead to stale flags.")
					.toString());
		}
	}

	/**
	 * Hands the finished task in state to the notifier's completion listener while holding the
	 * notifier's lock.
	 */
	private final void deliverResult() {
		ExecutorListenerNotifier notifier = (ExecutorListenerNotifier) this.target;
		synchronized (notifier.lock) {
			((CompleteListener) notifier.listener).onComplete((PendingTask) this.state);
		}
	}

	/**
	 * Hands the task's exception to the notifier's failure listener under the notifier's lock; a
	 * null exception makes requireNonNull throw instead.
	 */
	private final void deliverException() {
		ExecutorListenerNotifier notifier = (ExecutorListenerNotifier) this.target;
		synchronized (notifier.lock) {
			FailureListener listener = (FailureListener) notifier.listener;
			Exception exception = ((PendingTask) this.state).getException();
			java.util.Objects.requireNonNull(exception);
			listener.onFailure(exception);
		}
	}

	/**
	 * Dispatches on type; index is shared by the branches that loop: the swipe check, the batching
	 * dispatcher and the extras loop.
	 */
	@Override
	public final void run() {
		int index = 0;
		switch (this.type) {
			case 0: {
				FutureResultCallback callback = (FutureResultCallback) this.target;
				Future future = (Future) this.state;
				// A tracked future can report its failure directly, which skips the getDone call
				// and its exception wrapping.
				if (future instanceof TrackedFuture) {
					Throwable failure = ((TrackedFuture) future).getFailureFast();
					if (failure != null) {
						callback.onFailure(failure);
						return;
					}
				}
				Object value;
				try {
					value = FutureUtils.getDone(future);
				} catch (ExecutionException e) {
					// An execution failure is unwrapped, so the callback receives the original
					// cause.
					callback.onFailure(e.getCause());
					return;
				} catch (Throwable e) {
					// Any other throwable from getDone, such as a cancellation, reaches the
					// callback as it is.
					callback.onFailure(e);
					return;
				}
				callback.onSuccess(value);
				return;
			}
			case 1: {
				OverflowPopup popup = (OverflowPopup) this.state;
				androidx.appcompat.widget.a presenter = (androidx.appcompat.widget.a) this.target;
				MenuModel menu = presenter.n;
				// The menu's callback, if any, is told the menu closed before the popup is shown.
				if (menu != null) {
					MenuCallback menuCallback = menu.callback;
					if (menuCallback != null) {
						menuCallback.onMenuClosed(menu);
					}
				}
				View menuView = (View) presenter.s;
				// The popup is shown only while the menu view is attached to a window; if tryShow
				// fails, it falls back to show(0, 0, false, false), and only when an anchor is
				// set.
				if (menuView != null && menuView.getWindowToken() != null) {
					if (popup.tryShow()) {
						presenter.E = popup;
					} else if (popup.anchor != null) {
						popup.show(0, 0, false, false);
						presenter.E = popup;
					}
				}
				presenter.G = null;
				return;
			}
			case 2: {
				int deviceId = ((InputDevice) this.state).getId();
				byte[] handle = (byte[]) this.target;
				ThreadUtils.assertMainThread();
				if (AndroidGamepadManager.a) {
					SparseArray pending = AndroidGamepadManager.c;
					List queued = (List) pending.get(deviceId);
					if (queued == null) {
						AndroidGamepadManager.e(deviceId);
					} else {
						pending.remove(deviceId);
						SparseArray gamepads = AndroidGamepadManager.b;
						GamepadState gamepad = new GamepadState();
						gamepad.handle = handle;
						gamepad.axes = new float[HashUtil.valuesFor(4).length];
						gamepad.triggerPressed = new boolean[4];
						gamepad.triggerValues = new float[2];
						InputDevice device = InputDevice.getDevice(deviceId);
						if (device != null) {
							// The first pair of motion axes the device reports both of becomes
							// triggerAxes; if the device is not found, triggerAxes is left unset.
							if (device.getMotionRange(17) != null && device.getMotionRange(18) != null) {
								gamepad.triggerAxes = new int[]{17, 18};
							} else if (device.getMotionRange(23) != null && device.getMotionRange(22) != null) {
								gamepad.triggerAxes = new int[]{23, 22};
							} else {
								gamepad.triggerAxes = null;
							}
						}
						// The gamepad is stored before the queued key events are replayed, so the
						// replay finds it registered.
						gamepads.put(deviceId, gamepad);
						// Replay key events that arrived before the gamepad was registered.
						for (KeyEvent event : (List<KeyEvent>) queued) {
							AndroidGamepadManager.c(event);
						}
					}
				}
				return;
			}
			case 3: {
				DiffJob job = (DiffJob) this.target;
				ListDiffer differ = job.differ;
				// Only apply the result if no newer list was submitted meanwhile.
				if (differ.maxGeneration == job.generation) {
					// The new list becomes current, with a read-only view, before any update is
					// dispatched to the callback.
					ArrayList newList = job.newList;
					DiffOutcome result = (DiffOutcome) this.state;
					differ.list = newList;
					differ.readOnlyList = Collections.unmodifiableList(newList);
					MultiTypeHolder updateCallback = differ.updateCallback;
					int[] oldFlags = result.oldFlags;
					ArrayList diagonals = result.diagonals;
					int currentListSize = result.oldSize;
					ComponentDelegate payloads = result.callback;
					UpdateBatcher batcher = new UpdateBatcher(updateCallback);
					ArrayDeque postponed = new ArrayDeque<>();
					int posNew = result.newSize;
					// Diagonals are walked from the last one back, so updates are applied from the
					// end of the list and positions not yet handled stay valid.
					int diagonalIndex = diagonals.size() - 1;
					int posOld = currentListSize;
					while (diagonalIndex >= 0) {
						SortKey2 diagonal = (SortKey2) diagonals.get(diagonalIndex);
						int startX = diagonal.x;
						int size = diagonal.size;
						int endX = startX + size;
						int startY = diagonal.y;
						int endY = startY + size;
						// Old-list items after the current diagonal are either removed or moved,
						// which is decided by the flag bits.
						while (posOld > endX) {
							posOld--;
							int flag = oldFlags[posOld];
							// For bits 0xc, the flag value shifted right by four is used as the
							// matching position in the new list.
							if ((flag & 0xc) != 0) {
								int newPosition = flag >> 4;
								DeferredUpdate deferred = DiffOutcome.findPostponed(postponed, newPosition, false);
								if (deferred != null) {
									// Postponed entries store positions counted from the list end,
									// so they are converted back; for example, size 10 and stored
									// position 2 give 10 - 2 - 1 = 7.
									int updatedPosition = currentListSize - deferred.currentPosition - 1;
									batcher.onMoved(posOld, updatedPosition);
									if ((flag & 4) != 0) {
										batcher.onChanged(updatedPosition, 1, payloads.getChangePayload(posOld, newPosition));
									}
								} else {
									// A move whose partner has not been seen yet is queued, and a
									// later pass over the new list completes it.
									postponed.add(new DeferredUpdate(posOld, currentListSize - posOld - 1, true));
								}
							} else {
								int lastPosition;
								// Adjacent removals merge: with a pending removal at 6 of count 1,
								// posOld 5 makes the count 2 and the position 5.
								if (batcher.lastEventType == 2 && (lastPosition = batcher.lastEventPosition) >= posOld && lastPosition <= posOld + 1) {
									batcher.lastEventCount++;
									batcher.lastEventPosition = posOld;
								} else {
									batcher.dispatchLastEvent();
									batcher.lastEventPosition = posOld;
									batcher.lastEventCount = 1;
									batcher.lastEventType = 2;
								}
								currentListSize--;
							}
						}
						// New-list items after the diagonal are insertions or moves, placed at
						// posOld, the current position in the partly updated list.
						while (posNew > endY) {
							posNew--;
							int flag = result.newFlags[posNew];
							if ((flag & 0xc) != 0) {
								int oldPosition = flag >> 4;
								DeferredUpdate deferred = DiffOutcome.findPostponed(postponed, oldPosition, true);
								if (deferred == null) {
									postponed.add(new DeferredUpdate(posNew, currentListSize - posOld, false));
								} else {
									batcher.onMoved(currentListSize - deferred.currentPosition - 1, posOld);
									if ((flag & 4) != 0) {
										batcher.onChanged(posOld, 1, payloads.getChangePayload(oldPosition, posNew));
									}
								}
							} else {
								// Adjacent insertions merge: a pending insert at 3 of count 2 and
								// posOld 4 give count 3 at position min(4, 3) = 3.
								if (batcher.lastEventType == 1 && posOld >= batcher.lastEventPosition
										&& posOld <= batcher.lastEventPosition + batcher.lastEventCount) {
									batcher.lastEventCount++;
									batcher.lastEventPosition = Math.min(posOld, batcher.lastEventPosition);
								} else {
									batcher.dispatchLastEvent();
									batcher.lastEventPosition = posOld;
									batcher.lastEventCount = 1;
									batcher.lastEventType = 1;
								}
								currentListSize++;
							}
						}
						// Items on a diagonal match by position, and only those whose low four
						// flag bits equal 2 get a change event with the payload.
						int newPosition = startY;
						int oldPosition = startX;
						for (int step = 0; step < size; step++) {
							if ((oldFlags[oldPosition] & 0xf) == 2) {
								batcher.onChanged(oldPosition, 1, payloads.getChangePayload(oldPosition, newPosition));
							}
							oldPosition++;
							newPosition++;
						}
						// The next diagonal's region ends where this diagonal starts, so posOld
						// and posNew are reset to its start.
						diagonalIndex--;
						posNew = startY;
						posOld = startX;
					}
					// The last merged event is still pending in the batcher and is only sent by
					// this call.
					batcher.dispatchLastEvent();
					differ.onListChanged();
				}
				return;
			}
			case 4: {
				BiometricSession session = ((BiometricFragment) this.target).n0;
				BaseEntity listener = session.listener;
				// The session listener is created on first use, so the error is never dropped for
				// lack of a listener.
				if (listener == null) {
					listener = new BaseEntityImpl();
					session.listener = listener;
				}
				listener.onError((CharSequence) this.state);
				return;
			}
			case 5: {
				BiometricSession session = ((BiometricFragment) this.target).n0;
				BaseEntity listener = session.listener;
				if (listener == null) {
					listener = new BaseEntityImpl();
					session.listener = listener;
				}
				listener.onSucceeded((BiometricResult) this.state);
				return;
			}
			case 6: {
				TypedWrapper wrapper = (TypedWrapper) this.state;
				Typeface typeface = (Typeface) this.target;
				MultiTypeHolder registry = (MultiTypeHolder) wrapper.value;
				// A wrapper with a null value skips the typeface update.
				if (registry != null) {
					registry.onTypefaceChanged(typeface);
				}
				return;
			}
			case 7: {
				androidx.work.Logger logger = androidx.work.Logger.get();
				String tag = DelayedScheduler.TAG;
				Argument workSpec = (Argument) this.state;
				// The work id is logged before the spec is handed to the wrapped scheduler.
				logger.debug(tag, "Scheduling work " + workSpec.id);
				((DelayedScheduler) this.target).scheduler.schedule(workSpec);
				return;
			}
			case 8: {
				SwipeRecovery recovery = (SwipeRecovery) this.state;
				RecyclerView.ViewHolder viewHolder = recovery.viewHolder;
				TouchHelper helper = (TouchHelper) this.target;
				RecyclerView recyclerView = helper.recyclerView;
				// Reposts itself on the next frame while the item animator is running or any
				// recover animation is unfinished. Once all are finished it reports the swipe to
				// the callback. It returns without reposting when the preconditions fail.
				if (recyclerView != null && recyclerView.isAttachedToWindow() && !recovery.ended && viewHolder.getAbsoluteAdapterPosition() != -1) {
					RecyclerView.ItemAnimator itemAnimator = helper.recyclerView.getItemAnimator();
					// An adapter position of -1 fails the check above and ends the job without
					// reposting.
					if (itemAnimator == null || !itemAnimator.isRunning()) {
						ArrayList animations = helper.recoverAnimations;
						int size = animations.size();
						while (true) {
							// Every recover animation has finished, so the swipe is reported and
							// the job does not post itself again.
							if (index >= size) {
								helper.callback.onSwiped(viewHolder, this.swipeDirection);
								return;
							}
							if (!((SwipeRecovery) animations.get(index)).finished) {
								break;
							}
							index++;
						}
					}
					// Still busy: try again on the next frame.
					helper.recyclerView.post(this);
				}
				return;
			}
			case 9:
				// Runs the task in state and then keeps taking tasks from the dispatcher; an
				// exception from a task goes to the coroutine exception handler and does not stop
				// the loop.
				try {
					while (true) {
						try {
							((Runnable) this.state).run();
						} catch (Throwable e) {
							kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, e);
						}
						// A null next task ends the loop while this worker is still counted as
						// running.
						Runnable next = ((BoundedDispatcher) this.target).nextTask();
						if (next == null) {
							return;
						}
						// State holds the next task so a redispatch of this same object resumes
						// with it.
						this.state = next;
						// Yield to the underlying dispatcher after a batch of tasks.
						if (++index >= 16) {
							BoundedDispatcher dispatcher = (BoundedDispatcher) this.target;
							if (dispatcher.dispatcher.isDispatchNeeded(dispatcher)) {
								BoundedDispatcher current = (BoundedDispatcher) this.target;
								current.dispatcher.dispatch(current, this);
								return;
							}
						}
					}
				} catch (Throwable e) {
					// Only an exception that escapes the loop lowers the running-worker count,
					// under the worker lock, before it is rethrown.
					BoundedDispatcher dispatcher = (BoundedDispatcher) this.target;
					synchronized (dispatcher.workerLock) {
						BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(dispatcher);
					}
					throw e;
				}
			case 10: {
				SessionTokenRequest request = (SessionTokenRequest) this.target;
				android.support.v4.media.session.MediaSessionCompat.Token session = (android.support.v4.media.session.MediaSessionCompat.Token) this.state;
				ArrayList pendingExtras = (ArrayList) request.pendingExtras;
				// Each pending extras bundle gets the session's extra binder under
				// "extra_session_binder"; the list is cleared even when there is no binder.
				if (!pendingExtras.isEmpty()) {
					IInterface extraBinder = session.getExtraBinder();
					if (extraBinder != null) {
						int size = pendingExtras.size();
						while (index < size) {
							Object extras = pendingExtras.get(index);
							index++;
							((Bundle) extras).putBinder("extra_session_binder", extraBinder.asBinder());
						}
					}
					pendingExtras.clear();
				}
				MediaBrowserService service = (BrowserService) request.service;
				// The platform token from the compat token is set on the service after the extras
				// are filled.
				service.setSessionToken((android.media.session.MediaSession.Token) session.getToken());
				return;
			}
			case 11: {
				// Connections are keyed by the client messenger's binder; removing the entry drops
				// the record of that client.
				IBinder binder = ((Messenger) ((ClientRecord) this.state).messenger).getBinder();
				ConnectionDeathRecipient recipient = (ConnectionDeathRecipient) ((BrowserServiceImpl) ((DelegatingAdapter) this.target).delegate).connections.remove(binder);
				if (recipient != null) {
					// The death recipient is unlinked only when one was registered, so a client
					// that was never tracked is ignored.
					binder.unlinkToDeath(recipient, 0);
				}
				return;
			}
			case 12: {
				((ProgressBar) this.state).setProgress(0);
				((ProgressBar) this.state).setVisibility(View.GONE);
				// The bar is hidden and reset, then the listener's progress and the host's
				// reloading state are reset to match.
				PageProgressListener listener = (PageProgressListener) this.target;
				listener.progress = 0.0F;
				listener.host.setCurrentlyReloading(false);
				return;
			}
			// Passes target as the value to the consumer held in state.
			case 13:
				((ValueConsumer) this.state).accept(this.target);
				return;
			// Resumes the continuation with Unit, running it on the current thread instead of
			// dispatching it through the dispatcher in state.
			case 14:
				((kotlinx.coroutines.CancellableContinuation) this.target).resumeUndispatched((ExecutorDispatcher) this.state, kotlin.Unit.INSTANCE);
				return;
			case 15: {
				View tab = (View) this.state;
				int left = tab.getLeft();
				ScrollingTabContainerView container = (ScrollingTabContainerView) this.target;
				// Centers the tab: for left 300, width 400 and tab width 100 it scrolls to 300 -
				// (400 - 100) / 2 = 150, where the tab center 350 meets the view center 150 + 200.
				container.smoothScrollTo(left - (container.getWidth() - tab.getWidth()) / 2, 0);
				androidx.appcompat.widget.ScrollingTabAccess.clearTabSelector(container);
				return;
			}
			// The finally block makes the serial executor start its next task even if this task
			// throws.
			case 16:
				try {
					((Runnable) this.target).run();
				} finally {
					// scheduleNext is called under the executor's lock, as it reads and updates
					// the executor's queue.
					synchronized (((SerialExecutor) this.state).lock) {
						((SerialExecutor) this.state).scheduleNext();
					}
				}
				return;
			case 17:
				putSnapshot();
				return;
			case 18: {
				// A cancelled future cancels the continuation; otherwise its value or failure
				// resumes the continuation.
				Future future = (ObservedFuture) this.state;
				boolean cancelled = future.isCancelled();
				ContinuationHandle continuation = (ContinuationHandle) this.target;
				if (!cancelled) {
					boolean interrupted = false;
					Object value;
					try {
						// get() is retried after each interruption, so the value is always
						// awaited, and the interrupt is remembered and restored afterwards.
						while (true) {
							try {
								value = future.get();
								break;
							} catch (InterruptedException e) {
								interrupted = true;
							}
						}
					} catch (ExecutionException e) {
						// The interrupt flag is restored before the failure cause is passed on, so
						// callers up the stack still see it.
						if (interrupted) {
							Thread.currentThread().interrupt();
						}
						Throwable cause = e.getCause();
						continuation.resumeWith(new Failure2(cause));
						return;
					} catch (RuntimeException | Error e) {
						if (interrupted) {
							Thread.currentThread().interrupt();
						}
						throw e;
					}
					// The interrupt flag is also restored on the success path before the
					// continuation resumes.
					if (interrupted) {
						Thread.currentThread().interrupt();
					}
					continuation.resumeWith(value);
					return;
				}
				continuation.cancel(null);
				return;
			}
			case 19: {
				ResolvedFuture future = (ResolvedFuture) this.state;
				boolean cancelled = future.isCancelled();
				ContinuationHandle continuation = (ContinuationHandle) this.target;
				if (cancelled) {
					continuation.cancel(null);
				} else {
					try {
						// The helper waits without being interrupted; an execution failure resumes
						// the continuation with its cause wrapped in Failure2.
						continuation.resumeWith(FutureValues.getUninterruptibly(future));
					} catch (ExecutionException e) {
						Throwable cause = e.getCause();
						continuation.resumeWith(new Failure2(cause));
					}
				}
				return;
			}
			case 20: {
				ConnectionStatus status = (ConnectionStatus) this.state;
				ConnectionHandler handler = (ConnectionHandler) this.target;
				ApiManager manager = handler.manager;
				com.google.android.gms.common.internal.a client = handler.client;
				// If no client is registered for the handler's key, the result is dropped.
				ApiClient apiClient = (ApiClient) manager.clients.get(handler.apiKey);
				if (apiClient != null) {
					// Status code 0 marks the handler connected; any other code is reported to the
					// client as a connection failure.
					if (status.statusCode == 0) {
						handler.connected = true;
						if (!client.n()) {
							try {
								client.g(null, client.n() ? client.x : Collections.EMPTY_SET);
							} catch (SecurityException e) {
								Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
								client.c("Failed to get service from broker.");
								// A SecurityException from the client call is logged and reported
								// as a failure with a new status of code 10.
								apiClient.onConnectionFailed(new ConnectionStatus(10, null, null), null);
							}
						} else if (handler.connected) {
							AccountAccessor accessor = handler.accountAccessor;
							if (accessor != null) {
								client.g(accessor, handler.scopes);
							}
						}
					} else {
						apiClient.onConnectionFailed(status, null);
					}
				}
				return;
			}
			case 21:
				applyFlagUpdates();
				return;
			case 22: {
				SignInHandler signIn = (SignInHandler) this.target;
				ParcelableRecord response = (ParcelableRecord) this.state;
				ConnectionStatus resolution = response.resolution;
				// A resolution code other than 0 is reported as the sign-in failure without
				// reading the payload.
				if (resolution.statusCode == 0) {
					ResolveAccountResult payload = response.payload;
					java.util.Objects.requireNonNull(payload);
					ConnectionStatus accountStatus = payload.status;
					// A successful sign-in with a failed account status is logged, reported to the
					// handler, and the sign-in client is disconnected early.
					if (accountStatus.statusCode != 0) {
						String description = String.valueOf(accountStatus);
						Exception trace = new Exception();
						Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description),
								trace);
						signIn.connectionHandler.onSignInFailed(accountStatus);
						signIn.signInClient.disconnect();
						return;
					}
					ConnectionHandler handler = signIn.connectionHandler;
					IBinder binder = payload.accountBinder;
					AccountAccessor accessor;
					// Within the same process the local interface is used directly; otherwise the
					// binder is wrapped in a proxy for that interface.
					if (binder == null) {
						accessor = null;
					} else {
						IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
						if (local instanceof AccountAccessor) {
							accessor = (AccountAccessor) local;
						} else {
							accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
						}
					}
					Set scopes = signIn.scopes;
					// Both the accessor and scopes are needed; they are stored on the handler and
					// used right away only if the handler is already connected.
					if (accessor != null && scopes != null) {
						handler.accountAccessor = accessor;
						handler.scopes = scopes;
						if (handler.connected) {
							handler.client.g(accessor, scopes);
						}
					} else {
						Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
						handler.onSignInFailed(new ConnectionStatus(4, null, null));
					}
				} else {
					signIn.connectionHandler.onSignInFailed(resolution);
				}
				// The sign-in client is disconnected on every path through this branch.
				signIn.signInClient.disconnect();
				return;
			}
			case 23: {
				ContinuationTask task = (ContinuationTask) this.target;
				PendingTask result = task.result;
				PendingTask next;
				ListenerQueue listeners;
				try {
					// The continuation maps the finished task in state to the next task; if it
					// throws, the result task takes the exception.
					next = (PendingTask) ((TaskContinuation) task.continuation).then((PendingTask) this.state);
					listeners = next.listeners();
				} catch (WrappedTaskException e) {
					// A wrapped exception is unwrapped when its cause is an Exception; otherwise
					// the wrapper itself is set.
					if (e.getCause() instanceof Exception) {
						result.setException((Exception) e.getCause());
						return;
					}
					result.setException(e);
					return;
				} catch (Exception e) {
					result.setException(e);
					return;
				}
				// The task is registered on the next task as its success, failure and cancel
				// listener, each on the immediate executor and flushed straight away.
				ImmediateExecutor executor = TaskExecutors.IMMEDIATE;
				listeners.add(new ExecutorListenerNotifier((Executor) executor, (SuccessListener) task));
				next.flushListeners();
				listeners.add(new ExecutorListenerNotifier((Executor) executor, (FailureListener) task));
				next.flushListeners();
				listeners.add(new ExecutorListenerNotifier(executor, (CanceledListener) task));
				next.flushListeners();
				return;
			}
			case 24:
				refreshLocalSnapshot();
				return;
			case 25:
				loadPackageMetadata();
				return;
			case 26:
				deliverResult();
				return;
			case 27:
				deliverException();
				return;
			// Any type not listed above delivers the finished task's result to the notifier's
			// success listener under its lock.
			default: {
				ExecutorListenerNotifier notifier = (ExecutorListenerNotifier) this.target;
				synchronized (notifier.lock) {
					((SuccessListener) notifier.listener).onSuccess(((PendingTask) this.state).getResult());
				}
				return;
			}
		}
	}

	@Override
	public String toString() {
		switch (this.type) {
			case 0: {
				// For type 0 the description includes the callback from target; every other type
				// uses Object's default string.
				DescriptionBuilder builder = new DescriptionBuilder(TypedRunnable.class.getSimpleName(), 24);
				ResultCallback callback = (ResultCallback) this.target;
				MatchResultWrapper holder = new MatchResultWrapper(19, false);
				((MatchResultWrapper) builder.tail).next = holder;
				builder.tail = holder;
				holder.value = callback;
				return builder.toString();
			}
			default:
				return super.toString();
		}
	}

	/**
	 * Picks the run() branch and decides how target and state are cast.
	 */
	public final int type;
	/**
	 * Not final: the batching dispatcher branch replaces it with the next task it will run.
	 */
	public Object state;
	/**
	 * Object that run() works on or reports to.
	 */
	public final Object target;
	/** The swipe's direction, reported with it (type 8). */
	private int swipeDirection;
}
