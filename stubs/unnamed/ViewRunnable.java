package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for a library view task (not served): kind 3 shows the soft keyboard for the view. */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}
