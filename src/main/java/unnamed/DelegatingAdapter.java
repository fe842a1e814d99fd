/*
 * Each instance adapts one delegate object to whichever callback interface a caller needs. The
 * `kind` tag and constructor choose what `delegate` holds, and every method casts `delegate` to
 * the type it expects without a check. The work falls into a few groups: search-view
 * expand/collapse animations built from a SearchTransitionHelper; steering-manifest load callbacks
 * that schedule reloads; a scope stack over an ArrayDeque; allocation and binding of
 * content-service ids; and smaller forwards such as profile-install logging, inset padding and
 * database opening. Pair each method with a delegate of the matching type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.mozilla.gecko.GeckoAppShell;
import org.mozilla.gecko.process.GeckoProcessType;
import org.mozilla.gecko.process.ServiceAllocator$PriorityLevel;
import org.mozilla.gecko.util.XPCOMEventTarget;

import wtf.mazy.peel.activities.NotificationListActivity;

/**
 * The class keeps no state beyond `kind` and `delegate`, so all behaviour comes from the
 * delegate's own fields and the argument passed in.
 */
public class DelegatingAdapter implements InsetsApplier, ItemObserver, TransitionCallbacks, SupportCheck, ServiceBinder,
		ServiceBinderFactory, LoadCallback, DatabaseDriver, TaskCompleteListener, ResultCallback, PageCommand,
		PairConsumer, ItemViewAction {
	/**
	 * Only onStart, onStop, accept and the int-only constructor branch on this value; any other
	 * value is just recorded.
	 */
	public final int kind;
	/**
	 * Untyped on purpose: its runtime type decides which methods can be called without a
	 * ClassCastException. The (int, boolean) constructor leaves it null.
	 */
	public Object delegate;

	/**
	 * The options argument is ignored; kind is fixed at 23.
	 */
	public DelegatingAdapter(HostComponent delegate, HostOptions unused) {
		kind = 23;
		this.delegate = delegate;
	}

	/**
	 * General form: the caller picks both the tag and the delegate, so the caller must keep them
	 * consistent.
	 */
	public DelegatingAdapter(Object delegate, int kind) {
		this.kind = kind;
		this.delegate = delegate;
	}

	public DelegatingAdapter(HelperDriverConfig delegate) {
		kind = 16;
		// getClass() on null throws NullPointerException, so a null config fails here rather than
		// later inside openDatabase.
		delegate.getClass();
		this.delegate = delegate;
	}

	public DelegatingAdapter(ViewDataBinding binding, int i, ReferenceQueue queue) {
		kind = 20;
		// The wrapped gk3 receives this adapter as well as the binding, index and queue, so the
		// two objects refer to each other.
		delegate = new gk3(binding, i, this, queue);
	}

	public DelegatingAdapter(Context context, SessionTokenHolder token) {
		kind = 3;
		Collections.synchronizedSet(new HashSet<>());
		// API 29 and above get SessionImplApi29, older releases SessionImplBase; both take the
		// same context and token.
		if (Build.VERSION.SDK_INT >= 29) {
			delegate = new SessionImplApi29(context, token);
		} else {
			delegate = new SessionImplBase(context, token);
		}
	}

	/**
	 * delegate stays null here, so only methods that check for null (hideKeyboard,
	 * requestFocusSafely) or never read it are usable.
	 */
	public DelegatingAdapter(int kind, boolean unused) {
		this.kind = kind;
	}

	public DelegatingAdapter(int kind) {
		this.kind = kind;
		// Kind 26 creates the 16-slot deque that the scope-stack methods read. Kind 28 creates a
		// synchronized ArrayMap. Every other kind creates the HashSet that allocateContentId and
		// releaseContentId expect.
		switch (kind) {
			case 26 :
				delegate = new ArrayDeque<>(16);
				return;
			case 28 :
				delegate = Collections.synchronizedMap(new androidx.collection.ArrayMap(0));
				return;
			default :
				delegate = new HashSet<>();
		}
	}

	/**
	 * Both animators run from their start value down to 0 together. With horizontalStart 40 and
	 * verticalEnd 36, the first property goes 40→0 and translationY goes 36→0. Despite its name,
	 * verticalEnd is the start value.
	 */
	public static AnimatorSet createSlideAnimator(boolean expand, View view, int horizontalStart, int verticalEnd) {
		ValueAnimator xAnimator = ValueAnimator.ofFloat(horizontalStart, 0.0f);
		View[] views = new View[]{view};
		xAnimator.addUpdateListener(new MultiViewListener(new PropertySetter(22), views));
		ValueAnimator yAnimator = ValueAnimator.ofFloat(verticalEnd, 0.0f);
		yAnimator.addUpdateListener(MultiViewListener.translationY(view));
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(xAnimator, yAnimator);
		// Expanding takes 300 ms and collapsing 250 ms; the same pair of durations recurs
		// throughout the search animations.
		animatorSet.setDuration(expand ? 300L : 250L);
		animatorSet.setInterpolator(ReversibleInterpolators.of(expand, MotionInterpolators.STANDARD));
		return animatorSet;
	}

	private void noopSetup() {
	}

	private void noopTeardown() {
	}

	/**
	 * Always true, so the loader may retry regardless of input.
	 */
	@Override
	public boolean allowsRetry() {
		return true;
	}

	/**
	 * Always returns DONT_RETRY, so the Loader never retries by itself. Any retry comes from the
	 * TrackerTask posted below, after a delay that depends on the HTTP status.
	 */
	@Override
	public androidx.media3.exoplayer.upstream.Loader.LoadErrorAction onLoadError(androidx.media3.exoplayer.upstream.Loader.Loadable load, long startMillis, long endMillis, IOException exception, int errorCount) {
		ParsingLoadTask xhrLoad = (ParsingLoadTask) load;
		androidx.media3.exoplayer.upstream.Loader.LoadErrorAction decision = androidx.media3.exoplayer.upstream.Loader.DONT_RETRY;
		SteeringTracker tracker = (SteeringTracker) this.delegate;
		// With tracking disabled, nothing is scheduled or dispatched.
		if (!tracker.enabled) return decision;
		// Errors without an HTTP status become Integer.MAX_VALUE, so they fall through to the TTL
		// branch.
		int statusCode = exception instanceof HttpStatusException ? ((HttpStatusException) exception).statusCode : Integer.MAX_VALUE;
		long retryDelay;
		// A 410 stops tracking: the loader is released and pending scheduler tasks are cancelled.
		// The delay is set to Long.MIN_VALUE + 1, used here as "no time", so no reload is posted.
		if (statusCode == 410) {
			androidx.media3.exoplayer.upstream.Loader controller = tracker.loader;
			controller.getClass();
			controller.release(null);
			HandlerScheduler scheduler = tracker.scheduler;
			scheduler.getClass();
			scheduler.cancelAll();
			retryDelay = -9223372036854775807L;
		} else if (statusCode == 429) {
			List headerValues = (List) xhrLoad.dataSource.responseHeaders.get("Retry-After");
			if (headerValues != null) {
				try {
					retryDelay = 1000L * Long.parseLong((String) headerValues.get(0));
				} catch (NumberFormatException parseException) {
					DialogUtils.logWarning("SteeringManifestTracker", "Retry-After header string doesn't contain a parsable long");
					retryDelay = 300000L;
				}
			} else {
				retryDelay = 300000L;
			}
		} else {
			SteeringManifest manifest = tracker.manifest;
			// For other statuses the last manifest's TTL is used, with 300000 ms when there is no
			// manifest or it has no TTL.
			long manifestTtl = manifest != null ? manifest.ttlMs : -9223372036854775807L;
			retryDelay = manifestTtl == -9223372036854775807L ? 300000L : manifestTtl;
		}
		// Every path except 410 posts TrackerTask mode 1 after retryDelay milliseconds.
		if (retryDelay != -9223372036854775807L) {
			HandlerScheduler scheduler = tracker.scheduler;
			scheduler.getClass();
			TrackerTask tickTask = new TrackerTask(tracker, 1);
			scheduler.handler.postDelayed(tickTask, retryDelay);
		}
		// cancel is true only on the 410 path; listeners and the event dispatcher both receive it.
		boolean cancel = retryDelay == -9223372036854775807L;
		tracker.listeners.dispatch(new LoadErrorNotifier(this, exception, cancel));
		LoadEventDetails loadEvent = SteeringTracker.createEventInfo(xhrLoad, startMillis, endMillis);
		LoadEventDispatcher dataSourceDispatcher = tracker.eventDispatcher;
		dataSourceDispatcher.getClass();
		dataSourceDispatcher.loadError(loadEvent, 8, exception, cancel);
		return decision;
	}

	/**
	 * Animates the toolbar's navigation button and action menu from the position of their
	 * search-bar counterparts back to rest. A missing child is skipped; if both are missing, an
	 * empty set is returned. Each playTogether call adds its pair, so all four animators start
	 * with the set.
	 */
	public AnimatorSet createIconAnimator(boolean expand) {
		AnimatorSet animatorSet = new AnimatorSet();
		SearchTransitionHelper transition = (SearchTransitionHelper) this.delegate;
		MaterialToolbar toolbar = transition.toolbar;
		ImageButton navIcon = ToolbarChildren.findNavigationButton(toolbar);
		if (navIcon != null) {
			ValueAnimator navShiftX = ValueAnimator.ofFloat(
				transition.getTranslationXBetween(ToolbarChildren.findNavigationButton(transition.searchBar), navIcon), 0.0f);
			View[] navViews = new View[]{navIcon};
			navShiftX.addUpdateListener(new MultiViewListener(new PropertySetter(22), navViews));
			ValueAnimator navShiftY = ValueAnimator.ofFloat(computeVerticalOffset(), 0.0f);
			navShiftY.addUpdateListener(MultiViewListener.translationY(navIcon));
			animatorSet.playTogether(navShiftX, navShiftY);
		}
		ActionMenuView menuView = ToolbarChildren.findActionMenuView(toolbar);
		if (menuView != null) {
			ValueAnimator menuShiftX = ValueAnimator.ofFloat(
				transition.getTranslationXBetween(ToolbarChildren.findActionMenuView(transition.searchBar), menuView), 0.0f);
			View[] menuViews = new View[]{menuView};
			menuShiftX.addUpdateListener(new MultiViewListener(new PropertySetter(22), menuViews));
			ValueAnimator menuShiftY = ValueAnimator.ofFloat(computeVerticalOffset(), 0.0f);
			menuShiftY.addUpdateListener(MultiViewListener.translationY(menuView));
			animatorSet.playTogether(menuShiftX, menuShiftY);
		}
		animatorSet.setDuration(expand ? 300L : 250L);
		animatorSet.setInterpolator(ReversibleInterpolators.of(expand, MotionInterpolators.STANDARD));
		return animatorSet;
	}

	/**
	 * RTL result: search bar left minus end margin. LTR result: the search bar's right edge plus
	 * end margin, minus the search view width. LTR example: left 16, bar width 300, margin 8, view
	 * width 360 gives 300+16+8-360 = -36.
	 */
	public int computeButtonX(View view) {
		int endMargin = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginEnd();
		SearchTransitionHelper transition = (SearchTransitionHelper) this.delegate;
		int anchorCenterX = transition.getLeftOf(transition.searchBar);
		return SharedHelpers.isLayoutRtl(transition.searchBar)
			? anchorCenterX - endMargin
			: transition.searchBar.getWidth() + anchorCenterX + endMargin - transition.searchView.getWidth();
	}

	/**
	 * Difference between the search bar's vertical centre and the toolbar container's centre. Bar
	 * top 40 and height 56 give 68; container top 0 and height 64 give 32; the result is 36. The
	 * halving is integer division.
	 */
	public int computeVerticalOffset() {
		SearchTransitionHelper transition = (SearchTransitionHelper) this.delegate;
		View anchor = transition.toolbarContainer;
		int anchorCenterY = anchor.getTop() + anchor.getHeight() / 2;
		return transition.getTopOf(transition.searchBar) + transition.searchBar.getHeight() / 2 - anchorCenterY;
	}

	public AnimatorSet createTextAnimator(View view, boolean expand) {
		SearchTransitionHelper transition = (SearchTransitionHelper) this.delegate;
		TextView textView = transition.searchBar.getPlaceholderTextView();
		// The placeholder view is used only while collapsing and only when it has text; otherwise
		// the bar's main text view is the reference.
		if (TextUtils.isEmpty(textView.getText()) || expand) {
			textView = transition.searchBar.getTextView();
		}
		// In LTR the left edges line up. In RTL the width difference is added so the right edges
		// line up. Example: text left 72, view left 56 gives 16; in RTL with text width 200 and
		// view width 240, the result is 16 + (200 - 240) = -24.
		int startX = transition.getLeftOf(textView) - transition.getLeftOf(view);
		int endX = SharedHelpers.isLayoutRtl(transition.searchBar) ? startX + (textView.getWidth() - view.getWidth()) : startX;
		return createSlideAnimator(expand, view, endX, computeVerticalOffset());
	}

	/**
	 * Does nothing when delegate is null; otherwise hides the soft keyboard for the delegate's
	 * window.
	 */
	public void hideKeyboard() {
		View focusTarget = (View) this.delegate;
		if (focusTarget != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) focusTarget.getContext().getSystemService("input_method");
			inputMethodManager.hideSoftInputFromWindow(focusTarget.getWindowToken(), 0);
		}
	}

	/**
	 * The error is always logged; it reaches listeners only when the dispatcher has a Handler, and
	 * is posted rather than delivered inline.
	 */
	public void onAudioSinkError(Exception exception) {
		DialogUtils.logError("MediaCodecAudioRenderer", "Audio sink error", exception);
		AudioEventDispatcher audioSinkEvents = ((AudioCodecRenderer) this.delegate).eventDispatcher;
		Handler handler = (Handler) audioSinkEvents.handler;
		if (handler != null) {
			handler.post(new EventTask(audioSinkEvents, exception, 8));
		}
	}

	/**
	 * Only API 31 and 32 do real work; other releases get an already-completed TRUE future.
	 */
	public uh1 requestUpdate(MediaSessionRecord record) {
		if (Build.VERSION.SDK_INT >= 31 && Build.VERSION.SDK_INT < 33) {
			// Off the main thread, the update is wrapped in a TaskFuture, posted to the service's
			// main handler, and the future is returned at once. requireNonNull throws if the
			// service has no handler yet.
			if (Looper.myLooper() != Looper.getMainLooper()) {
				DispatchAdapter task = new DispatchAdapter(19, this, record);
				Handler mainHandler = ((NotificationSessionService) delegate).mainHandler;
				Objects.requireNonNull(mainHandler);
				TaskFuture future = new TaskFuture();
				future.task = new InterruptibleRunner(future, task);
				mainHandler.post(future);
				return future;
			}
			// On the main thread, suppressed updates also complete TRUE immediately; otherwise the
			// internal update runs inline.
			return !NotificationSessionService._access$100((NotificationSessionService) delegate).updatesSuppressed
				? ((NotificationSessionService) delegate).onUpdateNotificationInternal(record, true)
				: SharedHelpers.completedFuture(Boolean.TRUE);
		}
		return SharedHelpers.completedFuture(Boolean.TRUE);
	}

	/**
	 * Kind 17 ignores start; every other kind expects a RendererHolder and forwards to its
	 * listener.
	 */
	public void onStart() {
		switch (kind) {
			case 17 :
				return;
			default :
				((RendererHolder) delegate).listener.onStart();
				return;
		}
	}

	/**
	 * Same split as onStart: kind 17 ignores the call.
	 */
	public void onStop() {
		switch (kind) {
			case 17 :
				return;
			default :
				((RendererHolder) delegate).listener.onStop();
				return;
		}
	}

	/**
	 * An editable target, or one in edit mode, takes focus itself. Otherwise the view already
	 * focused in its window is used, then the root's content view. ViewRunnable(3, …) is posted
	 * only when that view has window focus, so an unfocused window gets nothing.
	 */
	public void requestFocusSafely() {
		View target = (View) this.delegate;
		if (target != null) {
			View ownerView;
			if (!target.isInEditMode() && !target.onCheckIsTextEditor()) {
				ownerView = target.getRootView().findFocus();
			} else {
				target.requestFocus();
				ownerView = target;
			}
			if (ownerView == null) {
				ownerView = target.getRootView().findViewById(android.R.id.content);
			}
			if (ownerView != null && ownerView.hasWindowFocus()) {
				ownerView.post(new ViewRunnable(3, ownerView));
			}
		}
	}

	/**
	 * Every pushed scope must have been popped. With two open scopes and 5 on top, the message
	 * reads "stackSize: 2 scope: 5".
	 */
	public void assertNoOpenItem() throws IOException {
		ArrayDeque scopeStack = (ArrayDeque) this.delegate;
		if (!scopeStack.isEmpty()) {
			String message = "data item not completed, stackSize: " + scopeStack.size() + " scope: " + currentScope();
			throw new IOException(message);
		}
	}

	/**
	 * A match returns. A mismatch throws only when the current scope is -1 or -2; any other
	 * mismatch, including 0 for an empty stack, returns silently. Example: expected 5 with -1 on
	 * top throws "... but found -1"; 7 on top just returns.
	 */
	public void expectToken(long expected) throws IOException {
		long actual = currentScope();
		if (actual != expected) {
			if (actual != -1L) {
				if (actual != -2L) {
					return;
				}
				actual = -2L;
			}
			String message = "expected non-string scope or scope " + expected + " but found " + actual;
			throw new IOException(message);
		}
	}

	/**
	 * The head of the deque is the innermost scope; 0 means no scope is open.
	 */
	public long currentScope() {
		ArrayDeque tokens = (ArrayDeque) this.delegate;
		return tokens.isEmpty() ? 0 : (Long) tokens.peek();
	}

	/**
	 * Intentionally empty: nothing is done when the owner loads.
	 */
	@Override
	public void onLoaded(androidx.lifecycle.LifecycleOwner owner) {
	}

	@Override
	public void accept(Object context, Object target) {
		// kind selects the binder call: 25 sends a ConnectionRequest; any other kind sends a frame
		// request.
		try {
			TaskSource completion = (TaskSource) target;
			switch (kind) {
				case 25 :
					BinderProxyBase connectionBinder = (ConnectionServiceProxy) ((ConnectionClient) context).getService();
					ConnectionRequest payload = (ConnectionRequest) this.delegate;
					Parcel data = Parcel.obtain();
					data.writeInterfaceToken(connectionBinder.descriptor);
					int replyCount = ConnectionParcels.marker;
					// An int flag of 0 or 1 tells the receiver whether a parcelled request
					// follows, so a null payload is still sent as a valid message.
					if (payload == null) {
						data.writeInt(0);
					} else {
						data.writeInt(1);
						payload.writeToParcel(data, 0);
					}
					try {
						// Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply
						// parcel. The finally block recycles the parcel even if transact throws.
						// The task completes only after the call returns.
						connectionBinder.remote.transact(1, data, null, 1);
					} finally {
						data.recycle();
					}
					completion.task.setResult(null);
					return;
				default :
					BinderProxyBase framesBinder = (FrameServiceProxy) ((FrameClient) context).getService();
					// This branch does not complete the task itself; the completion source is
					// handed to FrameCallbackStub, which is written as a strong binder and sent
					// one-way with code 27.
					FrameCallbackStub frameCallback = new FrameCallbackStub((FrameRequest) this.delegate, completion);
					Parcel frameData = framesBinder.obtainData();
					ClassLoader classLoader = FrameParcels.classLoader;
					frameData.writeStrongBinder(frameCallback);
					framesBinder.transactOneWay(frameData, 27);
					return;
			}
		} catch (Throwable thrown) {
			// Every Throwable, including checked RemoteException, leaves unwrapped through
			// rethrowUnchecked.
			throw rethrowUnchecked(thrown);
		}
	}

	@Override
	public void onLoadCanceled(androidx.media3.exoplayer.upstream.Loader.Loadable load, long startMillis, long endMillis, boolean released) {
		ParsingLoadTask xhrLoad = (ParsingLoadTask) load;
		SteeringTracker tracker = (SteeringTracker) this.delegate;
		if (tracker.enabled) {
			LoadEventDetails loadEvent = SteeringTracker.createEventInfo(xhrLoad, startMillis, endMillis);
			LoadEventDispatcher dataSourceDispatcher = tracker.eventDispatcher;
			dataSourceDispatcher.getClass();
			dataSourceDispatcher.loadCanceled(loadEvent, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
		}
	}

	@Override
	public boolean bindContentService(ChildServiceConnection connection, ServiceAllocator$PriorityLevel priorityLevel) {
		Context applicationContext = GeckoAppShell.getApplicationContext();
		Intent serviceIntent = new Intent();
		serviceIntent.setClassName(applicationContext, getServiceClassName());
		// Flag 1 is Context.BIND_AUTO_CREATE, combined with the priority level's flag. API 29 and
		// above use the bindService overload that delivers callbacks on the launcher-thread
		// executor.
		int commonFlags = 1 | priorityLevel.getAndroidFlag();
		return Build.VERSION.SDK_INT >= 29
			? applicationContext.bindService(serviceIntent, commonFlags, XPCOMEventTarget.launcherThread(), connection)
			: applicationContext.bindService(serviceIntent, connection, commonFlags);
	}

	/**
	 * The position is read from the view argument, but the callback's own pager is advanced by
	 * one. The move is skipped when user input is disabled, yet true is returned in every case.
	 */
	@Override
	public boolean onPageNext(View view) {
		ViewPager2 viewPager = (ViewPager2) view;
		PagerAccessibilityHelper callback = (PagerAccessibilityHelper) this.delegate;
		int currentPosition = viewPager.getCurrentItem();
		ViewPager2 recyclerView = (ViewPager2) callback.viewPager;
		if (recyclerView.isUserInputEnabled()) {
			recyclerView.setCurrentItem(currentPosition + 1, true);
		}
		return true;
	}

	/**
	 * Called when an animation ends: content alpha is 1 after expanding and 0 after collapsing.
	 * Clip bounds and corner radii are cleared so nothing leftover from the animation stays
	 * applied.
	 */
	@Override
	public void setAnimatingState(boolean expand) {
		SearchTransitionHelper transition = (SearchTransitionHelper) this.delegate;
		View menuContainer = transition.editText;
		transition.setContentAlpha(expand ? 1.0f : 0.0f);
		menuContainer.setAlpha(1.0f);
		SearchBar searchBar = transition.searchBar;
		if (searchBar != null) {
			searchBar.getTextView().setAlpha(1.0f);
		}
		menuContainer.setClipBounds(null);
		ClippableRoundedCornerLayout animatedContainer = transition.rootLayout;
		animatedContainer.resetClipBoundsAndCornerRadii();
		// Eight zeros, one x/y pair per corner, square all four corners.
		animatedContainer.updateCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
		animatedContainer.invalidate();
		// After a collapse the stored back event is dropped, so the next transition sees no active
		// predictive back.
		if (!expand) {
			transition.backHelper.backEvent = null;
		}
	}

	/**
	 * Always throws; a null item throws NullPointerException from getClass() first.
	 */
	@Override
	public void onNext(Object item) {
		item.getClass();
		throw new ClassCastException();
	}

	/**
	 * At most 40 ids can be live; the 41st request is reported and gets null. Each id is a random
	 * UUID with its four hyphens removed, 32 hex characters, recorded until releaseContentId
	 * removes it.
	 */
	@Override
	public String allocateContentId() {
		HashSet activeIds = (HashSet) this.delegate;
		if (activeIds.size() >= 40) {
			ErrorLog.report("No more content services available");
			return null;
		}
		String contentId = UUID.randomUUID().toString().replaceAll("\\-", "");
		activeIds.add(contentId);
		return contentId;
	}

	/**
	 * A null instanceId becomes the empty suffix before qw2.a builds the name.
	 */
	@Override
	public String getServiceClassName() {
		ServiceInstance parent = (org.mozilla.gecko.process.c) this.delegate;
		GeckoProcessType processType = parent.processType;
		String suffix = parent.instanceId;
		if (suffix == null) {
			suffix = "";
		}
		return qw2.a(processType, suffix);
	}

	/**
	 * Only checks the cast; a wrong type throws ClassCastException and null throws
	 * NullPointerException.
	 */
	@Override
	public void onVisit(Object target) {
		((FlagItem) target).getClass();
	}

	/**
	 * Only logs that the diagnostic profile is compressed.
	 */
	@Override
	public void onDiagnosticCompressed() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	/**
	 * A disabled tracker ignores the result completely, including the reschedule.
	 */
	@Override
	public void onLoadCompleted(androidx.media3.exoplayer.upstream.Loader.Loadable load, long startMillis, long endMillis) {
		ParsingLoadTask xhrLoad = (ParsingLoadTask) load;
		if (!((SteeringTracker) this.delegate).enabled) return;
		SteeringManifest manifest = (SteeringManifest) xhrLoad.result;
		manifest.getClass();
		SteeringTracker tracker = (SteeringTracker) this.delegate;
		// Stored before listeners run, so they and later error handling see the new TTL.
		tracker.manifest = manifest;
		tracker.listeners.dispatch(new ManifestNotifier(22, this, manifest));
		SteeringTracker trackerInner = (SteeringTracker) this.delegate;
		Uri fallback = trackerInner.manifestUri;
		fallback.getClass();
		Uri override = manifest.reloadUri;
		// The manifest's reload URI replaces the current one when the first element from
		// parseUriComponents is not -1; otherwise it is resolved against the current manifest URI.
		// Without a reload URI the current URI is kept.
		if (override != null) {
			String overrideText = override.toString();
			fallback = overrideText != null && MiscUtils.parseUriComponents(overrideText)[0] != -1
				? override
				: MiscUtils.resolveUri(fallback.toString(), override.toString());
		}
		trackerInner.manifestUri = fallback;
		long manifestTtl = manifest.ttlMs;
		// The next reload uses TrackerTask mode 0 and the manifest TTL, or 300000 ms when the TTL
		// is Long.MIN_VALUE + 1.
		long retryDelay = manifestTtl == -9223372036854775807L ? 300000L : manifestTtl;
		HandlerScheduler scheduler = ((SteeringTracker) this.delegate).scheduler;
		scheduler.getClass();
		SteeringTracker tracker2 = (SteeringTracker) this.delegate;
		TrackerTask tickTask = new TrackerTask(tracker2, 0);
		scheduler.handler.postDelayed(tickTask, retryDelay);
		LoadEventDetails loadEvent = SteeringTracker.createEventInfo(xhrLoad, startMillis, endMillis);
		LoadEventDispatcher dataSourceDispatcher = ((SteeringTracker) this.delegate).eventDispatcher;
		dataSourceDispatcher.getClass();
		dataSourceDispatcher.loadCompleted(loadEvent, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
	}

	@Override
	public void onTaskComplete(FinishedTask task) {
		ResultFuture target = (TaskResultFuture) this.delegate;
		if (task.canceled) {
			target.cancel(false);
			return;
		}
		if (task.isSuccessful()) {
			target.set(task.getResult());
			return;
		}
		Exception error = task.getException();
		if (error != null) {
			target.setException(error);
		} else {
			GeckoResultHelper.failIllegalState();
		}
	}

	/**
	 * Codes 9 and any unlisted code get an empty label. Codes 6, 7 and 8 log at error level with
	 * error cast to Throwable; the rest log at debug level. The raw code is then passed to the
	 * receiver's result.
	 */
	@Override
	public void onInstallResult(int resultCode, Object error) {
		String label;
		switch (resultCode) {
			case 1 :
				label = "RESULT_INSTALL_SUCCESS";
				break;
			case 2 :
				label = "RESULT_ALREADY_INSTALLED";
				break;
			case 3 :
				label = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			case 4 :
				label = "RESULT_NOT_WRITABLE";
				break;
			case 5 :
				label = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			case 6 :
				label = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			case 7 :
				label = "RESULT_IO_EXCEPTION";
				break;
			case 8 :
				label = "RESULT_PARSE_EXCEPTION";
				break;
			case 9 :
			default :
				label = "";
				break;
			case 10 :
				label = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			case 11 :
				label = "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;
		}
		if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
			Log.e("ProfileInstaller", label, (Throwable) error);
		} else {
			Log.d("ProfileInstaller", label);
		}
		ProfileInstallReceiver receiver = (ProfileInstallReceiver) this.delegate;
		receiver.setResultCode(resultCode);
	}

	/**
	 * Same check as onVisit: wrong type or null throws.
	 */
	@Override
	public void onRemove(Object target) {
		((FlagItem) target).getClass();
	}

	/**
	 * Builds one set where every part runs in parallel for the given direction. Each part has its
	 * own duration and delay, because the root set gets no duration of its own.
	 */
	@Override
	public AnimatorSet createTransitionAnimator(boolean expand) {
		AnimatorSet root = new AnimatorSet();
		SearchTransitionHelper transition = (SearchTransitionHelper) this.delegate;
		EditText queryInputView = transition.editText;
		View scrimView = transition.divider;
		SearchView searchView = transition.searchView;
		BackTransitionState emAnimation = transition.backHelper;
		Toolbar dockedToolbar = transition.menuToolbar;
		// The icon slide is skipped during predictive back, when an active back event drives the
		// motion instead.
		if (transition.activeBackEvent == null) {
			root.playTogether(createIconAnimator(expand));
		}

		// The scrim fades in linearly when expanding, 100 ms late; when collapsing it uses the
		// standard curve with no delay.
		TimeInterpolator enterInterpolator = expand ? MotionInterpolators.LINEAR : MotionInterpolators.STANDARD;
		ValueAnimator scrimAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
		scrimAnimator.setDuration(expand ? 300L : 250L);
		scrimAnimator.setStartDelay(expand ? 100L : 0L);
		scrimAnimator.setInterpolator(ReversibleInterpolators.of(expand, enterInterpolator));
		scrimAnimator.addUpdateListener(MultiViewListener.alpha(transition.scrim));

		ClippableRoundedCornerLayout animatedContainer = transition.rootLayout;
		Rect startBounds = emAnimation.expandedBounds;
		Rect endBounds = emAnimation.collapsedBounds;
		// Stored bounds from the back helper win. Otherwise the search view's own frame is the
		// expanded state and the search bar's bounds relative to the root layout are the collapsed
		// state.
		startBounds = startBounds == null ? new Rect(searchView.getLeft(), searchView.getTop(), searchView.getRight(), searchView.getBottom()) : startBounds;
		if (endBounds == null) {
			endBounds = SharedHelpers.getBoundsRelative(animatedContainer, transition.searchBar);
		}
		Rect revealBounds = new Rect(endBounds);
		float startCornerRadius = transition.searchBar.getCornerSize();
		float[] startCornerRadii = animatedContainer.getCornerRadii();
		float[] searchCornerRadii = emAnimation.getExpandedCornerRadii();
		// Each of the eight radii takes the larger of the current and expanded values, so corners
		// never grow sharper than either state mid-animation.
		float[] cornerRadii = new float[]{
			Math.max(startCornerRadii[0], searchCornerRadii[0]),
			Math.max(startCornerRadii[1], searchCornerRadii[1]),
			Math.max(startCornerRadii[2], searchCornerRadii[2]),
			Math.max(startCornerRadii[3], searchCornerRadii[3]),
			Math.max(startCornerRadii[4], searchCornerRadii[4]),
			Math.max(startCornerRadii[5], searchCornerRadii[5]),
			Math.max(startCornerRadii[6], searchCornerRadii[6]),
			Math.max(startCornerRadii[7], searchCornerRadii[7])
		};

		// Runs from the collapsed bounds to the expanded ones. The reveal rect is reused by the
		// evaluator and by the listener that clips and rounds the container.
		ValueAnimator expandAnimator = ValueAnimator.ofObject(new BoundsEvaluator(revealBounds), endBounds, startBounds);
		expandAnimator.addUpdateListener(new RevealUpdateListener(this, startCornerRadius, cornerRadii, revealBounds));
		expandAnimator.setDuration(expand ? 300L : 250L);
		expandAnimator.setInterpolator(ReversibleInterpolators.of(expand, MotionInterpolators.STANDARD));

		ValueAnimator statusAnimator = transition.createContainerAnimator(expand);
		AnimatorSet contentAnimator = new AnimatorSet();
		ValueAnimator contentAlphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
		// The content fades quickly: 150 ms after a 75 ms delay when expanding, 83 ms with no
		// delay when collapsing.
		contentAlphaAnimator.setDuration(expand ? 150L : 83L);
		contentAlphaAnimator.setStartDelay(expand ? 75L : 0L);
		contentAlphaAnimator.setInterpolator(ReversibleInterpolators.of(expand, MotionInterpolators.LINEAR));
		View contentView = transition.contentContainer;
		contentAlphaAnimator.addUpdateListener(MultiViewListener.alpha(scrimView, contentView));

		// Five percent of the content height, halved, is the slide start. A height of 800 gives
		// 40, so the view starts 20 px down.
		float edgeGapPx = contentView.getHeight() * 0.050000012f;
		ValueAnimator contentSlideAnimator = ValueAnimator.ofFloat(edgeGapPx / 2.0f, 0.0f);
		contentSlideAnimator.setDuration(expand ? 300L : 250L);
		contentSlideAnimator.setInterpolator(ReversibleInterpolators.of(expand, MotionInterpolators.STANDARD));
		contentSlideAnimator.addUpdateListener(MultiViewListener.translationY(scrimView));

		ValueAnimator contentScaleAnimator = ValueAnimator.ofFloat(0.95f, 1.0f);
		contentScaleAnimator.setDuration(expand ? 300L : 250L);
		contentScaleAnimator.setInterpolator(ReversibleInterpolators.of(expand, MotionInterpolators.STANDARD));
		View[] contentTargets = new View[]{contentView};
		contentScaleAnimator.addUpdateListener(new MultiViewListener(new PropertySetter(24), contentTargets));
		contentAnimator.playTogether(contentAlphaAnimator, contentSlideAnimator, contentScaleAnimator);

		FrameLayout menuContainer = transition.headerContainer;
		// The header container and the docked toolbar slide in from the search bar's end side. The
		// toolbar's offset is corrected by the difference between the bar's and the toolbar's end
		// padding.
		AnimatorSet menuAnimator = createSlideAnimator(expand, menuContainer, computeButtonX(menuContainer), computeVerticalOffset());
		AnimatorSet toolbarAnimator = createSlideAnimator(
			expand,
			dockedToolbar,
			computeButtonX(dockedToolbar) - (transition.searchBar.getPaddingEnd() - dockedToolbar.getPaddingEnd()),
			computeVerticalOffset()
		);

		ValueAnimator toolbarActionAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
		toolbarActionAnimator.setDuration(expand ? 300L : 250L);
		toolbarActionAnimator.setInterpolator(ReversibleInterpolators.of(expand, MotionInterpolators.STANDARD));
		// Menu fading is added only when the search view asks for animated menu items; otherwise
		// the animator runs with no listener.
		if (searchView.isMenuItemsAnimated()) {
			ActionMenuView dockedMenu = ToolbarChildren.findActionMenuView(dockedToolbar);
			ActionMenuView toolbarMenu = ToolbarChildren.findActionMenuView(transition.toolbar);
			toolbarActionAnimator.addUpdateListener(new MenuFadeListener(dockedMenu, toolbarMenu));
		}

		AnimatorSet queryInputAnimator = createTextAnimator(queryInputView, expand);
		AnimatorSet targetTextAnimator = createTextAnimator(transition.searchPrefix, expand);
		AnimatorSet queryBrandingAnimator = new AnimatorSet();

		// Different text in the bar and the input gets a cross-fade. Equal text gets a clip that
		// widens from the bar's text width to the input width. With no search bar, neither is
		// added.
		if (transition.searchBar != null && !TextUtils.equals(queryInputView.getText(), transition.searchBar.getText())) {
			ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
			alphaAnimator.addUpdateListener(new TextAlphaListener(this, 10));
			queryBrandingAnimator.playTogether(alphaAnimator);
		}
		if (transition.searchBar != null && TextUtils.equals(queryInputView.getText(), transition.searchBar.getText())) {
			Rect clipBounds = new Rect(0, 0, queryInputView.getWidth(), queryInputView.getHeight());
			ValueAnimator clipAnimator = ValueAnimator.ofInt(transition.searchBar.getTextView().getWidth(), queryInputView.getWidth());
			clipAnimator.addUpdateListener(new ClipUpdateListener(2, this, clipBounds));
			queryBrandingAnimator.playTogether(clipAnimator);
		}
		queryBrandingAnimator.setDuration(expand ? 300L : 250L);
		queryBrandingAnimator.setInterpolator(ReversibleInterpolators.of(expand, MotionInterpolators.LINEAR));

		root.playTogether(
			scrimAnimator,
			expandAnimator,
			statusAnimator,
			contentAnimator,
			menuAnimator,
			toolbarAnimator,
			toolbarActionAnimator,
			queryInputAnimator,
			targetTextAnimator,
			queryBrandingAnimator
		);
		return root;
	}

	/**
	 * A collapse started this way moves only the toolbar icons.
	 */
	@Override
	public void startCollapse() {
		AnimatorSet collapseAnimator = createIconAnimator(false);
		collapseAnimator.start();
	}

	@Override
	public void releaseContentId(String contentId) {
		// Removing an id that is not live, including a second release of the same id, is reported
		// as an illegal state.
		if (((HashSet) this.delegate).remove(contentId)) return;
		GeckoResultHelper.failIllegalStateMessage("Releasing an unallocated id");
	}

	@Override
	public ServiceBinder createConnection(org.mozilla.gecko.process.c parentFactory) {
		// Each call returns a new binder for the given parent.
		return new ContentServiceBinder(parentFactory);
	}

	@Override
	public List createEmptyList(boolean reverseOrder) {
		// The flag is ignored; a new mutable list is returned every time.
		return new ArrayList();
	}

	@Override
	public Database openDatabase(String requestedName) {
		// A null name throws here.
		requestedName.getClass();
		HelperDriverConfig builder = (HelperDriverConfig) this.delegate;
		String configuredName = builder.getDatabaseName();
		// A config without a name means an in-memory database, and only ":memory:" is accepted. A
		// named config accepts the exact name, or any path with the same last segment:
		// "/data/x/app.db" matches "app.db".
		if (configuredName == null) {
			if (!requestedName.equals(":memory:")) {
				GeckoResultHelper.failIllegalArgumentValue(
					HashUtil.concat("This driver is configured to open an in-memory database but a file-based named '", requestedName, "' was requested.")
				);
				return null;
			}
		} else if (configuredName.equals(requestedName) || kotlin.text.StringsKt.substringAfterLast(configuredName, '/', configuredName).equals(kotlin.text.StringsKt.substringAfterLast(requestedName, '/', requestedName))) {
			// Accept the request.
		} else {
			GeckoResultHelper.failIllegalArgumentFields(
				"This driver is configured to open a database named '",
				builder.getDatabaseName(),
				"' but '",
				requestedName,
				"' was requested."
			);
			return null;
		}
		// Opens the configured handle only after the name checks have passed.
		return new HelperConnection(builder.openHandle());
	}

	@Override
	public void updateToolbarMenu() {
		SearchTransitionHelper transition = (SearchTransitionHelper) this.delegate;
		Toolbar toolbar = transition.menuToolbar;
		// The old menu is cleared first so items are not added twice. The toolbar is shown (0,
		// VISIBLE) only when the bar has a menu to inflate, and hidden with 8 (GONE) otherwise.
		Menu menu = toolbar.getMenu();
		if (menu != null) {
			menu.clear();
		}
		if (transition.hasMenu()) {
			toolbar.inflateMenu(transition.searchBar.getMenuResId());
			SearchTransitionHelper.styleMenu(toolbar);
			toolbar.setVisibility(0);
		} else {
			toolbar.setVisibility(8);
		}
	}

	@Override
	public void onLoadStarted(androidx.media3.exoplayer.upstream.Loader.Loadable load, long startMillis, long endMillis, int bytesLoaded) {
		ParsingLoadTask xhrLoad = (ParsingLoadTask) load;
		SteeringTracker tracker = (SteeringTracker) this.delegate;
		if (tracker.enabled) {
			LoadEventDetails loadEvent = SteeringTracker.createEventInfo(xhrLoad, startMillis, endMillis);
			LoadEventDispatcher dataSourceDispatcher = tracker.eventDispatcher;
			dataSourceDispatcher.getClass();
			dataSourceDispatcher.loadStarted(loadEvent, 8, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, bytesLoaded);
		}
	}

	@Override
	public void onDeleteConfirmed(View view, Object target) {
		FlagItem notification = (FlagItem) target;
		notification.getClass();
		((NotificationListActivity) this.delegate).confirmDelete(notification);
	}

	@Override
	public androidx.core.view.WindowInsetsCompat applyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsets, com.google.android.material.internal.ViewUtils.RelativePadding paddings) {
		androidx.core.graphics.Insets systemInsets = windowInsets.getInsets(519);
		androidx.core.graphics.Insets safeDrawingInsets = windowInsets.getInsets(128);
		RailInsetsView railView = (RailInsetsView) this.delegate;
		if (railView.u != null ? railView.u : railView.getFitsSystemWindows()) {
			paddings.top = systemInsets.top + paddings.top;
		}
		if (railView.v != null ? railView.v : railView.getFitsSystemWindows()) {
			paddings.bottom = systemInsets.bottom + paddings.bottom;
		}
		// The start edge is right in RTL. It takes the larger of the mask-519 and mask-128 insets:
		// system left 0 with safe left 24 adds 24. End padding is never changed, and the insets
		// are returned unconsumed.
		if (railView.w != null ? railView.w : railView.getFitsSystemWindows()) {
			boolean startEdge = SharedHelpers.isLayoutRtl(view);
			int startSystem = startEdge ? systemInsets.right : systemInsets.left;
			int endSystem = startEdge ? safeDrawingInsets.right : safeDrawingInsets.left;
			paddings.start = Math.max(startSystem, endSystem) + paddings.start;
		}
		view.setPaddingRelative(paddings.start, paddings.top, paddings.end, paddings.bottom);
		return windowInsets;
	}

	/**
	 * Always throws, whatever error is passed.
	 */
	@Override
	public void onError(Object error) {
		throw new ClassCastException();
	}

	/**
	 * While loading, content alpha is 0; otherwise it is 1.
	 */
	@Override
	public void setSearchProgress(boolean loading) {
		SearchTransitionHelper transition = (SearchTransitionHelper) this.delegate;
		transition.setContentAlpha(loading ? 0.0f : 1.0f);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// Erasure makes this cast unchecked, so the original throwable propagates unchanged. The
		// return type lets accept write "throw rethrowUnchecked(...)" so the compiler sees the
		// branch end.
		throw (T) thrown;
	}
}
