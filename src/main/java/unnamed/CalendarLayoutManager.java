/*
 * A LinearLayoutManager for a MaterialCalendar's list that smooth-scrolls with a plain
 * LinearSmoothScroller. It also asks RecyclerView to lay out one full view length of extra items
 * before and after the visible area, measured on the calendar's recyclerView.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarLayoutManager extends LinearLayoutManager {
    public final int orientation;
    public final MaterialCalendar calendar;

    public CalendarLayoutManager(MaterialCalendar calendar, int layoutType, int orientation) {
        // The context passes on as null, layoutType becomes the LinearLayoutManager orientation,
        // and layouts are never reversed. The separate orientation field only chooses width or
        // height for the extra space.
        super(null, layoutType, false);
        this.calendar = calendar;
        this.orientation = orientation;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);

        this.startSmoothScroll(smoothScroller);
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State layoutState, int[] array) {
        MaterialCalendar calendar = this.calendar;
        // The calendar's recyclerView field is read through PrivateFields by name, so it must hold
        // a View by the time layout runs.
        View materialCalendarView = (View) PrivateFields.get(calendar, MaterialCalendar.class, "recyclerView");

        // Orientation 0 uses width and any other value uses height, the same length on both sides;
        // e.g. a 1080 px wide view gives 1080 before and 1080 after.
        if (this.orientation == 0) {
            array[0] = materialCalendarView.getWidth();
            array[1] = materialCalendarView.getWidth();
        } else {
            array[0] = materialCalendarView.getHeight();
            array[1] = materialCalendarView.getHeight();
        }
    }
}
