/*
 * A one-argument function whose behaviour is fixed by the constructor used, with kind selecting
 * it. Kind 0 forwards an ImportChoice to ImportActivity.applyImportChoice, 1 builds sandbox and
 * proxy controls into a given LinearLayout, and 2 applies a picked language index to a settings
 * map. The four object fields and items hold different things for each kind, so each branch casts
 * them back to the types its constructor stored. Views built in kind 1 are also stored in the
 * Ref.ObjectRef holders passed in, which other code shares.
 */
package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

import org.mozilla.geckoview.TranslationsController;

import wtf.mazy.peel.activities.ImportActivity;
import wtf.mazy.peel.model.Proxy;
import wtf.mazy.peel.model.WebAppSettings;
import wtf.mazy.peel.ui.common.PeelActivity;

public final class ProxySettingsFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final List items;

    public ProxySettingsFunction(ImportActivity importActivity, List list, List list2, ArrayAdapter arrayAdapter, AutoCompleteTextView autoCompleteTextView) {
        this.kind = 0;
        this.first = importActivity;
        this.items = list;
        this.second = list2;
        this.third = arrayAdapter;
        this.fourth = autoCompleteTextView;
    }

    public ProxySettingsFunction(Ref.ObjectRef targetRef, Ref.ObjectRef sourceRef, List list, SettingRowBinder binder, WebAppSettings webAppSettings, String str) {
        this.kind = 2;
        this.first = targetRef;
        this.second = sourceRef;
        this.items = list;
        this.third = webAppSettings;
        this.fourth = str;
    }

    public ProxySettingsFunction(PeelActivity peelActivity, Ref.ObjectRef sandboxRef, Ref.ObjectRef ephemeralRef, List list, Ref.ObjectRef proxyRef) {
        this.kind = 1;
        this.first = peelActivity;
        this.second = sandboxRef;
        this.third = ephemeralRef;
        this.items = list;
        this.fourth = proxyRef;
    }

    @Override // unnamed.au0
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Every argument is passed through unchanged, and the call's return value becomes
                // this function's result.
                return ImportActivity.applyImportChoice((ImportActivity) this.first, this.items, (List) this.second, (ArrayAdapter) this.third, (AutoCompleteTextView) this.fourth, (ImportChoice) obj);
            case 1:
                LinearLayout linearLayout = (LinearLayout) obj;
                PeelActivity peelActivity = (PeelActivity) this.first;
                // Sizes below are dp values multiplied by the screen density, so 16 dp at density
                // 2.0 is 32 pixels.
                float f = peelActivity.getResources().getDisplayMetrics().density;
                Ref.ObjectRef sandboxRef = (Ref.ObjectRef) this.second;
                MaterialSwitch materialSwitch = new MaterialSwitch(linearLayout.getContext());
                materialSwitch.setText(peelActivity.getString(StringResources.enable_sandbox));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.topMargin = (int) (16.0f * f);
                materialSwitch.setLayoutParams(layoutParams);
                // Stored before the label is styled, because that styling reads the switch back
                // from sandboxRef.
                sandboxRef.element = materialSwitch;
                Ref.ObjectRef ephemeralRef = (Ref.ObjectRef) this.third;
                MaterialSwitch materialSwitch2 = new MaterialSwitch(linearLayout.getContext());
                materialSwitch2.setText(peelActivity.getString(StringResources.ephemeral_sandbox));
                // The ephemeral switch starts hidden (8 is View.GONE).
                materialSwitch2.setVisibility(8);
                int i = (int) (8.0f * f);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                layoutParams2.topMargin = i;
                materialSwitch2.setLayoutParams(layoutParams2);
                ephemeralRef.element = materialSwitch2;
                String string = peelActivity.getString(StringResources.proxy_direct);
                List<Proxy> list = this.items;
                // The choice labels are the direct option first, then each proxy's displayName in
                // list order. With two proxies, index 0 is direct and index 2 is the second proxy.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Proxy proxy : list) {
                    arrayList.add(proxy.displayName());
                }
                List<String> choices = kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.listOf(string), (Iterable) arrayList);
                Ref.ObjectRef proxyRef = (Ref.ObjectRef) this.fourth;
                MaterialButton materialButton = new MaterialButton(linearLayout.getContext(), null, wtf.mazy.peel.R.attr.materialButtonOutlinedStyle);
                materialButton.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                // Binds the choices to the outlined button together with handlers that share
                // proxyRef and the proxy list.
                DropdownBinder.bind(materialButton, choices, new ProxyChoiceHandler(proxyRef, list), new ActionDispatcher(20, proxyRef, list), choices);
                TextView textView = new TextView(linearLayout.getContext());
                textView.setText(peelActivity.getString(StringResources.proxy));
                // The label copies the sandbox switch's size, typeface, colour, spacing and font
                // settings so it matches the switch text; size unit 0 is pixels, which is what
                // getTextSize returns.
                textView.setTextSize(0, ((MaterialSwitch) sandboxRef.element).getTextSize());
                textView.setTypeface(((MaterialSwitch) sandboxRef.element).getTypeface());
                textView.setTextColor(((MaterialSwitch) sandboxRef.element).getTextColors());
                textView.setLetterSpacing(((MaterialSwitch) sandboxRef.element).getLetterSpacing());
                // A line height of 0 or less is not copied.
                if (((MaterialSwitch) sandboxRef.element).getLineHeight() > 0) {
                    textView.setLineHeight(((MaterialSwitch) sandboxRef.element).getLineHeight());
                }
                textView.setFontFeatureSettings(((MaterialSwitch) sandboxRef.element).getFontFeatureSettings());
                textView.setIncludeFontPadding(((MaterialSwitch) sandboxRef.element).getIncludeFontPadding());
                // Zero width with weight 1 lets the label take all the space the button leaves in
                // the row.
                textView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                LinearLayout linearLayout2 = new LinearLayout(linearLayout.getContext());
                // The row is horizontal (orientation 0), centres its children vertically (gravity
                // 16) and starts hidden.
                linearLayout2.setOrientation(0);
                linearLayout2.setGravity(16);
                linearLayout2.setVisibility(8);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
                layoutParams3.topMargin = i;
                linearLayout2.setLayoutParams(layoutParams3);
                linearLayout2.addView(textView);
                linearLayout2.addView(materialButton);
                ((MaterialSwitch) sandboxRef.element).setOnCheckedChangeListener(new SandboxSwitchListener(ephemeralRef, list, linearLayout2, proxyRef, materialButton, choices));
                // The sandbox switch's listener receives the ephemeral switch, the row and the
                // proxy controls. The children are then added in this order: sandbox switch,
                // ephemeral switch, proxy row.
                linearLayout.addView((View) sandboxRef.element);
                linearLayout.addView((View) ephemeralRef.element);
                linearLayout.addView(linearLayout2);
                return kotlin.Unit.INSTANCE;
            default:
                // Kind 2 maps the picked index into the language list that remains after
                // SettingRowBinder.excludeLanguage.
                Integer num = (Integer) obj;
                Ref.ObjectRef targetRef = (Ref.ObjectRef) this.first;
                List languages = SettingRowBinder.excludeLanguage((Ref.ObjectRef) this.second, this.items);
                TranslationsController.Language language = (TranslationsController.Language) kotlin.collections.CollectionsKt.getOrNull(languages, num);
                String str = language != null ? language.code : null;
                // An index outside the list, or a null code, stores an empty string rather than
                // null.
                targetRef.element = str != null ? str : "";
                Ref.ObjectRef sourceRef = (Ref.ObjectRef) this.second;
                String str2 = (String) sourceRef.element;
                WebAppSettings webAppSettings = (WebAppSettings) this.third;
                // Passes the settings, the key in fourth, the current source value twice and the
                // new target code to SettingRowBinder.replaceMapEntry.
                SettingRowBinder.replaceMapEntry(webAppSettings, (String) this.fourth, str2, str2, (String) targetRef.element);
                return kotlin.Unit.INSTANCE;
        }
    }
}
