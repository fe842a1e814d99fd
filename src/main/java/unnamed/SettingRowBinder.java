/*
 * Binds settings rows to a WebAppSettings store, choosing widgets and listeners from the
 * SettingDefinition subtype and from whether the binder runs in edit or override mode.
 * bindSettingRow is the entry point: for each kind it looks up the row's views by id, writes the
 * stored values into them, attaches listeners that share the settings object and those views, and
 * ends with bindActionButtons to wire the undo or remove-override button. List, map and
 * language-pair kinds rebuild their child rows from the stored collection. Most refresh paths end
 * in updateOverrideButton, which compares every field with WebAppSettings defaults. Language-pair
 * rows need AutoTranslateRules.support, and when it is still null their entries are filled from a
 * coroutine launched on the binder's scope.
 */
package unnamed;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import org.mozilla.geckoview.TranslationsController;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import wtf.mazy.peel.R;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.SettingField;
import wtf.mazy.peel.model.WebAppSettings;

/**
 * Its only fields are the four final ones set in the constructor, and every bind finds the row's
 * children by id, so one instance can bind any number of rows.
 */
public final class SettingRowBinder {
  /**
   * Inflates the child rows for list, map and language-pair entries.
   */
  public final LayoutInflater inflater;
  /**
   * Decides which of the undo and remove-override buttons is shown, whether descriptions appear,
   * and whether empty collections are written for list and map settings.
   */
  public final SettingsMode mode;
  /**
   * Scope for the coroutine that bindLanguagePairSwitch launches when translation support is not
   * loaded yet.
   */
  public final CoroutineScope scope;
  /**
   * Invoked with the setting definition after a language is picked in a language-pair row.
   */
  public final Function1 callbacks;

  public SettingRowBinder(LayoutInflater inflater, SettingsMode mode, CoroutineScope scope, Function1 callbacks) {
    this.inflater = inflater;
    this.mode = mode;
    this.scope = scope;
    this.callbacks = callbacks;
  }

