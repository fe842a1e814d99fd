/*
 * Gives, on each call, the display names of the target languages, leaving out the language held in
 * fromHolder, in the order excludeLanguage returns them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import org.mozilla.geckoview.TranslationsController;

/** The names of the target languages a language pair may take: any but its source. */
public final class TargetOptionsProvider implements Function0<List<String>> {
    public final List targetLanguages;
    /**
     * The holder is passed to excludeLanguage at each call, so a source set after construction
     * still counts.
     */
    public final Ref.ObjectRef fromHolder;

    public TargetOptionsProvider(List targetLanguages, Ref.ObjectRef fromHolder) {
        this.targetLanguages = targetLanguages;
        this.fromHolder = fromHolder;
    }

    @Override
    public List<String> invoke() {
        // A fresh list each call, in the order of the filtered languages.
        List<String> names = new ArrayList<>();
        for (Object language : SettingRowBinder.excludeLanguage(fromHolder, targetLanguages)) {
            names.add(LanguageNames.displayName((TranslationsController.Language) language));
        }
        return names;
    }
}
