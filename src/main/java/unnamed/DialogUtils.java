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
}
