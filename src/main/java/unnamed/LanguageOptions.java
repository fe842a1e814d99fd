package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import wtf.mazy.peel.model.WebAppSettings;

/**
 * The labels of the source languages that a language pair may take: every source ("*" first) but
 * those that other pairs of the map already have.
 */
public final class LanguageOptions implements Function0<List<String>> {
    public final ArrayList codes;
    public final ArrayList labels;
    public final SettingRowBinder binder;
    public final WebAppSettings settings;
    public final String mapKey;
    public final Ref.ObjectRef holder;

    public LanguageOptions(ArrayList codes, ArrayList labels, SettingRowBinder binder, WebAppSettings settings, String mapKey,
            Ref.ObjectRef holder) {
        this.codes = codes;
        this.labels = labels;
        this.binder = binder;
        this.settings = settings;
        this.mapKey = mapKey;
        this.holder = holder;
    }

    /** TaskRunner2's default kind: the first code ("*") is the base entry, the languages the extra ones. */
    @Override
    public List<String> invoke() {
        ArrayList base = new ArrayList();
        ArrayList extra = new ArrayList();
        for (int i = 0; i < codes.size(); i++) {
            (i == 0 ? base : extra).add(new KeyMapping((String) codes.get(i), (String) labels.get(i)));
        }
        ValueHolder current = new ValueHolder();
        current.value = holder.element;
        return (List<String>) new TaskRunner2(base, extra, binder, settings, mapKey, current).invoke();
    }
}
