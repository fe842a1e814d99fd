/*
 * Exercises parts of the browser screen under Robolectric: remote keys that drive a virtual
 * cursor, a bottom controls bar shown by an edge drag, window insets applied as padding, link
 * prompts asked one at a time, and window.open leading to a popup. Most tests seed two web apps,
 * load them and open app b through BrowserTest.open. They then drive the activity with synthetic
 * key, touch and inset events while advancing the main looper's clock.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BottomControlsBar;
import unnamed.VirtualCursorController;
import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.activities.PopupActivity;
import wtf.mazy.peel.activities.SettingsActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;

/** The browser's parts that run through the first commit's merged classes. */
@RunWith(RobolectricTestRunner.class)
public class BrowserPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each test that uses this starts from the same seeded data, with default settings for both
     * arguments.
     */
    private BrowserActivity openWebApp() {
        DataTest.seed(context, new WebAppSettings(), new WebAppSettings());
        DataManager.INSTANCE.load(context);
        return BrowserTest.open("b", null);
    }

    private static void key(BrowserActivity activity, int action, int code) {
        // The source is set to D-pad, as it would be for a remote's keys.
        activity.dispatchKeyEvent(new KeyEvent(0, 0, action, code, 0, 0, 0, 0, 0, InputDevice.SOURCE_DPAD));
    }

    private static void idleFor(long millis) {
        // Advances the main looper's clock, running posted work and frame callbacks that fall due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aRemotesKeysMoveTheCursorScrollPastTheEdgeAndTapWhereItPoints() {
        // Frames come one every 16 ms here, as on a device (the cursor moves on each).
        boolean paused = ShadowChoreographer.isPaused();
        // The current frame settings are saved, so the finally block can restore them for other
        // tests.
        Duration delay = ShadowChoreographer.getFrameDelay();
        ShadowChoreographer.setPaused(true);
        // With the choreographer paused and a 16 ms delay, frames arrive at a device's pace as the
        // clock moves, so the cursor covers the distance it would on a device.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        try {
            cursorJob();
        } finally {
            ShadowChoreographer.setPaused(paused);
            ShadowChoreographer.setFrameDelay(delay);
        }
    }

    private void cursorJob() {
        BrowserActivity activity = openWebApp();
        VirtualCursorController cursor = activity.getVirtualCursor();
        List<Integer> touches = new ArrayList<>();
        // Records each touch action the page receives, to check what a centre press sends.
        activity.binding.geckoview.setOnTouchListener((v, e) -> touches.add(e.getActionMasked()));

        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Holding right for 300 ms, about 18 frames, shows the cursor and moves it off 0.
        idleFor(300);
        key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(View.VISIBLE, cursor.cursorView.getVisibility());
        assertTrue(cursor.cursorX > 0f);

        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        // Holding left for a full second takes the cursor to the left edge, where it stops at 0.
        // The rest of the hold scrolls the page, leaving a negative scrollX.
        idleFor(1000);
        key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0f, cursor.cursorX, 0f);
        assertTrue(activity.binding.geckoview.getScrollX() < 0);

        // A centre press reaches the page as one down touch and one up touch, in that order.
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), touches);
        // After 3.1 s without keys the cursor is hidden again.
        idleFor(3100);
        assertEquals(View.GONE, cursor.cursorView.getVisibility());
    }

    @Test
    public void theBarComesUpWithADragFromTheBottomEdgeAndHidesAfterThreeSeconds() {
        WebAppSettings barMode = new WebAppSettings();
        // With this mode the controls are a BottomControlsBar, as the cast below requires.
        barMode.setBrowserControlsMode(1);
        DataTest.seed(context, barMode, new WebAppSettings());
        DataManager.INSTANCE.load(context);
        BrowserActivity activity = BrowserTest.open("b", null);
        BottomControlsBar bar = (BottomControlsBar) activity.getBrowserControls();
        View view = bar.view;
        assertTrue(view.getHeight() > 0);
        // The bar starts out hidden, shifted by its hidden translation.
        assertEquals(bar.getHiddenTranslation(), view.getTranslationY(), 0f);
        int[] at = new int[2];
        bar.parent.getLocationInWindow(at);
        // x is the bar's centre and y is 2 px above the bottom of its parent, both in window
        // coordinates, so the touch starts at the bottom edge.
        float x = at[0] + (view.getLeft() + view.getRight()) / 2f;
        float edge = at[1] + bar.parent.getHeight() - 2f;
        touch(activity, MotionEvent.ACTION_DOWN, x, edge);
        // Dragging up by the bar's height brings the bar up.
        touch(activity, MotionEvent.ACTION_MOVE, x, edge - view.getHeight());
        touch(activity, MotionEvent.ACTION_UP, x, edge - view.getHeight());
        // After 300 ms the bar is fully shown at translation 0. After 3000 ms more with no touches
        // it is hidden again.
        idleFor(300);
        assertEquals(0f, view.getTranslationY(), 0f);
        idleFor(3000);
        assertEquals(bar.getHiddenTranslation(), view.getTranslationY(), 0f);
    }

    private static void touch(BrowserActivity activity, int action, float x, float y) {
        // Each event uses a down time of 0, the current uptime as its event time, and a meta state
        // of 0.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void thePageKeepsClearOfTheSystemBarsAndTheSettingsOfTheNavigationBar() {
        BrowserActivity activity = openWebApp();
        View content = activity.findViewById(android.R.id.content);
        WindowInsetsCompat bars = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        // System bars of 24 px at the top and 48 px at the bottom must become the same top and
        // bottom padding of the content.
        ViewCompat.dispatchApplyWindowInsets(content, bars);
        assertEquals(24, content.getPaddingTop());
        assertEquals(48, content.getPaddingBottom());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View settingsContent = settings.toolbarBinding.activityContent;
        int own = settingsContent.getPaddingBottom();
        // The insets are sent twice. The bottom padding is the layout's own plus 48, not plus 96,
        // so the insets do not add up on each dispatch.
        ViewCompat.dispatchApplyWindowInsets(settingsContent, bars);
        ViewCompat.dispatchApplyWindowInsets(settingsContent, bars);
        assertEquals(own + 48, settingsContent.getPaddingBottom());
    }

    @Test
    public void aSecondLinkIsAskedAboutOnlyOnceTheFirstIsAnswered() {
        BrowserActivity activity = openWebApp();
        GeckoSession session = activity.geckoSession;
        GeckoResult<AllowOrDeny> first = activity.onLoadRequest(session, link("https://one.example/"));
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second request comes while the first prompt is open. The latest dialog is still the
        // first one, so no second prompt stacks on top of it.
        GeckoResult<AllowOrDeny> second = activity.onLoadRequest(session, link("https://two.example/"));
        assertSame(asked, ShadowDialog.getLatestDialog());

        // Picking the first item of the prompt's list answers the first link with ALLOW.
        asked.getListView().performItemClick(null, 0, 0);
        BrowserTest.idle();
        AllowOrDeny[] answer = new AllowOrDeny[2];
        first.accept(value -> answer[0] = value);
        BrowserTest.idle();
        assertEquals(AllowOrDeny.ALLOW, answer[0]);
        // Only once the first link is answered is the second one asked about, with its host as the
        // title.
        AlertDialog next = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(asked, next);
        assertTrue(next.isShowing());
        assertEquals("two.example", ((TextView) next.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Dismissing the prompt without a choice answers DENY.
        next.dismiss();
        BrowserTest.idle();
        second.accept(value -> answer[1] = value);
        BrowserTest.idle();
        assertEquals(AllowOrDeny.DENY, answer[1]);
    }

    private static GeckoSession.NavigationDelegate.LoadRequest link(String uri) {
        // The request is triggered from b.example and targets the current window.
        return new GeckoSession.NavigationDelegate.LoadRequest(uri, "https://b.example/",
                GeckoSession.NavigationDelegate.TARGET_WINDOW_CURRENT, false, true, false);
    }

    @Test
    public void aWindowThePageOpensShowsInAPopupWithTheOpenersSettings() {
        openWebApp();
        // Loads a data: page whose script calls window.open, in a second browser screen for b; the
        // window it opens must start a PopupActivity.
        BrowserTest.open("b", null).loadURL("data:text/html,<script>window.open('https://b.example/login')</script>");
        BrowserTest.idle();
        Intent popup = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PopupActivity.class.getName(), popup.getComponent().getClassName());
        // The popup carries the opener's uuid and origin, which ties it to app b's settings.
        assertEquals("b", popup.getStringExtra("popup_owner_uuid"));
        assertEquals("b.example", popup.getStringExtra("popup_policy_origin"));
        PopupActivity shown = Robolectric.buildActivity(PopupActivity.class, popup).setup().get();
        BrowserTest.idle();
        // Built from that intent, the popup shows the host as its title and has the login URL
        // loaded.
        assertEquals("b.example", shown.getTitle().toString());
        assertEquals("https://b.example/login", shown.getCurrentUrl());
    }
}
