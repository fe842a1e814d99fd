/*
 * Handles a drop by requesting drag permissions for the event, wrapping its clip data as a
 * drag-and-drop content payload, and handing it to the view's receive-content handling. The text
 * view variant first moves the cursor to the drop point so the content is inserted there.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragAndDropHelper {

    public static boolean handleDropIntoTextView(DragEvent dragEvent, TextView textView, Activity activity) {

        // Permissions are requested before the clip data is read, because content URIs in a drop
        // from another app cannot be opened without them.
        activity.requestDragAndDropPermissions(dragEvent);
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch edit groups the cursor move and the insertion, and the finally block closes it
        // even if receiving the content throws.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ContentInfoBuilder builder;
            // Source 3 is ContentInfo's drag-and-drop source; from API 31 the platform builder is
            // used, while older releases set the legacy builder's fields directly.
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new PlatformContentInfoBuilder(clipData, 3);
            } else {
                LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
                builder = legacyBuilder;
                legacyBuilder.clip = clipData;
                legacyBuilder.source = 3;
            }
            androidx.core.view.ViewCompat.performReceiveContent(textView, builder.build());
        } finally {
            textView.endBatchEdit();
        }
        // Returns true unconditionally, reporting the drop as handled whatever the view did with
        // the content.
        return true;
    }

    public static boolean handleDropIntoView(final DragEvent dragEvent, View view, Activity activity) {

        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ContentInfoBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentInfoBuilder(clipData, 3);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 3;
        }
        androidx.core.view.ViewCompat.performReceiveContent(view, builder.build());
        return true;
    }
}
