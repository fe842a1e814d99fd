/*
 * Each constructor fixes the kind and stores five untyped references, which onClick casts back by
 * position. For kind 0 these are the binder, setting, settings, refresh callback and undo button.
 * For kind 1 they are the options supplier, button, pick callback, labels supplier and
 * selected-index supplier.
 */
package unnamed;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.SettingField;
import wtf.mazy.peel.model.WebAppSettings;

/**
 * Two clicks of the settings rows, by [kind]: 0 is the undo button, which gives every field of the
 * row its default value back and shows the row again; 1 is a language button, which opens a menu of the
 * languages it may take and stores the one picked.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SelectionClickListener(SettingRowBinder binder, SettingDefinition setting, WebAppSettings settings, Function0 refresh,
            MaterialButton btnUndo) {
        this.kind = 0;
        this.first = binder;
        this.second = setting;
        this.third = settings;
        this.fourth = refresh;
        this.fifth = btnUndo;
    }

    public SelectionClickListener(Function0 options, MaterialButton button, Function1 onSelected, Function0 labels,
            Function0 selectedIndex) {
        this.kind = 1;
        this.first = options;
        this.second = button;
        this.third = onSelected;
        this.fourth = labels;
        this.fifth = selectedIndex;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 takes the menu path.
        if (kind == 0) {
            SettingRowBinder binder = (SettingRowBinder) first;
            SettingDefinition setting = (SettingDefinition) second;
            WebAppSettings settings = (WebAppSettings) third;
            // Every field of the setting is reset before the refresh, so a row with several fields
            // returns fully to its defaults.
            for (SettingField field : setting.getAllFields()) {
                settings.setValue(field.getKey(), field.getDefaultValue());
            }
            ((Function0) fourth).invoke();
            // This runs after the reset, so the undo button reflects the default values. The
            // binder's callbacks then get the changed setting.
            binder.updateOverrideButton((MaterialButton) fifth, setting, settings);
            binder.callbacks.invoke(setting);
            return;
        }
        MaterialButton button = (MaterialButton) second;
        // The options are read on each click, so the menu shows the current list.
        List options = (List) ((Function0) first).invoke();
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        for (int i = 0; i < options.size(); i++) {
            // The item's id and order are the option's index, and the pick hands that index to
            // onSelected.
            menu.getMenu().add(Menu.NONE, i, i, (CharSequence) options.get(i));
        }
        menu.setOnMenuItemClickListener(item -> {
            ((Function1) third).invoke(item.getItemId());
            List labels = (List) ((Function0) fourth).invoke();
            // The label is read after onSelected has run. An index outside the labels gives null,
            // which leaves the button blank: index 3 with three labels shows "".
            Object label = CollectionsKt.getOrNull(labels, ((Number) ((Function0) fifth).invoke()).intValue());
            button.setText(label == null ? "" : (CharSequence) label);
            return true;
        });
        menu.show();
    }
}
