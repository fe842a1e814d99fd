package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. The flag asks for the long duration, used for failures and results to read. */
public final class DialogUtils {
    private DialogUtils() {}

    public static void showMessage(Context context, int messageRes, Object[] args, boolean longDuration) {
        showMessage(context, context.getString(messageRes, args), longDuration);
    }

    public static void showMessage(Context context, CharSequence message, boolean longDuration) {
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Shows [dialog] for as long as [activity] lives: it is closed when the activity is destroyed. */
    public static void showDialog(android.app.Dialog dialog, androidx.activity.ComponentActivity activity) {
        bindDialog(dialog, activity);
        dialog.show();
    }

    /** Closes [dialog] when [activity] is destroyed, so that no window outlives it. */
    public static void bindDialog(android.app.Dialog dialog, androidx.activity.ComponentActivity activity) {
        activity.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
                dialog.dismiss();
            }
        });
    }

    /** A dialog list's rows: each label with its icon (or none) before it, 40 dp square. */
    public static android.widget.ArrayAdapter<String> iconRows(Context context, java.util.List<String> labels,
            java.util.List<? extends android.graphics.drawable.Drawable> icons) {
        int side = (int) (40 * context.getResources().getDisplayMetrics().density);
        for (android.graphics.drawable.Drawable icon : icons) if (icon != null) icon.setBounds(0, 0, side, side);
        return new android.widget.ArrayAdapter<String>(context, android.R.layout.select_dialog_item, android.R.id.text1, labels) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
                android.widget.TextView row = (android.widget.TextView) super.getView(position, convertView, parent);
                row.setCompoundDrawablesRelative(icons.get(position), null, null, null);
                row.setCompoundDrawablePadding(side / 3);
                return row;
            }
        };
    }

    /** A scope over [context], as a coroutine started from a future's resolver runs in. */
    public static kotlinx.coroutines.CoroutineScope toScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static void logWarning(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    /**
     * Hands [action] to [block], which runs it when it may (at once, or once a prompt allows it);
     * when the action is done, the dialog that [holder] holds is closed (TaskRunner2 kinds 1 and 2).
     */
    public static void runAction(ValueHolder holder, kotlin.jvm.functions.Function1 block, ActionCallback action) {
        action.onDone = () -> {
            if (holder.value instanceof android.content.DialogInterface) {
                ((android.content.DialogInterface) holder.value).dismiss();
            }
            return kotlin.Unit.INSTANCE;
        };
        block.invoke(action);
    }

    public static void logError(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    /** Gives [button] [description] again, and a long press (which shows it) only where there is one. */
    public static void applyDescription(com.google.android.material.internal.CheckableImageButton button, CharSequence description) {
        button.setContentDescription(description);
        button.setLongClickable(!android.text.TextUtils.isEmpty(description));
    }

    /** Fails with an IllegalArgumentException of [message]. */
    public static void failIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Reads one CBOR value from [stream] (EncodedValue.parse). */
    public static EncodedValue readValue(ValueInputStream stream) throws MalformedValueException {
        return stream.readValue();
    }

    /** Runs [block] in a new scope under the caller's, and returns once it and its children are done (kotlinx coroutineScope). */
    public static Object coroutineScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static void logWarning(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }

    public static void warn(String tag, String message, Throwable error) {
        logWarning(tag, message, error);
    }

    public static void logFailure(String tag, String message, Throwable error) {
        logError(tag, message, error);
    }

    /** Log metadata as PropertyMap reads it (Flogger's Metadata): keys with their values, pairwise and in order. */
    private ValueSerializer<?>[] keys = {};
    private Object[] values = {};

    public DialogUtils(ValueSerializer<?>[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    public int count() {
        return keys.length;
    }

    public ValueSerializer<?> at(int i) {
        return keys[i];
    }

    public Object valueAt(int i) {
        return values[i];
    }
}
