package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;

/** The views of the small entry dialogs of the settings rows, built in code. */
public final class DialogViews {
    private DialogViews() {}

    public static ViewGroup createVerticalLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 24);
        layout.setPadding(padding, dp(context, 8), padding, 0);
        return layout;
    }

    /** A text field box with the hint [hintRes], [topMargin] pixels below the view before it. */
    public static TextInputLayout createTextInputLayout(Context context, int hintRes, int topMargin, int unused) {
        TextInputLayout layout = new TextInputLayout(context);
        layout.setHint(context.getString(hintRes));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = topMargin;
        layout.setLayoutParams(params);
        return layout;
    }

    /** The field of [layout], holding [text]; [onDone], where given, runs when the keyboard's done key is pressed. */
    public static TextInputEditText createTextInputEditText(TextInputLayout layout, String text, int inputType,
            int maxLines, Function0<?> onDone) {
        TextInputEditText editText = new TextInputEditText(layout.getContext());
        editText.setInputType(inputType);
        editText.setMaxLines(maxLines);
        editText.setText(text);
        if (text != null) editText.setSelection(text.length());
        if (onDone != null) {
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setOnEditorActionListener((view, actionId, event) -> {
                if (actionId != EditorInfo.IME_ACTION_DONE) return false;
                onDone.invoke();
                return true;
            });
        }
        layout.addView(editText);
        return editText;
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
