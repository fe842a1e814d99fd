package wtf.mazy.peel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Steps of the UI tests: wait for the data's writes, fill the open dialog, read a list's rows. */
final class Ui {
    private Ui() {}

    /** Runs the main looper until the condition holds; writes go through the IO dispatcher. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Drags the row at from onto the row at to and drops it, through the list's ItemTouchHelper. */
    static void drag(RecyclerView list, int from, int to) {
        titles(list);
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper h) helper = h;
        }
        ItemTouchHelper.Callback callback = ReflectionHelpers.getField(helper, "mCallback");
        RecyclerView.ViewHolder moved = list.findViewHolderForAdapterPosition(from);
        callback.onMove(list, moved, list.findViewHolderForAdapterPosition(to));
        callback.clearView(list, moved);
    }

    /** Clicks the positive button of the open dialog. */
    static void confirm() {
        dialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** The item_primary texts of the rows that a list shows. */
    static List<String> titles(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.item_primary)).getText().toString());
        }
        return titles;
    }

    /** Opens the menu of a row and picks its entry with the title (of a submenu's too). */
    static void rowMenu(RecyclerView list, int row, String... path) {
        titles(list);
        list.getChildAt(row).findViewById(R.id.item_menu).performClick();
        for (String title : path) clickText(title);
    }

    /** Clicks the shown view with the text, in the top window first, as a finger would. */
    static void clickText(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> roots = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(Ui.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found == null) continue;
            for (View v = found; v != null; v = v.getParent() instanceof View p ? p : null) {
                if (v.getParent() instanceof AdapterView<?> items) {
                    int position = items.getPositionForView(v);
                    items.performItemClick(v, position, items.getItemIdAtPosition(position));
                    break;
                }
                if (v.isClickable()) {
                    v.performClick();
                    break;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        throw new AssertionError("nothing shows " + text);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView t && text.contentEquals(t.getText())) return view;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
