/*
 * Runs an on-screen pointer inside a FrameLayout. An ImageView is moved within the container's
 * bounds, and any movement that would carry it past an edge is reported as a scroll amount.
 * sendMotionEvent builds touch events at the pointer's tip in window coordinates and hands them to
 * the dispatcher. cursorX and cursorY are relative to the container's top-left corner and are only
 * changed by moveCursorBy.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class VirtualCursorController {
  /**
   * Maps Android key codes to focus directions.
   */
  public static final Map DIRECTION_KEY_MAP = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
      new kotlin.Pair(21, FocusDirection.LEFT),
      new kotlin.Pair(22, FocusDirection.RIGHT),
      new kotlin.Pair(19, FocusDirection.UP),
      new kotlin.Pair(20, FocusDirection.DOWN)
  });
  /**
   * Key codes that act as a confirm press.
   */
  public static final Set CONFIRM_KEY_CODES = kotlin.collections.SetsKt.setOf(
      new Integer[]{23, 66, 160}
  );

  public final FrameLayout container;
  public final wtf.mazy.peel.browser.BaseSessionHost focusHost;
  public final MotionEventDispatcher eventDispatcher;
  public final SessionHostInvoker scrollListener;
  public final SessionHostInvoker clickListener;
  public final int cursorSize;
  public final float density;
  public final ImageView cursorView;
  public final LinkedHashSet pressedKeys;
  public final int[] containerLocation;
  public final DispatchRunnable2 updateRunnable;
  public final CursorHideRunnable hideRunnable;
  public float cursorX;
  public float cursorY;
  public float startX;
  public long lastMoveTime;
  public long downTime;
  public long pressStartTime;
  public boolean pressed;

  public VirtualCursorController(FrameLayout frameLayout, wtf.mazy.peel.browser.BaseSessionHost cursorHost, MotionEventDispatcher motionEventDispatcher, SessionHostInvoker sessionHostInvoker, SessionHostInvoker keyEventHandler) {
    frameLayout.getClass();
    this.container = frameLayout;
    this.focusHost = cursorHost;
    this.eventDispatcher = motionEventDispatcher;
    this.scrollListener = sessionHostInvoker;
    this.clickListener = keyEventHandler;
    // Cursor width and height in pixels. The view is square.
    this.cursorSize = this.container.getResources().getDimensionPixelSize(wtf.mazy.peel.R.dimen.virtual_cursor_size);
    this.density = this.container.getResources().getDisplayMetrics().density;
    ImageView imageView = new ImageView(container.getContext());
    imageView.setImageResource(wtf.mazy.peel.R.drawable.virtual_cursor);
    // 8 is View.GONE, so the cursor starts hidden and takes no layout space.
    imageView.setVisibility(8);
    imageView.setElevation(this.container.getResources().getDimension(wtf.mazy.peel.R.dimen.virtual_cursor_elevation));
    imageView.setLayoutParams(new FrameLayout.LayoutParams(this.cursorSize, this.cursorSize));
    this.cursorView = imageView;
    this.pressedKeys = new LinkedHashSet();
    // Reused buffer for getLocationInWindow, so no new array is created for each event.
    this.containerLocation = new int[2];
    this.updateRunnable = new DispatchRunnable2(this, 3);
    this.hideRunnable = new CursorHideRunnable(this);
    // Added last, so it draws above the container's existing children.
    this.container.addView((View) this.cursorView);
  }

  /**
   * Example: container at window (0, 100), cursor at (50, 20) and cursorSize 48 give an event at
   * (62, 124). The tip is offset by a quarter of the width and a twelfth of the height. downTime
   * is shared, so events form one gesture.
   */
  public final void sendMotionEvent(int eventType) {
    this.container.getLocationInWindow(this.containerLocation);
    float x = (float) this.containerLocation[0] + this.cursorX;
    float y = (float) this.containerLocation[1] + this.cursorY;
    MotionEvent it = MotionEvent.obtain(this.downTime, SystemClock.uptimeMillis(), eventType, x + (float) this.cursorSize * 0.25F, y + (float) this.cursorSize * (1.0F / 12.0F), 0);
    it.getClass();
    this.eventDispatcher.invoke(it);
    // The event is recycled as soon as invoke returns, so the dispatcher must not keep a reference
    // to it.
    it.recycle();
  }

  public final void moveCursorBy(float dx, float dy) {
    float maxLeft = (float) this.container.getWidth() - (float) this.cursorSize;
    // Clamped to 0 when the container is smaller than the cursor, because coerceIn throws when its
    // minimum exceeds its maximum.
    if (maxLeft < 0.0F) {
      maxLeft = 0.0F;
    }

    float maxTop = (float) this.container.getHeight() - (float) this.cursorSize;
    if (maxTop < 0.0F) {
      maxTop = 0.0F;
    }

    float targetX = kotlin.ranges.RangesKt.coerceIn(this.cursorX + dx, 0.0F, maxLeft);
    float targetY = kotlin.ranges.RangesKt.coerceIn(this.cursorY + dy, 0.0F, maxTop);
    // Movement that does not fit inside the container is passed on as a scroll.
    float leftoverDx = this.cursorX + dx - targetX;
    int overflowX;
    // Leftovers under one pixel are dropped. Larger ones are truncated toward zero, so -2.7
    // becomes -2.
    if (Math.abs(leftoverDx) < 1.0F) {
      overflowX = 0;
    } else {
      overflowX = (int) leftoverDx;
    }

    float leftoverDy = this.cursorY + dy - targetY;
    int overflowY;
    if (Math.abs(leftoverDy) < 1.0F) {
      overflowY = 0;
    } else {
      overflowY = (int) leftoverDy;
    }

    this.cursorX = targetX;
    this.cursorY = targetY;
    this.cursorView.setX(this.cursorX);
    this.cursorView.setY(this.cursorY);
    // Scroll is reported only when some movement was left over after clamping.
    if (overflowX != 0 || overflowY != 0) {
      this.scrollListener.invoke(overflowX, overflowY);
    }

  }

}
