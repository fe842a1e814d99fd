package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarLayoutManager extends LinearLayoutManager {
    public final int orientation;
    public final MaterialCalendar calendar;

    public CalendarLayoutManager(MaterialCalendar calendar, int layoutType, int orientation) {
        super(layoutType);
        this.calendar = calendar;
        this.orientation = orientation;
    }

    @Override
    public final void M0(RecyclerView recyclerView, int position) {
        PositionSmoothScroller smoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        smoothScroller.targetPosition = position;

        this.N0(smoothScroller);
    }

    @Override
    public final void P0(LayoutPassState layoutState, int[] array) {
        MaterialCalendar calendar = this.calendar;
        View materialCalendarView = calendar.u0;

        if (this.orientation == 0) {
            array[0] = materialCalendarView.getWidth();
            array[1] = calendar.u0.getWidth();
        } else {
            array[0] = materialCalendarView.getHeight();
            array[1] = calendar.u0.getHeight();
        }
    }
}
