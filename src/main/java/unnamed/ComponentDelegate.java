/*
 * Adapts one object to many callback interfaces. Each instance holds a single delegate, and each
 * interface method casts that delegate to the one type it needs and forwards the call, so an
 * instance only works for the methods that match what it was built with. The constructors choose
 * the delegate: a given object, a ContentInfo builder made from a ClipData, or an object picked by
 * a variant number. The forwarded work covers a ContentInfo builder, floating-button measurements,
 * toolbar menu callbacks, group-list actions, list diffing, camera session results, bottom-bar
 * insets and a composite media source that waits for all its parts. Any state lives in the
 * delegates, not in this class.
 */
package unnamed;

import android.animation.Animator;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.concurrent.ConcurrentHashMap;

import org.webrtc.Logging;
import org.webrtc.videoengine.VideoCaptureAndroid;

import wtf.mazy.peel.activities.GroupListActivity;
import wtf.mazy.peel.activities.GroupSettingsActivity;
import wtf.mazy.peel.model.WebAppGroup;

public class ComponentDelegate implements
        MenuCallback,
        ContentBuilder,
        InsetsApplier,
        TypefaceTarget,
        PaddingProvider,
        AdapterFactory,
        DiffSource,
        ExtrasSink,
        ChangeListener,
        ComponentHost
{
    public static ComponentDelegate instance;
    /**
     * Creates the instance on the first call and returns it on later calls; the class lock stops
     * two threads calling at once from each building one. The no-argument constructor leaves its
     * delegate null.
     */
    public static ComponentDelegate getInstance() {
        synchronized (ComponentDelegate.class) {
            ComponentDelegate inst = instance; if (inst == null) {
                inst = new ComponentDelegate();
                instance = inst; } return inst; } }

    /**
     * The one target of all forwarding. Methods cast it without checking, so a method that expects
     * another type throws ClassCastException, and a method that dereferences it while it is null
     * throws NullPointerException.
     */
    public Object delegate;
    public ComponentDelegate(int i) {
        // The variant number selects which delegate object is created.
        Object dummy = null;
        // Variants 12 and 22 leave delegate null, and 18, 19 and 27 build the objects below. Any
        // other number, for example 5, gets a DefaultCallbacks that holds this instance.
        switch (i) {
            case 12: {
                break;
            }
            case 18: {
                dummy = new MatchResultWrapper(13);
                break;
            }
            case 19: {
                dummy = new ConcurrentHashMap<>(16);
                break;
            }
            case 22: {
                break;
            }
            case 27: {
                dummy = DefaultFactory.create();
                break;
            }
            default: {
                dummy = new DefaultCallbacks(this);
                break;
            } }
        this.delegate = dummy; }
    /**
     * setLinkUri, setFlags and setExtras change the builder made here, and build finishes it, so
     * those setters must be called before build.
     */
    public ComponentDelegate(ClipData clip, int flags) {
        this.delegate = ContentInfoHelper.createBuilder(clip, flags); }



    /**
     * Wraps any object as delegate without a check; its type decides which methods can be called
     * later.
     */
    public ComponentDelegate(Object arg) {
        this.delegate = arg; }

    public static final ComponentConfig defaultConfig = new ComponentConfig(0, false, false, 0, 0);
    /**
     * Built with the no-argument constructor, so its delegate is null. Only methods that never
     * touch delegate, such as createLayoutParams, can run on it without throwing.
     */
    public static final ComponentDelegate defaultInstance = new ComponentDelegate();

    @Override
    public int measureHeight() {
        ExtendedFloatingActionButton efab = (ExtendedFloatingActionButton) this.delegate;

        return efab.getMeasuredHeight(); }

    @Override
    public int getContentWidth() {
        ExtendedFloatingActionButton efab = (ExtendedFloatingActionButton) this.delegate;

        // The start and end paddings are subtracted and then added back, so the result is the
        // measured width: 200 wide with 16 and 24 padding gives 200 - 16 - 24 + 16 + 24 = 200.
        return (efab.getMeasuredWidth() - efab.getPaddingStart()) - efab.getPaddingEnd() + efab.getPaddingStart() + efab.getPaddingEnd(); }

    @Override
    public androidx.core.view.ContentInfoCompat build() {
        ContentInfo.Builder builder = (ContentInfo.Builder) this.delegate;

        // Builds the platform ContentInfo from the builder and converts it to the compat type.
        return androidx.core.view.ContentInfoCompat.toContentInfoCompat(builder.build()); }

    @Override
    public void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu, boolean allMenusAreClosing) {
        // When the change comes from a submenu, the whole menu tree is closed through its root
        // before the presenter's callback hears of it.
        if (menu instanceof androidx.appcompat.view.menu.SubMenuBuilder)
            menu.getRootMenu().close(false);

        androidx.appcompat.widget.a presenter = (androidx.appcompat.widget.a) this.delegate;

        // Forwarding is skipped when no callback is set on the presenter.
        MenuCallback callback = presenter.p;
        if (callback != null)
            callback.onMenuModeChange(menu, allMenusAreClosing); }

    @Override
    public void setLinkUri(Uri linkUri) {
        ContentInfo.Builder builder = (ContentInfo.Builder) this.delegate;

        ContentInfoHelper.setLinkUri(builder, linkUri); }

    @Override
    public void setTypeface(Typeface tf) {
        TextHelper helper = (TextHelper) this.delegate;

        // refresh(false) runs only when updateTypeface returns true.
        if (helper.updateTypeface(tf))
            helper.refresh(false); }

    @Override
    public void setFlags(int flags) {
        ContentInfo.Builder builder = (ContentInfo.Builder) this.delegate;

        ContentInfoHelper.setFlags(builder, flags); }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.delegate).getPaddingEnd(); }

    @Override
    public int getPaddingStart() {
        ExtendedFloatingActionButton efab = (ExtendedFloatingActionButton) this.delegate;

        return efab.getPaddingStart(); }

    @Override
    public void onTabChanged(TabItem direction) {
        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) this.delegate;

        // Type 0 goes to the client's g method with its x value. Any other type is passed on to
        // the TabListener held by the client's adapter, and is dropped when that adapter is null.
        boolean b = direction.type == 0;
        if (b)
            client.g(null, client.x);
        else {
            DelegatingAdapter adapter = client.o;
            if (adapter != null) {
                TabListener listener = (TabListener) adapter.delegate;
                listener.onTabChanged(direction); } } }

    @Override
    public void openGroupSettings(Object group)
    {
        WebAppGroup webAppGroup1 = (WebAppGroup) group;
        // getClass() acts as a null check: a null group throws NullPointerException before any
        // intent is built.
        webAppGroup1.getClass();

        GroupListActivity groupListActivity = (GroupListActivity) delegate;

        Intent intent = new Intent(groupListActivity, GroupSettingsActivity.class);
        // The settings screen receives the group by its UUID under the key groupUUID.
        intent.putExtra("groupUUID", webAppGroup1.getUuid());
        groupListActivity.settingsLauncher.launch(intent);
    }

    @Override
    public Adapter createAdapter() {
        MatchResultWrapper pagedListHolder = (MatchResultWrapper) delegate;

        // Each call wraps the same holder in a new ItemAdapter.
        return new ItemAdapter(pagedListHolder); }

    @Override
    public void dispatchChange(ChangeEvent event) {
        CompositeSource compositeMediaSource = (CompositeSource) delegate;

        // The event is not read; any change makes the source report itself to its callback.
        compositeMediaSource.callback.onSourceChanged(compositeMediaSource); }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // -2 is WRAP_CONTENT, so the params wrap content in both directions.
        return new ViewGroup.LayoutParams(-2, -2); }

    @Override
    public boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menuBuilder) {
        androidx.appcompat.widget.a presenter = (androidx.appcompat.widget.a) delegate;


        // A selection on the presenter's own menu n returns false at once. Any other menu is cast
        // to SubMenuBuilder, which throws ClassCastException if it is not one. Its item id is
        // stored in J, and then the callback, if one is set, decides the result.
        if (menuBuilder == presenter.n) {
            return false; }
        presenter.J = ((androidx.appcompat.view.menu.SubMenuBuilder) menuBuilder).getItem().getItemId();
        MenuCallback callback = presenter.p;
        if (callback != null) {
            return callback.onMenuItemSelected(menuBuilder); }
        return false; }

    @Override
    public void selectGroup(Object group)
    {
        WebAppGroup webAppGroup = (WebAppGroup) group;
        webAppGroup.getClass();

        GroupListActivity groupListActivity = (GroupListActivity) delegate;
        SelectionToolbar selectionToolbar = groupListActivity.getSelection();
        // With no selection toolbar the tap is ignored; otherwise the group's UUID is toggled in
        // the selection.
        if (selectionToolbar != null)
        {
            selectionToolbar.toggleItem(webAppGroup.getUuid());
        }
    }

    /**
     * Returns false for every action id and bundle.
     */
    public boolean performAction(int i, int i2, Bundle bundle) {
        return false; }

    /**
     * Both items present: the config's DiffUtil.ItemCallback decides. Both null: counted as the
     * same. Exactly one null throws AssertionError, for example when the old item at 2 is present
     * and the new item at 5 is null.
     */
    public boolean areItemsTheSame(int i, int i2) {
        DiffAdapter diffAdapter = (DiffAdapter) delegate;

        Object obj = diffAdapter.oldItems.get(i);
        Object obj2 = diffAdapter.newItems.get(i2);
        if (obj != null && obj2 != null) {
            return ((androidx.recyclerview.widget.DiffUtil.ItemCallback) diffAdapter.config
                .getDiffCallback())
                .areItemsTheSame(obj, obj2); }
        if (obj != null || obj2 != null) {
            throw new AssertionError(); }
        return true; }

    public boolean areContentsTheSame(int i, int i2) {
        DiffAdapter diffAdapter = (DiffAdapter) delegate;

        Object obj = diffAdapter.oldItems.get(i);
        Object obj2 = diffAdapter.newItems.get(i2);
        // Unlike areItemsTheSame, a single null gives false instead of an error; two nulls give
        // true.
        return (obj == null || obj2 == null) ? obj == null && obj2 == null : ((androidx.recyclerview.widget.DiffUtil.ItemCallback) diffAdapter.config.getDiffCallback()).areContentsTheSame(obj, obj2); }

    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat onCreateViewHolder(int i) {
        return null; }

    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat lookupNodeInfo(int i) {
        return null; }

    /**
     * Requires items at both positions. If either is null, an AssertionError is thrown instead of
     * returning a payload.
     */
    public Object getChangePayload(int i, int i2) {
        DiffAdapter diffAdapter = (DiffAdapter) this.delegate;
        Object obj = diffAdapter.oldItems.get(i);
        Object obj2 = diffAdapter.newItems.get(i2);
        if (obj != null && obj2 != null) {
            return ((androidx.recyclerview.widget.DiffUtil.ItemCallback) diffAdapter.config.getDiffCallback())
                    .getChangePayload(obj, obj2); }
        throw new AssertionError(); }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfo.Builder builder = (ContentInfo.Builder) this.delegate;

        ContentInfoHelper.setExtras(builder, extras); }

    /**
     * Records a newly opened camera session. The pending callback f is removed from c first. After
     * that, all shared fields change under the k lock, and notifyAll on k runs only after they are
     * set.
     */
    public void onCreateSessionDone(ko session) {
        zn cameraCapturer = (zn) this.delegate;

        cameraCapturer.a();
        int iSwitchState = cameraCapturer.s;
        Logging.b(2, "CameraCapturer", "Create session done. Switch state: ".concat(switch (iSwitchState) {
            case 1 -> "IDLE";
            case 2 -> "PENDING";
            case 3 -> "IN_PROGRESS";
            default -> "null";
        }));
        cameraCapturer.c.removeCallbacks(cameraCapturer.f);
        synchronized (cameraCapturer.k) {
            VideoCaptureAndroid videoCaptureAndroid = cameraCapturer.i;

            // e is set to true here and to false in onOpenFailed, each time before d.countDown().
            videoCaptureAndroid.e = true;
            videoCaptureAndroid.d.countDown();
            cameraCapturer.l = false;
            cameraCapturer.m = session;
            g43 s = cameraCapturer.j;
            VideoCaptureAndroid capture = cameraCapturer.b;

            // The task and its TaskRunnable point at each other: the runnable wraps the task, and
            // the task keeps the runnable in its task field. The counters start at 0 and the
            // runnable is posted to run 2000 ms later.
            CaptureTask timeoutRunnableOpen = new CaptureTask(0);
            TaskRunnable shutdown = new TaskRunnable(timeoutRunnableOpen, 5);
            timeoutRunnableOpen.task = shutdown;
            // A null j ends the method by throwing, after m and l are already set but before t and
            // the state change below.
            if (s == null) {
                GeckoResultHelper.failIllegalArgumentMessage("SurfaceTextureHelper is null");
                throw null; }
            timeoutRunnableOpen.textureHelper = s;
            timeoutRunnableOpen.counter = 0;
            timeoutRunnableOpen.secondCounter = 0;
            s.b_2.postDelayed(shutdown, 2000L);
            cameraCapturer.t = timeoutRunnableOpen;
            cameraCapturer.u = false;
            cameraCapturer.k.notifyAll();
            // State 3 (logged IN_PROGRESS) goes back to 1 (IDLE). State 2 (PENDING) also goes to 1
            // and then calls f(). State 1 stays as it is.
            int i2 = cameraCapturer.s;
            if (i2 == 3) {
                cameraCapturer.s = 1; }
            else if (i2 == 2) {
                cameraCapturer.s = 1;
                cameraCapturer.f(); } } }

    /**
     * Handles a failed open by counting down r. With r at 3, the first two failures log a retry
     * and call c(500); the third brings r to 0, logs the error and gives up.
     */
    public void onOpenFailed(int errorCode, String errorDescription) {

        zn cameraCapturer = (zn) this.delegate;


        cameraCapturer.a();
        zn outerCapturer = cameraCapturer;
        outerCapturer.c.removeCallbacks(outerCapturer.f);
        synchronized (cameraCapturer.k) {
            VideoCaptureAndroid videoCaptureAndroid = cameraCapturer.i;

            videoCaptureAndroid.e = false;
            videoCaptureAndroid.d.countDown();
            int openAttemptsLeft = cameraCapturer.r - 1;
            cameraCapturer.r = openAttemptsLeft;
            if (openAttemptsLeft <= 0) {
                Logging.b(3, "CameraCapturer", "Opening camera failed, passing: " + errorDescription);
                cameraCapturer.l = false;
                cameraCapturer.k.notifyAll();
                // Giving up clears l, wakes the waiters on k and sets the state back to 1 if it
                // was anything else.
                if (cameraCapturer.s != 1) {
                    cameraCapturer.s = 1; } }
            else {
                Logging.b(3, "CameraCapturer", "Opening camera failed, retry: " + errorDescription);
                cameraCapturer.c(500); } } }

    @Override
    public void showGroupMenu(View anchor, Object group) {
        WebAppGroup webAppGroup = (WebAppGroup) group;
        webAppGroup.getClass();

        GroupListActivity groupListActivity = (GroupListActivity) this.delegate;

        androidx.appcompat.widget.PopupMenu popupMenuHelper = new androidx.appcompat.widget.PopupMenu(groupListActivity, anchor, 0);
        // The group_item_menu resource is inflated into the popup's menu before the click listener
        // is attached and the popup is shown.
        new androidx.appcompat.view.SupportMenuInflater(groupListActivity).inflate(wtf.mazy.peel.R.menu.group_item_menu, popupMenuHelper.getMenu());
        // Menu clicks go to a DispatchAdapter built with variant 8, the activity and the group.
        DispatchAdapter redirectHandler = new DispatchAdapter(8, groupListActivity, webAppGroup);
        popupMenuHelper.setOnMenuItemClickListener(redirectHandler);
        popupMenuHelper.show();
    }

    @Override
    public androidx.core.view.WindowInsetsCompat applyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat, com.google.android.material.internal.ViewUtils.RelativePadding relativePadding) {
        BottomBarState bottomAppBar = (BottomBarState) this.delegate;

        // The bottom inset is copied to B0 only when u0 is set. The left and right insets are
        // copied to D0 and C0 only when v0 and w0 are set, and each copy notes whether the value
        // differs from the stored one.
        if (bottomAppBar.u0) {
            bottomAppBar.B0 = windowInsetsCompat.getSystemWindowInsetBottom(); }
        boolean leftEnabled = bottomAppBar.v0;
        boolean rightChanged = false;
        int leftInset = 0;
        if (leftEnabled) {
            leftInset = bottomAppBar.D0;
            bottomAppBar.D0 = windowInsetsCompat.getSystemWindowInsetLeft();
            // leftInset is reused as a flag that is 1 when the stored left inset changed. For
            // example, if D0 was 0 and the new left inset is 48, the flag becomes 1.
            leftInset = leftInset != windowInsetsCompat.getSystemWindowInsetLeft() ? 1 : 0; }

        if (bottomAppBar.w0) {
            int rightInset = bottomAppBar.C0;
            bottomAppBar.C0 = windowInsetsCompat.getSystemWindowInsetRight();
            if (rightInset != windowInsetsCompat.getSystemWindowInsetRight()) {
                rightChanged = true; } }

        // A change on either side cancels the animators l0 and k0 before I() and H() run. The
        // insets are returned unchanged either way.
        if (leftInset != 0 || rightChanged) {
            Animator animator = bottomAppBar.l0;
            if (animator != null) {
                animator.cancel(); }
            Animator animator2 = bottomAppBar.k0;
            if (animator2 != null) {
                animator2.cancel(); }
            bottomAppBar.I();
            bottomAppBar.H(); }
        return windowInsetsCompat; }

    public void dispatchUpdates() {
        CompositeSource compositeMediaSource = (CompositeSource) delegate;

        // Each call lowers pendingCount by one and returns while it is still above 0, so only the
        // last expected call goes on.
        int i = compositeMediaSource.pendingCount - 1;
        compositeMediaSource.pendingCount = i;
        if (i > 0) {
            return; }
        // Once the last source is prepared, gather the track groups of all sources.
        MediaPeriodSource[] mediaSourceArr = compositeMediaSource.sources;
        // The first pass sums each source's group count to size the array; the second pass copies
        // the groups in source order. With sources holding 2 and 3 groups, the array has 5
        // entries: indices 0 to 1 come from the first source and 2 to 4 from the second.
        int i2 = 0;
        for (MediaPeriodSource mediaSource : mediaSourceArr) {
            mediaSource.prepare();
            i2 += mediaSource.trackGroups.a; }

        TrackGroupInfo[] trackGroupInfoArr = new TrackGroupInfo[i2];
        MediaPeriodSource[] mediaSourceArr2 = compositeMediaSource.sources;
        int i3 = 0;
        for (MediaPeriodSource mediaSource2 : mediaSourceArr2) {
            mediaSource2.prepare();
            int length3 = mediaSource2.trackGroups.a;
            int i4 = 0;
            while (i4 < length3) {
                mediaSource2.prepare();
                trackGroupInfoArr[i3] = mediaSource2.trackGroups.a(i4);
                i4++;
                i3++; } }

        compositeMediaSource.trackGroups = new g93(trackGroupInfoArr);
        // The callback is told only after the combined trackGroups is stored.
        compositeMediaSource.callback.onSourcesPrepared(compositeMediaSource); }

    public ComponentDelegate() {
    }
}
