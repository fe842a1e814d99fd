/*
 * Handles taps on the entries of string list and string map settings rows, choosing its action by
 * kind. The constructors store their arguments in shared fields whose meaning depends on the kind:
 * setting is a list or map definition or a map key, view a context or a row, value an entry or a
 * holder of a key. Edits and removals copy the stored collection, change the copy and save it with
 * setValue, so the stored one is not changed in place.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/**
 * The clicks on the entries of the list and map settings rows, by [kind]: 0 edits a domain entry, 1
 * adds an entry to a list (a domain typed in, or a certificate file picked), 2 adds a key and value
 * to a map, 3 removes a language pair.
 */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingRowBinder binder;
    public final WebAppSettings settings;
    /**
     * A list or map definition for kinds 0 to 2; the map's settings key for kind 3.
     */
    public final Object setting;
    /**
     * A Context for kind 0; the row View for every other kind.
     */
    public final Object view;
    public final LinearLayout container;
    public final MaterialButton btnUndo;
    /**
     * The entry being edited for kind 0; a Ref.ObjectRef whose element is the map key to drop for
     * kind 3; null otherwise.
     */
    public final Object value;
    /**
     * Run after kinds 0 and 3 save; null for the other kinds, which do not call it.
     */
    public final Function0 onChanged;

    public RowClickListener(SettingRowBinder binder, View view, SettingDefinition.StringMapSetting setting,
            WebAppSettings settings, LinearLayout container, MaterialButton btnUndo, int kind) {
        this(kind, binder, settings, setting, view, container, btnUndo, null, null);
    }

    public RowClickListener(SettingDefinition.StringListSetting setting, SettingRowBinder binder, View view,
            WebAppSettings settings, LinearLayout container, MaterialButton btnUndo, int kind) {
        this(kind, binder, settings, setting, view, container, btnUndo, null, null);
    }

    public RowClickListener(SettingRowBinder binder, Context context, SettingDefinition.StringListSetting setting, String entry,
            WebAppSettings settings, Function0 refresh) {
        // Always kind 0, which needs no container or undo button.
        this(0, binder, settings, setting, context, null, null, entry, refresh);
    }

    public RowClickListener(SettingRowBinder binder, WebAppSettings settings, String mapKey, Ref.ObjectRef fromHolder,
            LinearLayout container, View row, Function0 onChanged) {
        // Always kind 3.
        this(3, binder, settings, mapKey, row, container, null, fromHolder, onChanged);
    }

    private RowClickListener(int kind, SettingRowBinder binder, WebAppSettings settings, Object setting, Object view,
            LinearLayout container, MaterialButton btnUndo, Object value, Function0 onChanged) {
        this.kind = kind;
        this.binder = binder;
        this.settings = settings;
        this.setting = setting;
        this.view = view;
        this.container = container;
        this.btnUndo = btnUndo;
        this.value = value;
        this.onChanged = onChanged;
    }

    @Override
    public void onClick(View clicked) {
        switch (kind) {
            case 0: {
                SettingDefinition.StringListSetting list = (SettingDefinition.StringListSetting) setting;
                String entry = (String) value;
                SettingRowBinder.showStringListEntryDialog((Context) view, list, entry, edited -> {
                    List current = SettingRowBinder.getStringList(settings, list.getKey());
                    // With no list stored, the edit works on an empty list.
                    ArrayList updated = new ArrayList<>(current != null ? current : new ArrayList<>());
                    // Example: with [a, b], editing a to b gives [b] and editing a to c gives [c,
                    // b]; if the old entry is gone (index -1) and the edit is new, the list is
                    // unchanged but still saved and reported.
                    int index = updated.indexOf(entry);
                    // An edit that gives another entry the list already has only drops the old one.
                    if (!edited.equals(entry) && updated.contains(edited)) updated.remove(entry);
                    else if (index >= 0) updated.set(index, edited);
                    settings.setValue(list.getKey(), updated);
                    onChanged.invoke();
                    binder.callbacks.invoke(list);
                    return Unit.INSTANCE;
                });
                return;
            }
            case 1: {
                SettingDefinition.StringListSetting list = (SettingDefinition.StringListSetting) setting;
                View row = (View) view;
                StringListEntryAction add = new StringListEntryAction(binder, row, container, btnUndo, list, settings);
                // Wraps the add so that both the file picker and the text dialog also report the
                // change to binder.callbacks.
                kotlin.jvm.functions.Function1<String, Unit> addAndTell = entry -> {
                    add.invoke(entry);
                    binder.callbacks.invoke(list);
                    return Unit.INSTANCE;
                };
                // Certificate lists take their entry from a picked file; other lists from a text
                // dialog that starts empty.
                if (list.getEntryKind() == SettingDefinition.EntryKind.CERTIFICATE) {
                    CertificatePicker.of(row.getContext()).pickCertificate(addAndTell);
                } else {
                    SettingRowBinder.showStringListEntryDialog(row.getContext(), list, "", addAndTell);
                }
                return;
            }
            case 2: {
                SettingDefinition.StringMapSetting map = (SettingDefinition.StringMapSetting) setting;
                SettingRowBinder.showStringMapEntryDialog(((View) view).getContext(), map, "", "", (key, entryValue) -> {
                    // An empty old key is passed along with the typed key and value.
                    SettingRowBinder.replaceMapEntry(settings, map.getKey(), "", (String) key, (String) entryValue);
                    new TaskRunner2(container, binder, settings, map, btnUndo, 4).invoke();
                    binder.callbacks.invoke(map);
                    return Unit.INSTANCE;
                });
                return;
            }
            // Any kind other than 0 to 2 ends here, so such a listener must carry a map key in
            // setting, an ObjectRef in value, a row and an onChanged.
            default: {
                String mapKey = (String) setting;
                Map current = SettingRowBinder.getStringMap(settings, mapKey);
                Map updated = new LinkedHashMap<>(current != null ? current : new LinkedHashMap<>());
                // Removing a key that is absent leaves the map as it was, yet it is still saved,
                // the row removed and onChanged run.
                updated.remove(((Ref.ObjectRef) value).element);
                settings.setValue(mapKey, updated);
                container.removeView((View) view);
                onChanged.invoke();
                return;
            }
        }
    }
}
