/*
 * Receives the index of the picked entry. It looks that index up among the source codes still free
 * for this pair, moves the map entry from the old source to the new one with the same target,
 * updates the shared fromHolder and calls onChanged.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import wtf.mazy.peel.model.WebAppSettings;

/** The source language picked for a language pair: the pair moves to it, keeping its target. */
public final class LanguageSelector implements Function1<Integer, Unit> {
    public final Ref.ObjectRef fromHolder;
    public final Ref.ObjectRef toHolder;
    public final Function0 onChanged;
    public final ArrayList codes;
    public final SettingRowBinder binder;
    public final WebAppSettings settings;
    public final String mapKey;

    public LanguageSelector(Ref.ObjectRef fromHolder, Ref.ObjectRef toHolder, Function0 onChanged, ArrayList codes,
            SettingRowBinder binder, WebAppSettings settings, String mapKey) {
        this.fromHolder = fromHolder;
        this.toHolder = toHolder;
        this.onChanged = onChanged;
        this.codes = codes;
        this.binder = binder;
        this.settings = settings;
        this.mapKey = mapKey;
    }

    @Override
    public Unit invoke(Integer index) {
        // The index is read against the list after excludeExistingKeys, not against codes. An
        // index outside that list gives null, and nothing changes.
        Object code = CollectionsKt.getOrNull(SettingRowBinder.excludeExistingKeys(codes, settings, mapKey, fromHolder), index);
        if (code == null) return Unit.INSTANCE;
        SettingRowBinder.replaceMapEntry(settings, mapKey, (String) fromHolder.element, (String) code, (String) toHolder.element);
        // fromHolder is updated only after the map, so the next pick replaces the new key rather
        // than the old one.
        fromHolder.element = code;
        onChanged.invoke();
        return Unit.INSTANCE;
    }
}
