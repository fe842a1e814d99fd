package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Stand-in for the private state of a material BottomSheetBehavior: its drag helper (b0), its state (a0) and the private state setter (P). */
public final class SheetBehavior {
    public final BottomSheetBehavior<?> behavior;
    public DragHelper b0;
    public int a0;

    public SheetBehavior(BottomSheetBehavior<?> behavior) {
        this.behavior = behavior;
        this.a0 = behavior.getState();
    }

    public void P(int state) {
        a0 = state;
        behavior.setState(state);
    }
}
