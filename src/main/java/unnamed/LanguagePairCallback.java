/*
 * Kotlin one-argument callback that receives the runtime's TranslationSupport and adds a
 * language-pair entry for it. The constructor captures the row's host, two views, container,
 * action button, pair key, setting definition and settings. invoke packs most of them into an
 * AddLanguagePairAction and hands it, together with the support value and the container, to
 * host.addLanguagePairEntry, then returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import org.mozilla.geckoview.TranslationsController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebAppSettings;

public final class LanguagePairCallback implements Function1
{
    public final SettingRowBinder host;
    public final View firstView;
    public final View secondView;
    public final LinearLayout container;
    public final MaterialButton actionButton;
    public final String pairKey;
    public final SettingDefinition.LanguagePairMapSetting languagePairSetting;
    public final WebAppSettings settings;

    public LanguagePairCallback(final SettingRowBinder host, final View firstView, final View secondView,
                                final LinearLayout container, final MaterialButton actionButton, final String pairKey,
                                final SettingDefinition.LanguagePairMapSetting languagePairSetting, final WebAppSettings settings)
    {
        this.host = host;
        this.settings = settings;
        this.languagePairSetting = languagePairSetting;
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.actionButton = actionButton;
        this.pairKey = pairKey;
    }

    @Override
    public final Object invoke(final Object _support)
    {
        final TranslationsController.RuntimeTranslation.TranslationSupport support =
            (TranslationsController.RuntimeTranslation.TranslationSupport)_support;
        // Calling getClass on the cast argument makes a null support throw NullPointerException
        // here, before any entry is built.
        support.getClass();

        // The action gets both views, the host, button, setting, settings and key but not the
        // container, which goes to addLanguagePairEntry directly.
        final AddLanguagePairAction callback = new AddLanguagePairAction(
            this.firstView,
            this.secondView,
            this.host,
            this.actionButton,
            this.languagePairSetting,
            this.settings,
            this.pairKey
        );

        this.host.addLanguagePairEntry(this.settings, this.languagePairSetting, support, container, callback);
        return Unit.INSTANCE;
    }
}