  /**
   * Dispatches on the concrete SettingDefinition type; each branch returns after binding, and a
   * type matching none of them throws NoWhenBranchMatchedException.
   */
  public final void bindSettingRow(View view, SettingDefinition settingDef, WebAppSettings settings, LifecycleOwner owner) {
   final View root = view;
   // Attaches the owner to the row's view tree, so code that holds only the view can look the
   // lifecycle owner up from it.
   ViewTreeLifecycleOwner.set(root, owner);

   if (settingDef instanceof SettingDefinition.BooleanSetting) {
      SettingDefinition.BooleanSetting s = (SettingDefinition.BooleanSetting) settingDef;
      MaterialSwitch switchSetting = (MaterialSwitch) root.findViewById(R.id.switchSetting);
      MaterialButton btnRemoveOverride = (MaterialButton) root.findViewById(R.id.btnRemoveOverride);
      MaterialButton btnUndo = (MaterialButton) root.findViewById(R.id.btnUndo);
      // Old listeners are detached first, because a reused view would otherwise pass the
      // setChecked below to the listener of the setting it showed before.
      clearListeners(root);
      bindTitleAndDescription(root, s);
      Object value = settings.getValue(s.getKey());
      // A missing or non-Boolean value shows the switch as off.
      switchSetting.setChecked(value instanceof Boolean ? (Boolean) value : false);
      // The same toggle action becomes the switch listener and goes inside the sync task, which
      // bindActionButtons receives as the refresh action.
      SettingToggleAction listener = new SettingToggleAction(settings, s, this, btnUndo, 1);
      DelegatingTask syncTask = new DelegatingTask(switchSetting, settings, s, listener, 3);
      this.bindActionButtons(root, btnRemoveOverride, btnUndo, (SettingDefinition) s, settings, new DefaultAction(0), syncTask);
      switchSetting.setOnCheckedChangeListener(new CheckedChangeListener(listener, 0));
      return;
   }
   if (settingDef instanceof SettingDefinition.ChoiceSetting) {
      SettingDefinition.ChoiceSetting s = (SettingDefinition.ChoiceSetting) settingDef;
      Context context = root.getContext();
      MaterialButton txtDropdownValue = (MaterialButton) root.findViewById(R.id.txtDropdownValue);
      MaterialButton btnRemoveOverride = (MaterialButton) root.findViewById(R.id.btnRemoveOverride);
      MaterialButton btnUndo = (MaterialButton) root.findViewById(R.id.btnUndo);
      this.bindTitleAndDescription(root, s);

      // 将选项转为字符串列表
      int[] labels = s.getLabels();
      // Labels are resolved in array order, so options at index i is the text for labels at index
      // i.
      ArrayList options = new ArrayList<>(labels.length);
      for (int labelRes : labels) {
         options.add(context.getString(labelRes));
      }

      // The short labels are resolved the same way; the list goes to the dropdown and to the sync
      // task that bindActionButtons receives.
      int[] shortLabels = s.getShortLabels();
      ArrayList shortOptions = new ArrayList<>(shortLabels.length);
      for (int shortLabelRes : shortLabels) {
         shortOptions.add(context.getString(shortLabelRes));
      }

      // 绑定下拉菜单
      DropdownBinder.bind(txtDropdownValue, options,
        new ChoiceLabelProvider(settings, s),
         new ChoiceSelectionListener(settings, s, this, btnUndo, 2),
         shortOptions);

      // 绑定操作按钮
      DelegatingTask syncTask = new DelegatingTask(txtDropdownValue, shortOptions, settings, s, 5);
      this.bindActionButtons(root, btnRemoveOverride, btnUndo, (SettingDefinition) s, settings, new DefaultAction(0), syncTask);
      return;
   }
   // A switch paired with a number field; the number row and its hairline are shown only while the
   // switch is on.
   if (settingDef instanceof SettingDefinition.BooleanWithIntSetting) {
      SettingDefinition.BooleanWithIntSetting s = (SettingDefinition.BooleanWithIntSetting) settingDef;
      MaterialSwitch switchSetting = (MaterialSwitch) root.findViewById(R.id.switchSetting);
      MaterialButton btnRemoveOverride = (MaterialButton) root.findViewById(R.id.btnRemoveOverride);
      MaterialButton btnUndo = (MaterialButton) root.findViewById(R.id.btnUndo);
      View rowNumberInput = root.findViewById(R.id.rowNumberInput);
      View hairlineEntries = root.findViewById(R.id.hairlineEntries);
      TextInputEditText editTextNumber = (TextInputEditText) root.findViewById(R.id.editTextNumber);
      String intKey = s.getIntField().getKey();
      Object intDefault = s.getIntField().getDefaultValue();
      // A default that is not an Integer is treated as 0.
      int intDefaultValue = intDefault instanceof Integer ? (Integer) intDefault : 0;
      clearListeners(root);
      this.bindTitleAndDescription(root, s);
      ((TextView) root.findViewById(R.id.textNumberLabel)).setText(s.getIntLabelResId());
      // A Kotlin BooleanRef starts false. It is shared with the input watcher, the toggle action,
      // the focus listener and the reset action, and it is set true only after the initial values
      // are bound.
      Ref.BooleanRef guard = new Ref.BooleanRef();
      IntegerInputWatcher inputHandler = new IntegerInputWatcher(guard, settings, intKey, intDefaultValue, this, btnUndo, s);

      // 替换之前绑定的 TextWatcher，避免重复监听
      Object tag = editTextNumber.getTag(R.id.tag_text_watcher);
      TextWatcher oldWatcher = tag instanceof TextWatcher ? (TextWatcher) tag : null;
      if (oldWatcher != null) {
         editTextNumber.removeTextChangedListener(oldWatcher);
      }
      // The watcher is added before bindBooleanWithInt calls setText, so it sees that initial text
      // while the guard is still false.
      InputWatcher newWatcher = new InputWatcher(inputHandler, 4);
      editTextNumber.addTextChangedListener(newWatcher);
      // Storing the watcher as a tag on the field lets the next bind of this view find and remove
      // that exact instance.
      editTextNumber.setTag(R.id.tag_text_watcher, newWatcher);

      // This action is wrapped as the switch listener below. The call after it sets the switch,
      // text and visibility directly, before any new listener is attached.
      NumberToggleAction listener = new NumberToggleAction(guard, settings, s, editTextNumber, intKey, rowNumberInput, hairlineEntries, this, btnUndo, intDefaultValue);
      bindBooleanWithInt(settings, s, switchSetting, editTextNumber, intKey, rowNumberInput, hairlineEntries, this, btnUndo, intDefaultValue);
      editTextNumber.setOnEditorActionListener(new EditorActionListener(editTextNumber, 1));
      editTextNumber.setOnFocusChangeListener(new FocusChangeListener(guard, editTextNumber, settings, intKey, intDefaultValue));
      switchSetting.setOnCheckedChangeListener(new CheckedChangeListener(listener, 3));
      // The guard is set true only after every listener is in place and the initial state is
      // written.
      guard.element = true;
      // Reset action for edit mode; it gets the same views and guard as the initial binding so
      // that it can restore them.
      SettingToggleAction resetAction = new SettingToggleAction(guard, settings, s, switchSetting, editTextNumber, intKey, rowNumberInput, hairlineEntries, this, btnUndo, intDefaultValue);
      this.bindActionButtons(root, btnRemoveOverride, btnUndo, (SettingDefinition) s, settings, new DefaultAction(0), resetAction);
      return;
   }
   if (settingDef instanceof SettingDefinition.BooleanWithCredentialsSetting) {
      SettingDefinition.BooleanWithCredentialsSetting s = (SettingDefinition.BooleanWithCredentialsSetting) settingDef;
      String usernameKey = s.getUsernameField().getKey();
      String passwordKey = s.getPasswordField().getKey();
      // Both credential keys reach the clear check and the switch action, while the shown text
      // comes from the username key alone.
      this.bindEditableRow(root, s, settings, new UsernameProvider(settings, usernameKey), new BindingAction(10, settings, usernameKey, passwordKey), new CredentialsToggleAction(root, s, settings, usernameKey, passwordKey));
      return;
   }
   if (settingDef instanceof SettingDefinition.BooleanWithStringSetting) {
      SettingDefinition.BooleanWithStringSetting s = (SettingDefinition.BooleanWithStringSetting) settingDef;
      String stringKey = s.getStringField().getKey();
      // The fifth argument is a check that returns true when the stored string is empty or not a
      // String at all.
      this.bindEditableRow(root, s, settings, new UsernameProvider(settings, stringKey), () -> getStringValue(settings, stringKey).length() == 0, new SettingToggleAction(root, s, settings, stringKey, 2));
      return;
   }
   if (settingDef instanceof SettingDefinition.StringMapSetting) {
      SettingDefinition.StringMapSetting s = (SettingDefinition.StringMapSetting) settingDef;
      MaterialButton btnRemoveOverride = (MaterialButton) root.findViewById(R.id.btnRemoveOverride);
      MaterialButton btnUndo = (MaterialButton) root.findViewById(R.id.btnUndo);
      LinearLayout containerEntries = (LinearLayout) root.findViewById(R.id.containerEntries);
      View rowAddEntry = root.findViewById(R.id.rowAddEntry);
      this.bindTitleAndDescription(root, s);
      // Sets the add-row label and makes the hairline visible for this kind.
      showAddEntryRow(R.string.add_preference, root);
      // 覆盖模式下缺省值写入空映射
      if (this.mode instanceof OverrideMode && getStringMap(settings, s.getKey()) == null) {
         settings.setValue(s.getKey(), MapsKt.emptyMap());
      }
      // Clearing writes null for the key; bindActionButtons uses this action only in override
      // mode.
      Function0 clearAction = () -> { settings.setValue(s.getKey(), null); return kotlin.Unit.INSTANCE; };
      // Given to bindActionButtons as the refresh action, which it uses only in edit mode.
      SettingsMapRow refreshAction = new SettingsMapRow(this, containerEntries, btnUndo, s, settings);
      this.bindActionButtons(root, btnRemoveOverride, btnUndo,
         (SettingDefinition) s, settings, clearAction, refreshAction);
      // First render of the stored entries; it also sets the undo button's visibility.
      bindStringMapEntries(this, containerEntries, btnUndo, s, settings);
      rowAddEntry.setOnClickListener(new RowClickListener(this, root, s, settings, containerEntries, btnUndo, 2));
      return;
   }
   if (settingDef instanceof SettingDefinition.StringListSetting) {
      SettingDefinition.StringListSetting s = (SettingDefinition.StringListSetting) settingDef;
      MaterialButton btnRemoveOverride = (MaterialButton) root.findViewById(R.id.btnRemoveOverride);
      MaterialButton btnUndo = (MaterialButton) root.findViewById(R.id.btnUndo);
      LinearLayout containerEntries = (LinearLayout) root.findViewById(R.id.containerEntries);
      View rowAddEntry = root.findViewById(R.id.rowAddEntry);
      this.bindTitleAndDescription(root, s);
      int i;
      // The add-row label depends on the entry kind, and any kind other than DOMAIN or CERTIFICATE
      // throws.
      switch (s.getEntryKind()) {
         case DOMAIN:
            i = R.string.add_domain;
            break;
         case CERTIFICATE:
            i = R.string.add_certificate;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      showAddEntryRow(i, root);
      // 覆盖模式下缺省值写入空列表
      if (this.mode instanceof OverrideMode && getStringList(settings, s.getKey()) == null) {
         settings.setValue(s.getKey(), CollectionsKt.emptyList());
      }
      Function0 clearAction = () -> { settings.setValue(s.getKey(), null); return kotlin.Unit.INSTANCE; };
      SettingRenderTask refreshAction = new SettingRenderTask(this, root, containerEntries, btnUndo, s, settings);
      this.bindActionButtons(root, btnRemoveOverride, btnUndo, (SettingDefinition) s, settings, clearAction, refreshAction);
      bindStringListEntries(this, root, containerEntries, btnUndo, s, settings);
      rowAddEntry.setOnClickListener(new RowClickListener(s, this, root, settings, containerEntries, btnUndo, 1));
      return;
   }
   // A master switch plus a map from source-language code to target-language code, read through
   // getMapField().getKey() rather than the setting's own key.
   if (settingDef instanceof SettingDefinition.LanguagePairMapSetting) {
      SettingDefinition.LanguagePairMapSetting s = (SettingDefinition.LanguagePairMapSetting) settingDef;
      MaterialSwitch switchTranslator = (MaterialSwitch) root.findViewById(R.id.switchTranslator);
      MaterialButton btnRemoveOverride = (MaterialButton) root.findViewById(R.id.btnRemoveOverride);
      MaterialButton btnUndo = (MaterialButton) root.findViewById(R.id.btnUndo);
      LinearLayout containerEntries = (LinearLayout) root.findViewById(R.id.containerEntries);
      View hairlineEntries = root.findViewById(R.id.hairlineEntries);
      View rowAddEntry = root.findViewById(R.id.rowAddEntry);
      String mapKey = s.getMapField().getKey();
      this.bindTitleAndDescription(root, s);

      showAddEntryRow(R.string.add_language_pair, root);
      // One listener instance serves the switch and the refresh action passed to
      // bindActionButtons.
      LanguagePairSettingListener listener = new LanguagePairSettingListener(this, rowAddEntry, hairlineEntries, containerEntries, btnUndo, mapKey, s, settings);

      bindLanguagePairSwitch(switchTranslator, listener, settings, s, containerEntries, rowAddEntry, hairlineEntries, this, btnUndo, mapKey);
      // Clear action for override mode; it gets the settings, the definition and the map key.
      BindingAction clearAction = new BindingAction(settings, s, this, mapKey);
      LanguagePairToggleAction refreshAction = new LanguagePairToggleAction(switchTranslator, listener, settings, s, containerEntries, rowAddEntry, hairlineEntries, this, btnUndo, mapKey);
      this.bindActionButtons(root, btnRemoveOverride, btnUndo,
         (SettingDefinition) s, settings,
         clearAction,
         refreshAction);
      // The add-entry click gets the same views, button, map key and settings as the switch
      // listener.
      rowAddEntry.setOnClickListener(new LanguageAddClickListener(this, rowAddEntry, hairlineEntries, containerEntries, btnUndo, mapKey, s, settings));
      return;
   }
   throw new NoWhenBranchMatchedException();
}

/**
 * Name and description come from resource ids on the definition.
 */
public final void bindTitleAndDescription(View view, SettingDefinition settingDef) {
   TextView textSettingName = (TextView) view.findViewById(R.id.textSettingName);
   textSettingName.setText(settingDef.getDisplayNameResId());
   TextView textSettingDescription = (TextView) view.findViewById(R.id.textSettingDescription);
   textSettingDescription.setText(settingDef.getDescriptionResId());
   // 0 is View.VISIBLE and 8 is View.GONE, so descriptions appear only in edit mode.
   textSettingDescription.setVisibility(mode instanceof EditMode ? 0 : 8);
}

/**
 * clearAction is used only in override mode and refreshAction only in edit mode; any other mode
 * throws NoWhenBranchMatchedException.
 */
public final void bindActionButtons(View view, MaterialButton btnRemoveOverride, MaterialButton btnUndo,
   SettingDefinition settingDef, WebAppSettings settings, Function0 clearAction, Function0 refreshAction) {
   SettingsMode mode = this.mode;
   // In override mode undo is hidden (8, GONE) and remove-override is always shown (0, VISIBLE).
   if (mode instanceof OverrideMode) {
      btnUndo.setVisibility(8);
      btnRemoveOverride.setVisibility(0);
      btnRemoveOverride.setOnClickListener(new SettingClickListener(clearAction, mode, settingDef, view));
      return;
   }
   // In edit mode remove-override is hidden and undo appears only while some field differs from
   // its default, as decided by updateOverrideButton.
   if (mode instanceof EditMode) {
      btnRemoveOverride.setVisibility(8);
      updateOverrideButton(btnUndo, settingDef, settings);
      btnUndo.setOnClickListener(new SelectionClickListener(this, settingDef, settings, refreshAction, btnUndo));
      return;
   }
   throw new NoWhenBranchMatchedException();
}

/**
 * The null checks let this serve layouts that lack a switch or a number field. It does not remove
 * TextWatchers; bindSettingRow swaps those through a view tag.
 */
public static void clearListeners(View view) {
   MaterialSwitch switchSetting = (MaterialSwitch) view.findViewById(R.id.switchSetting);
   if (switchSetting != null) {
      switchSetting.setOnCheckedChangeListener(null);
   }

   EditText editTextNumber = (EditText) view.findViewById(R.id.editTextNumber);
   if (editTextNumber != null) {
      editTextNumber.setOnFocusChangeListener(null);
      editTextNumber.setOnEditorActionListener(null);
   }

}

// 绑定文本设置行
public static final void bindTextRow(WebAppSettings settings, SettingDefinition settingDef, View rowValue,
   View hairlineEntries, TextView textValue, Function0 getValue, SettingRowBinder binder, MaterialButton btnUndo) {
   // The row's own key holds the Boolean; a missing or non-Boolean value hides the value row and
   // its hairline.
   Object value = settings.getValue(settingDef.getKey());
   boolean enabled = value instanceof Boolean ? (Boolean) value : false;
   rowValue.setVisibility(enabled ? View.VISIBLE : View.GONE);
   hairlineEntries.setVisibility(enabled ? View.VISIBLE : View.GONE);
   // The shown text is whatever the supplier returns at bind time; it is not re-read until the
   // next bind.
   textValue.setText((CharSequence) getValue.invoke());
   binder.updateOverrideButton(btnUndo, settingDef, settings);
}

// 绑定布尔值带整数的设置行
public static final void bindBooleanWithInt(WebAppSettings settings, SettingDefinition.BooleanWithIntSetting settingDef,
   MaterialSwitch switchSetting, TextInputEditText editTextNumber, String intKey, View rowNumberInput,
   View hairlineEntries, SettingRowBinder binder, MaterialButton btnUndo, int intDefaultValue) {
  // Writes state straight into the views; the caller attaches the switch and focus listeners only
  // after this returns.
  Object booleanValue = settings.getValue(settingDef.getKey());
  boolean booleanEnabled = booleanValue instanceof Boolean ? (Boolean) booleanValue : false;
  switchSetting.setChecked(booleanEnabled);
  // Runs before the read below, so a missing or non-positive stored number is replaced by the
  // default and shown as that default.
  setIntIfUnset(settings, intKey, intDefaultValue);
  Object storedInt = settings.getValue(intKey);
  Integer intValue = storedInt instanceof Integer ? (Integer) storedInt : null;
  // A stored value that is not an Integer shows as an empty field.
  String text = intValue != null ? String.valueOf(intValue.intValue()) : "";
  editTextNumber.setText(text);
  rowNumberInput.setVisibility(booleanEnabled ? View.VISIBLE : View.GONE);
  hairlineEntries.setVisibility(booleanEnabled ? View.VISIBLE : View.GONE);
  binder.updateOverrideButton(btnUndo, settingDef, settings);
}

// 值缺失或不为正数时写入默认值
public static final void setIntIfUnset(WebAppSettings settings, String key, int defaultValue) {
   Object value = settings.getValue(key);
   Integer current = value instanceof Integer ? (Integer) value : null;
   // Missing, null, zero and negative values are all replaced: a stored 0 or -3 becomes the
   // default, a stored 5 stays.
   if ((current != null ? current.intValue() : 0) <= 0) {
      settings.setValue(key, defaultValue);
   }

}

/**
 * Returns the stored string, or "" when the key is missing or holds another type.
 */
public static final String getStringValue(WebAppSettings settings, String key) {
   Object value = settings.getValue(key);
   String text = value instanceof String ? (String) value : null;
   return text == null ? "" : text;
}

/**
 * Gives the same result as getStringValue for every input.
 */
public static final String getTextValue(WebAppSettings settings, String key) {
   Object value = settings.getValue(key);
   String text = value instanceof String ? (String) value : null;
   return text == null ? "" : text;
}

// 返回当前值在选项中的位置，找不到时为 0
public static final int selectedChoiceIndex(WebAppSettings settings, SettingDefinition.ChoiceSetting setting) {
   Object value = settings.getValue(setting.getKey());
   // A missing or non-Integer value falls back to the first allowed value, so values must be
   // non-empty in that case or the lookup throws.
   int selected = value instanceof Integer ? (Integer) value : setting.getValues()[0];
   int[] values = setting.getValues();
   int index = -1;
   // Linear search. With values [10, 20, 30], a stored 20 gives 1, and a stored 99 finds nothing
   // and gives 0 below.
   for (int i = 0; i < values.length; i++) {
      if (selected == values[i]) {
         index = i;
         break;
      }
   }
   if (index < 0) {
      return 0;
   }
   return index;
}

/**
 * Shared by the credential and string kinds: a switch, a value row showing text from getValue, and
 * an edit button. onClear and onSwitchChanged come from the caller and are handed to each
 * listener.
 */
public final void bindEditableRow(View view, SettingDefinition settingDef, WebAppSettings settings, Function0 getValue,
   Function0 onClear, Function2 onSwitchChanged) {
   MaterialSwitch switchSetting = (MaterialSwitch) view.findViewById(R.id.switchSetting);
   MaterialButton btnRemoveOverride = (MaterialButton) view.findViewById(R.id.btnRemoveOverride);
   MaterialButton btnUndo = (MaterialButton) view.findViewById(R.id.btnUndo);
   View rowValue = view.findViewById(R.id.rowValue);
   View hairlineEntries = view.findViewById(R.id.hairlineEntries);
   TextView textValue = (TextView) view.findViewById(R.id.textValue);
   MaterialButton btnEditValue = (MaterialButton) view.findViewById(R.id.btnEditValue);
   // Detaches the old switch listener, so the setChecked below does not reach it.
   clearListeners(view);

   this.bindTitleAndDescription(view, settingDef);
   // Created before the listener is assigned because SettingToggleListener receives this same
   // holder, letting it refer to itself.
   Ref.ObjectRef switchListener = new Ref.ObjectRef();
   switchListener.element = new SettingToggleListener(settings, settingDef, onClear, rowValue, hairlineEntries, textValue,
      getValue, this, btnUndo, switchSetting, switchListener, onSwitchChanged);

   // 设置初始状态
   Object value = settings.getValue(settingDef.getKey());
   // Done before the new listener is attached, so this initial state is not reported as a change.
   switchSetting.setChecked(value instanceof Boolean ? (Boolean) value : false);

   // 绑定文本显示和操作按钮
   bindTextRow(settings, settingDef, rowValue, hairlineEntries, textValue, getValue, this, btnUndo);
   Object listener = switchListener.element;
   if (listener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("switchListener");
      throw null;
   }

   switchSetting.setOnCheckedChangeListener(new CheckedChangeListener((Function2) listener, 0));
   // The value row and the edit button get listeners built from the same state; only the final
   // argument differs.
   rowValue.setOnClickListener(new ValueClickListener(onSwitchChanged,
      onClear, settings, settingDef, switchSetting, switchListener,
      rowValue, hairlineEntries, textValue, getValue, this, btnUndo, 0));
   btnEditValue.setOnClickListener(new ValueClickListener(onSwitchChanged,
      onClear, settings, settingDef, switchSetting, switchListener,
      rowValue, hairlineEntries, textValue, getValue, this, btnUndo, 1));

   // 根据设置模式绑定操作按钮行为
   this.bindActionButtons(view, btnRemoveOverride, btnUndo, settingDef, settings,
      new DefaultAction(0), new ValueSwitchAction(settings, settingDef, switchSetting,
      switchListener, rowValue, hairlineEntries, textValue, getValue, this, btnUndo));
}

/**
 * Keeps the codes, in their original order, that no other map entry uses as a key; the entry named
 * by current keeps its own code available.
 */
public static final ArrayList excludeExistingKeys(ArrayList allCodes, WebAppSettings settings, String mapKey, Ref.ObjectRef current) {
   Set existingKeys = mapKeysExcept(settings, mapKey, current);
   ArrayList result = new ArrayList<>();
   int size = allCodes.size();
   int i = 0;
   while (i < size) {
      Object code = allCodes.get(i);
      i++;
      // Example: keys {en, de, fr}, current "de", codes [en, de, it] gives [de, it].
      if (!existingKeys.contains((String) code)) {
         result.add(code);
      }
   }

   return result;
}

/**
 * Keeps every language whose code differs from the holder's value, in the original order.
 * Excluding "de" from [en, de, fr] leaves [en, fr].
 */
public static final ArrayList excludeLanguage(Ref.ObjectRef excluded, List allLanguages) {
   ArrayList result = new ArrayList<>();
   Iterator iterator = allLanguages.iterator();

   while (iterator.hasNext()) {
      Object language = iterator.next();
      if (!Intrinsics.areEqual(((TranslationsController.Language) language).code, excluded.element)) {
         result.add(language);
      }
   }

   return result;
}

// 返回映射的键集合，当前键只排除第一次出现
public static final LinkedHashSet mapKeysExcept(WebAppSettings settings, String mapKey, Ref.ObjectRef current) {
  // A missing or non-map value counts as an empty map and gives an empty set.
  Map entries = getStringMap(settings, mapKey);
  Set keys = (entries == null ? MapsKt.emptyMap() : entries).keySet();
  Object exceptValue = current.element;
  LinkedHashSet result = new LinkedHashSet<>();
  Iterator iterator = keys.iterator();
  boolean skippedFirstMatch = false;

  while (iterator.hasNext()) {
     Object key = iterator.next();
     boolean shouldInclude = true;
     // Example: keys [en, de, fr] with current "de" gives {en, fr}; a current value that matches
     // no key leaves every key in the set.
     if (!skippedFirstMatch && Intrinsics.areEqual(key, exceptValue)) {
        skippedFirstMatch = true;
        shouldInclude = false;
     }

     if (shouldInclude) {
        result.add(key);
     }
  }

  return result;
}

// 替换映射中的条目；键改变时移除旧键
public static final void replaceMapEntry(WebAppSettings settings, String mapKey, String oldKey, String newKey, String newValue) {
   // Works on a copy in insertion order, so the stored map object itself is not changed and entry
   // order is kept.
   Map current = getStringMap(settings, mapKey);
   Map entries = current == null ? MapsKt.emptyMap() : current;
   Map updated = new LinkedHashMap<>(entries);
   // Example: oldKey "a", newKey "b", value "x" removes "a" and adds b=x. If the value is empty,
   // "a" is removed and nothing is added, so the edit acts as a delete.
   if (oldKey.length() > 0 && !oldKey.equals(newKey)) {
      updated.remove(oldKey);
   }
   // No entry is written when the key or the value is empty, or when they are equal.
   if (newKey.length() > 0 && newValue.length() > 0 && !newKey.equals(newValue)) {
      updated.put(newKey, newValue);
   }
   settings.setValue(mapKey, updated);
}

// 绑定字符串列表条目行
public static final void bindStringListEntries(SettingRowBinder binder, View view, LinearLayout container, MaterialButton btnUndo,
   SettingDefinition.StringListSetting setting, WebAppSettings settings) {
   // Rebuilds the whole list from storage each time, so the container always mirrors the stored
   // list.
   container.removeAllViews();
   Iterable entries = getStringList(settings, setting.getKey());

   // A missing or non-list value renders no rows but still updates the undo button below.
   for (String entry : (Iterable<String>) (entries == null ? CollectionsKt.emptyList() : entries)) {
      Context context = view.getContext();
      // Each row gets its own refresh task, which re-runs this same rebuild after a change.
      SettingRenderTask refresh = new SettingRenderTask(binder, view, container, btnUndo, setting, settings);
      View row = binder.inflater.inflate(R.layout.item_string_collection_entry, container, false);
      TextView textValue = (TextView) row.findViewById(R.id.textEntryValue);
      MaterialButton btnRemove = (MaterialButton) row.findViewById(R.id.btnRemoveEntry);
      String entryText;
      switch (setting.getEntryKind()) {
      case DOMAIN:
         entryText = entry;
         break;
      case CERTIFICATE: {
         // 显示第一张 CA 证书的 CN，其次 O，再次完整主题名
         Iterator iterator = CertificateUtils.parseCertificates(entry).iterator();
         X509Certificate certificate = null;
         while (iterator.hasNext()) {
            X509Certificate candidate = (X509Certificate) iterator.next();
            if (candidate.getBasicConstraints() >= 0) {
               certificate = candidate;
               break;
            }
         }
         if (certificate != null) {
            // RFC 2253 form lists the attributes as comma-separated type=value pairs, which the
            // rdnValue lookups read.
            String subject = certificate.getSubjectX500Principal().getName("RFC2253");
            String commonName = CertificateUtils.rdnValue(subject, "CN");
            if (commonName == null) {
               String organization = CertificateUtils.rdnValue(subject, "O");
               if (organization == null) {
                  entryText = subject.length() > 0 ? subject : null;
               } else {
                  entryText = organization;
               }
            } else {
               entryText = commonName;
            }
         } else {
            entryText = null;
         }
         // An entry with no CA certificate, or whose subject is empty, is labelled with the
         // unnamed-certificate string.
         if (entryText == null) {
            entryText = context.getString(R.string.setting_trusted_certificates_unnamed);
         }
         break;
      }
      default:
         throw new NoWhenBranchMatchedException();
      }

      textValue.setText(entryText);

      // Domain entries open an editor on tap. Certificate text is made non-clickable and its
      // background removed so it shows no touch feedback.
      switch (setting.getEntryKind()) {
      case DOMAIN:
         textValue.setOnClickListener(new RowClickListener(binder, context, setting, entry, settings, refresh));
         break;
      case CERTIFICATE:
         textValue.setClickable(false);
         textValue.setBackground(null);
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      // Removal is keyed by the entry text itself, so equal strings cannot be told apart here.
      btnRemove.setOnClickListener(new SettingClickListener(binder, settings, setting, entry, refresh, 2));
      container.addView(row);
   }

   binder.updateOverrideButton(btnUndo, setting, settings);
}

// 绑定字符串映射条目行的UI渲染
public static final void bindStringMapEntries(SettingRowBinder binder, LinearLayout container, MaterialButton stateButton, SettingDefinition.StringMapSetting setting, WebAppSettings settings) {
   // Same rebuild-everything approach as the list version, one row per map entry in the map's
   // iteration order.
   container.removeAllViews();
   Map entries = getStringMap(settings, setting.getKey());
   Iterator iterator = (entries == null ? MapsKt.emptyMap() : entries).entrySet().iterator();

   while (iterator.hasNext()) {
      // The key and value fill the setting_key_value_entry format string.
      Object[] formatArgs = new Object[2];
      Map.Entry entry = (Map.Entry) iterator.next();
      String key = (String) entry.getKey();
      formatArgs[0] = key;
      String value = (String) entry.getValue();
      formatArgs[1] = value;
      SettingsMapRow refresh = new SettingsMapRow(binder, container, stateButton, setting, settings);
      View view = binder.inflater.inflate(R.layout.item_string_collection_entry, container, false);
      TextView textValue = (TextView) view.findViewById(R.id.textEntryValue);
      MaterialButton btnRemove = (MaterialButton) view.findViewById(R.id.btnRemoveEntry);
      textValue.setText(view.getContext().getString(R.string.setting_key_value_entry, formatArgs));
      // The tap handler gets the current key and value, so an edit can replace this exact entry.
      textValue.setOnClickListener(new MapEntryClickListener(binder, view, setting, key, value, settings, refresh));
      // Removal is by key.
      btnRemove.setOnClickListener(new SettingClickListener(binder, settings, setting, key, refresh, 1));
      container.addView(view);
   }

   binder.updateOverrideButton(stateButton, setting, settings);
}

public static final void bindLanguagePairSwitch(MaterialSwitch switchTranslator,
   LanguagePairSettingListener listener, WebAppSettings settings, SettingDefinition.LanguagePairMapSetting setting,
   LinearLayout containerEntries, View rowAddEntry, View hairlineEntries, SettingRowBinder binder, MaterialButton btnUndo, String mapKey) {

  // Detaching first keeps setChecked from calling a listener left on this switch by an earlier
  // bind.
  switchTranslator.setOnCheckedChangeListener(null);
  switchTranslator.setChecked(isLanguagePairEnabled(settings, setting));
  switchTranslator.setOnCheckedChangeListener(new CheckedChangeListener(listener, 4));
  // Entries are hidden, not removed, while the feature is off.
  boolean enabled = isLanguagePairEnabled(settings, setting);
  containerEntries.setVisibility(enabled ? View.VISIBLE : View.GONE);
  bindTranslationVisibility(rowAddEntry, hairlineEntries, binder, btnUndo, setting, settings, mapKey);
  // Read at bind time. When it is non-null, entries are added synchronously and the visibility is
  // computed again once they are in place.
  TranslationsController.RuntimeTranslation.TranslationSupport support = AutoTranslateRules.support;

  if (support != null) {
    addLanguagePairEntries(containerEntries, binder, settings,
      mapKey, setting, rowAddEntry, hairlineEntries, btnUndo, support);
    bindTranslationVisibility(rowAddEntry, hairlineEntries,
      binder, btnUndo, setting, settings, mapKey);
    return;
  }
  // 翻译支持尚未就绪时在协程中等待后再添加条目
  kotlinx.coroutines.BuildersKt.launch(binder.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TranslationViewUpdater(null, containerEntries, binder, settings, mapKey, setting,
     rowAddEntry, hairlineEntries, btnUndo));
}

public static final void addLanguagePairEntries(LinearLayout containerEntries, SettingRowBinder binder, WebAppSettings settings,
   String mapKey, SettingDefinition.LanguagePairMapSetting setting, View rowAddEntry, View hairlineEntries, MaterialButton btnUndo,
   TranslationsController.RuntimeTranslation.TranslationSupport support) {
   // Clears the container first, so calling this twice does not duplicate rows.
   containerEntries.removeAllViews();
   Map entries = getStringMap(settings, mapKey);
   // A missing or non-map value leaves the container empty.
   if (entries != null) {
      for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
         // Each row gets its own content-changed action, which recomputes the add-row, hairline
         // and undo-button state.
         containerEntries.addView(binder.createLanguagePairRow(containerEntries, settings, setting, support, (String) entry.getKey(),
            (String) entry.getValue(), new AddLanguagePairAction(rowAddEntry, hairlineEntries, binder, btnUndo, setting, settings, mapKey)));
      }
   }
}

/**
 * Appends an entry unless it is already present; a duplicate changes neither the settings nor the
 * views.
 */
public static final void addStringListEntry(SettingRowBinder binder, WebAppSettings settings, SettingDefinition.StringListSetting setting,
   LinearLayout containerEntries, MaterialButton btnUndo, View view, String entry) {
   List current = getStringList(settings, setting.getKey());
   if (current == null) {
      current = CollectionsKt.emptyList();
   }

   if (!current.contains(entry)) {
      // plus builds a new list, so the previously stored list is left as it was.
      settings.setValue(setting.getKey(), CollectionsKt.plus((Collection) current, entry));
      bindStringListEntries(binder, view, containerEntries, btnUndo, setting, settings);
   }

}

// 添加语言对设置条目到容器视图中
public final void addLanguagePairEntry(WebAppSettings settings, SettingDefinition.LanguagePairMapSetting setting,
   TranslationsController.RuntimeTranslation.TranslationSupport support, LinearLayout container, Function0 onContentChanged) {
   // Picks a default pair for a new row from the supported languages, stores it, adds the row and
   // calls onContentChanged.
   String mapKey = setting.getMapField().getKey();
   Map entries = getStringMap(settings, setting.getMapField().getKey());
   Map emptyMap = MapsKt.emptyMap();
   Set existingKeys = (entries == null ? emptyMap : entries).keySet();
   List<TranslationsController.Language> fromLanguages = support.fromLanguages;
   List emptyList = CollectionsKt.emptyList();

   // 取第一个尚未配置的源语言，全部配置过时退回 "*"
   TranslationsController.Language from = null;
   // Null languages are skipped. Example: sources [en, de] with existing key en gives de.
   Iterator iterator = CollectionsKt.filterNotNull(fromLanguages == null ? emptyList : fromLanguages).iterator();
   while (iterator.hasNext()) {
      TranslationsController.Language candidate = (TranslationsController.Language) iterator.next();
      if (!existingKeys.contains(candidate.code)) {
         from = candidate;
         break;
      }
   }
   String fromCode;
   if (from != null) {
      fromCode = from.code;
   } else if (!existingKeys.contains("*")) {
      fromCode = "*";
   } else {
      fromCode = "";
   }

   // 取第一个与源语言不同的目标语言
   List<TranslationsController.Language> toLanguages = support.toLanguages;
   TranslationsController.Language to = null;
   Iterator iterator1 = CollectionsKt.filterNotNull(toLanguages != null ? toLanguages : emptyList).iterator();
   while (iterator1.hasNext()) {
      TranslationsController.Language candidate = (TranslationsController.Language) iterator1.next();
      // Takes the first target that differs from the chosen source. Example: targets [de, fr] with
      // source de gives fr.
      if (!Intrinsics.areEqual(candidate.code, fromCode)) {
         to = candidate;
         break;
      }
   }
   String toCode = null;
   if (to != null) {
      toCode = to.code;
   }
   if (toCode == null) {
      toCode = "";
   }

   // Nothing is stored or added when no source or target could be chosen.
   if (fromCode.length() == 0 || toCode.length() == 0 || fromCode.equals(toCode)) {
      return;
   }
   Map current = getStringMap(settings, mapKey);
   // A fresh copy is written back rather than changing the stored map in place.
   Map updated = new LinkedHashMap<>(current != null ? current : emptyMap);
   updated.put(fromCode, toCode);
   settings.setValue(mapKey, updated);
   container.addView(createLanguagePairRow(container, settings, setting, support, fromCode, toCode, onContentChanged));
   // Runs after the row is in the container, so the add-row visibility sees the new key.
   onContentChanged.invoke();
}

// 创建语言对设置条目行视图
public final View createLanguagePairRow(LinearLayout containerEntries, WebAppSettings settings, SettingDefinition.LanguagePairMapSetting setting,
   TranslationsController.RuntimeTranslation.TranslationSupport support, String fromCode, String toCode, Function0 onContentChanged) {
   // Inflated without attaching, and the caller adds the row to the container.
   View rowView = this.inflater.inflate(R.layout.item_language_pair_entry, containerEntries, false);
   MaterialButton btnFrom = (MaterialButton) rowView.findViewById(R.id.btnLanguageFrom);
   MaterialButton btnTo = (MaterialButton) rowView.findViewById(R.id.btnLanguageTo);
   MaterialButton btnRemove = (MaterialButton) rowView.findViewById(R.id.btnRemoveEntry);
   String anyLanguage = rowView.getContext().getString(R.string.setting_auto_translate_any_language);
   List<TranslationsController.Language> fromLanguages = support.fromLanguages;
   List emptyList = CollectionsKt.emptyList();
   Iterable sourceLanguages = CollectionsKt.filterNotNull(fromLanguages == null ? emptyList : fromLanguages);
   List<TranslationsController.Language> toLanguages = support.toLanguages;
   List targetLanguages = CollectionsKt.filterNotNull(toLanguages != null ? toLanguages : emptyList);

   // 源语言选项以 "*"（任意语言）开头
   List anyCode = CollectionsKt.listOf("*");
   ArrayList sourceCodes = new ArrayList<>();
   for (TranslationsController.Language language : (Iterable<TranslationsController.Language>) sourceLanguages) {
      sourceCodes.add(language.code);
   }
   // Source codes and labels are built in the same order with "*" first, so each index pairs a
   // code with its label; for example codes [*, en, de] go with labels [any language, English,
   // German].
   ArrayList fromCodes = new ArrayList<>(CollectionsKt.plus((Collection) anyCode, (Iterable) sourceCodes));
   List anyLabel = CollectionsKt.listOf(anyLanguage);
   ArrayList sourceNames = new ArrayList<>();
   for (TranslationsController.Language language : (Iterable<TranslationsController.Language>) sourceLanguages) {
      sourceNames.add(LanguageNames.displayName(language));
   }
   ArrayList fromLabels = new ArrayList<>(CollectionsKt.plus((Collection) anyLabel, (Iterable) sourceNames));

   String mapKey = setting.getMapField().getKey();
   // These mutable holders carry the row's current pair. The pickers, index lookups and remove
   // button all read them, so later picks affect whichever key the row shows now.
   Ref.ObjectRef fromHolder = new Ref.ObjectRef();
   fromHolder.element = fromCode;
   Ref.ObjectRef toHolder = new Ref.ObjectRef();
   toHolder.element = toCode;
   LanguageOptions fromOptions = new LanguageOptions(fromCodes, fromLabels, this, settings, mapKey, fromHolder);
   DelegatingTask fromIndex = new DelegatingTask(fromHolder, fromCodes, this, settings, mapKey);
   // A pick changes the stored pairs: the row's state is shown again and the change handed on to be saved.
   Function0 changedAndTell = () -> { onContentChanged.invoke(); return callbacks.invoke(setting); };
   LanguageSelector onFromSelected = new LanguageSelector(fromHolder, toHolder, changedAndTell, fromCodes, this, settings, mapKey);
   List fromOptionLabels = (List) fromOptions.invoke();
   // An index outside the label list gives null and an empty button text rather than an exception.
   String fromLabel = (String) CollectionsKt.getOrNull(fromOptionLabels, ((Number) fromIndex.invoke()).intValue());
   btnFrom.setText(fromLabel == null ? "" : fromLabel);
   btnFrom.setOnClickListener(new SelectionClickListener(fromOptions, btnFrom, onFromSelected, fromOptions, fromIndex));

   // Target options are derived from the current source held in fromHolder.
   TargetOptionsProvider toOptions = new TargetOptionsProvider(targetLanguages, fromHolder);
   BindingAction toIndex = new BindingAction(targetLanguages, fromHolder, toHolder);
   // A target pick first updates the holders and the stored map, then runs onContentChanged and
   // the callbacks function.
   Function1 onToSelected = index -> { new ProxySettingsFunction(toHolder, fromHolder, targetLanguages, this, settings, mapKey).invoke(index); return changedAndTell.invoke(); };
   List toOptionLabels = (List) toOptions.invoke();
   String toLabel = (String) CollectionsKt.getOrNull(toOptionLabels, ((Number) toIndex.invoke()).intValue());
   btnTo.setText(toLabel == null ? "" : toLabel);
   btnTo.setOnClickListener(new SelectionClickListener(toOptions, btnTo, onToSelected, toOptions, toIndex));
   // Removal reads fromHolder at click time, so it removes the row's current key even after a
   // source pick.
   btnRemove.setOnClickListener(new RowClickListener(this, settings, mapKey, fromHolder, containerEntries, rowView, onContentChanged));
   return rowView;
}

// 任一字段不同于默认值时显示按钮（空集合和空映射视为未设置）
public final void updateOverrideButton(MaterialButton btnOverride, SettingDefinition definition, WebAppSettings settings) {
   // Outside edit mode the button is left exactly as it is.
   if (!(mode instanceof EditMode)) {
      return;
   }

   List<SettingField> fields = definition.getAllFields();
   if (!fields.isEmpty()) {
      for (SettingField field : fields) {
         Object value = settings.getValue(field.getKey());
         // An empty collection or empty map is treated as null, so an empty list matches a default
         // that is null or missing.
         if (value instanceof Collection ? ((Collection) value).isEmpty() : value instanceof Map && ((Map) value).isEmpty()) {
            value = null;
         }

         // A missing default counts as null. Example: a stored emptyList with no default matches,
         // while a stored [a] with default null does not.
         Object defaultValue = WebAppSettings.Companion.getDEFAULTS().get(field.getKey());
         if (defaultValue instanceof Collection ? ((Collection) defaultValue).isEmpty()
               : defaultValue instanceof Map && ((Map) defaultValue).isEmpty()) {
            defaultValue = null;
         }

         // The first differing field shows the button and ends the check.
         if (!Intrinsics.areEqual(value, defaultValue)) {
            btnOverride.setVisibility(0);
            return;
         }
      }
   }
   // 4 is View.INVISIBLE, so the button keeps its space and the row layout does not shift. A
   // definition with no fields always lands here.
   btnOverride.setVisibility(4);
}

/**
 * A missing or non-Boolean switch value counts as disabled.
 */
public static final boolean isLanguagePairEnabled(WebAppSettings settings, SettingDefinition.LanguagePairMapSetting setting) {
   Object value = settings.getValue(setting.getKey());
   Boolean enabled = value instanceof Boolean ? (Boolean) value : null;
   if (enabled != null) {
      return enabled;
   }
   return false;
}

public static final void bindTranslationVisibility(View rowAddEntry, View hairlineEntries, SettingRowBinder binder, MaterialButton btnUndo, SettingDefinition.LanguagePairMapSetting setting,
   WebAppSettings settings, String mapKey) {
   boolean visible;
   TranslationsController.RuntimeTranslation.TranslationSupport support = AutoTranslateRules.support;
   boolean enabled = isLanguagePairEnabled(settings, setting);
   // The add row can be shown only while the switch is on and translation support is loaded.
   if (enabled && support != null) {
     Map entries = getStringMap(settings, mapKey);
     Set existingKeys = (entries == null ? MapsKt.emptyMap() : entries).keySet();
     List fromLanguages = support.fromLanguages;
     if (fromLanguages == null) {
       fromLanguages = CollectionsKt.emptyList();
     }

    // 仍有未配置的源语言或尚无 "*" 条目时可继续添加
    boolean hasUnusedLanguage = false;
    for (Object language : fromLanguages) {
      if (!existingKeys.contains(((TranslationsController.Language) language).code)) {
        hasUnusedLanguage = true;
        break;
      }
    }

    // Example: sources [en, de] with keys {en, de} but no "*" stays visible for a "*" entry;
    // adding "*" hides the row.
    visible = hasUnusedLanguage || !existingKeys.contains("*");
  } else {
    visible = false;
  }

  rowAddEntry.setVisibility(visible ? View.VISIBLE : View.GONE);
  // The hairline follows the switch alone, even while support is still loading.
  hairlineEntries.setVisibility(isLanguagePairEnabled(settings, setting) ? View.VISIBLE : View.GONE);
  binder.updateOverrideButton(btnUndo, setting, settings);
}

public static void showStringMapEntryDialog(
  Context context, SettingDefinition.StringMapSetting setting,
  String key, String value, Function2 listener) {
  // Builds a two-field dialog, prefilled with the given key and value, for adding or editing one
  // map entry.
  int settingNameResId = setting.getDisplayNameResId();
  int keyHintRes = setting.getKeyHintResId();
  int valueHintRes = setting.getValueHintResId();

  // 创建包含键和值输入框的布局容器
  ViewGroup container = DialogViews.createVerticalLayout(context);

  // 创建键输入框
  TextInputLayout keyLayout = DialogViews.createTextInputLayout(context, keyHintRes, 0, 12);
  TextInputEditText keyEdit = DialogViews.createTextInputEditText(keyLayout, key, 1, 1, null);

  // 创建值输入框（带间距）
  TextInputLayout valueLayout = DialogViews.createTextInputLayout(context, valueHintRes,
    context.getResources().getDimensionPixelSize(R.dimen.settings_item_gap), 4);
  TextInputEditText valueEdit = DialogViews.createTextInputEditText(valueLayout, value, 1, 1, null);

  container.addView(keyLayout);
  container.addView(valueLayout);

  MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
  builder.setTitle(settingNameResId);
  builder.setView(container);
  // Created with a null listener. The show listener, which receives the dialog, both fields and
  // their layouts, attaches the real OK behaviour, because an AlertDialog's buttons exist only
  // once it is shown.
  builder.setPositiveButton(android.R.string.ok, null);
  builder.setNegativeButton(android.R.string.cancel, null);
  AlertDialog dialog = builder.create();

  // 清除错误状态
  keyEdit.addTextChangedListener(new ErrorClearingWatcher(keyLayout, 0));
  valueEdit.addTextChangedListener(new ErrorClearingWatcher(valueLayout, 1));

  // 在对话框显示监听器中设置确认按钮行为
  dialog.setOnShowListener(new MapDialogShowListener(
    keyHintRes, valueHintRes, dialog, listener, context,
    keyEdit, valueEdit, keyLayout, valueLayout));

  dialog.show();
  // Focus is requested after show, when the dialog's views are attached.
  keyEdit.requestFocus();
}

public static void showStringListEntryDialog(
  Context context, SettingDefinition.StringListSetting setting,
  String entry, Function1 listener) {
  int titleRes = setting.getDisplayNameResId();
  int hintRes = R.string.setting_domain_entry_hint;
  // Returns null for acceptable text, otherwise a string resource id to show as the error.
  Function1 entryRule = text -> domainEntryError((String) text);

  // 创建输入框容器
  ViewGroup container = DialogViews.createVerticalLayout(context);
  TextInputLayout textInputLayout = DialogViews.createTextInputLayout(context, hintRes, 0, 12);
  // The field is prefilled with the given entry, which the caller supplies when editing and may
  // leave empty when adding.
  TextInputEditText editText = DialogViews.createTextInputEditText(textInputLayout, entry, 17, 1, null);
  container.addView(textInputLayout);

  MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
  builder.setTitle(titleRes);
  builder.setView(container);
  builder.setPositiveButton(android.R.string.ok, null);
  builder.setNegativeButton(android.R.string.cancel, null);
  AlertDialog dialog = builder.create();

  // 清除错误状态
  editText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout, 2));
  // 在对话框显示监听器中设置确定按钮行为
  dialog.setOnShowListener(new DomainDialogShowListener(
    dialog, editText, entryRule, textInputLayout, context, listener));

