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

    public static void logWarning(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
