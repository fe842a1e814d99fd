package unnamed;

import android.view.Menu;
import android.widget.PopupMenu;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A button that shows the chosen one of some options and opens a menu of them to choose another. */
public final class DropdownBinder {
    private DropdownBinder() {}

    /**
     * [selectedIndex] gives the index of the chosen option, [onSelected] takes the index the user
     * picks from [options]; the button shows the chosen one's [labels] entry.
     */
    public static void bind(MaterialButton button, List<String> options, Function0<Integer> selectedIndex,
            Function1<Integer, ?> onSelected, List<String> labels) {
        showSelected(button, labels, selectedIndex);
        button.setOnClickListener(view -> {
            PopupMenu menu = new PopupMenu(view.getContext(), view);
            for (int i = 0; i < options.size(); i++) {
                menu.getMenu().add(Menu.NONE, i, i, options.get(i));
            }
            menu.setOnMenuItemClickListener(item -> {
                onSelected.invoke(item.getItemId());
                showSelected(button, labels, selectedIndex);
                return true;
            });
            menu.show();
        });
    }

    private static void showSelected(MaterialButton button, List<String> labels, Function0<Integer> selectedIndex) {
        int index = selectedIndex.invoke();
        button.setText(index >= 0 && index < labels.size() ? labels.get(index) : "");
    }
}