  dialog.show();
  editText.requestFocus();
}

/**
 * Shows the hairline every time, and bindTranslationVisibility may hide it again for language
 * pairs.
 */
public static void showAddEntryRow(int text, View view) {
   ((TextView) view.findViewById(R.id.textAddEntry)).setText(text);
   View hairlineEntries = view.findViewById(R.id.hairlineEntries);
   hairlineEntries.setVisibility(0);
}

// 获取映射键值对的字符串映射，若类型不匹配返回 null
public static Map getStringMap(WebAppSettings settings, String key) {
   Object value = settings.getValue(key);
   return value instanceof Map ? (Map) value : null;
}

// 获取存储的字符串列表，若类型不匹配返回 null
public static List getStringList(WebAppSettings settings, String key) {
   Object value = settings.getValue(key);
   return value instanceof List ? (List) value : null;
}


// The message for a domain entry: the hint when empty, invalid for a /pattern/ that does not compile, else none.
public static final Integer domainEntryError(String text) {
   // An empty entry gets the hint text as its error.
   if (text.length() == 0) {
      return R.string.setting_domain_entry_hint;
   }
   String pattern = HostMatcher.unwrapSlashes(text);
   // When unwrapSlashes gives null the text is taken as a plain host and accepted; a pattern
   // counts as invalid only when getOrCreate gives null.
   return pattern == null || HostMatcher.getOrCreate(pattern) != null ? null : R.string.setting_domain_entry_invalid;
}

// The keys other entries of the map use, for a holder that keeps the current key (TaskRunner2's default kind).
public static final Set getMapKeysExcept(WebAppSettings settings, String mapKey, ValueHolder current) {
   // Copies the holder's value into a Ref so that mapKeysExcept can be reused unchanged.
   Ref.ObjectRef ref = new Ref.ObjectRef();
   ref.element = current.value;
   return mapKeysExcept(settings, mapKey, ref);
}
}
