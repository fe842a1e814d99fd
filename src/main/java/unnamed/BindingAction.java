/*
 * Each constructor fills the three untyped slots for its kind, and invoke casts them back by kind.
 * Any kind other than 10 or 11 takes the target-index branch, so the slots must hold what the
 * matching constructor puts there.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

/**
 * Three small functions of the settings rows, by [kind]: 10 tells whether a credentials row still
 * lacks its user name, 11 clears a language-pair row's pairs, 12 gives the index of a pair's target
 * among the targets it may take.
 */
public final class BindingAction implements Function0<Object> {
    public final int kind;
    /**
     * Slot contents by kind: for 10, settings, user-name key and password key; for 11, settings,
     * map key and setting; for 12, target list, from holder and to holder.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public BindingAction(int kind, WebAppSettings settings, String usernameKey, String passwordKey) {
        this.kind = kind;
        this.first = settings;
        this.second = usernameKey;
        this.third = passwordKey;
    }

    public BindingAction(WebAppSettings settings, SettingDefinition.LanguagePairMapSetting setting, SettingRowBinder binder,
            String mapKey) {
        this.kind = 11;
        this.first = settings;
        this.second = mapKey;
        this.third = setting;
    }

    public BindingAction(List targetLanguages, Ref.ObjectRef fromHolder, Ref.ObjectRef toHolder) {
        this.kind = 12;
        this.first = targetLanguages;
        this.second = fromHolder;
        this.third = toHolder;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return SettingRowBinder.getStringValue((WebAppSettings) first, (String) second).length() == 0;
            // Storing null under the map key drops all pairs; Unit is returned because Function0
            // needs a value.
            case 11:
                ((WebAppSettings) first).setValue((String) second, null);
                return kotlin.Unit.INSTANCE;
            default: {
                // The index is counted within the list that excludeLanguage narrows using the
                // source in fromHolder, not within the full target list.
                List languages = SettingRowBinder.excludeLanguage((Ref.ObjectRef) second, (List) first);
                Object target = ((Ref.ObjectRef) third).element;
                for (int i = 0; i < languages.size(); i++) {
                    if (((org.mozilla.geckoview.TranslationsController.Language) languages.get(i)).code.equals(target)) {
                        return i;
                    }
                }
                // With no match the first entry is chosen: against [de, fr], target "it" gives 0,
                // while "fr" gives 1.
                return 0;
            }
        }
    }
}
