package unnamed;

import android.view.View;

/** A row action taking the clicked view and the row's item (the notification list's delete confirm). */
public interface ItemViewAction {
    void onDeleteConfirmed(View view, Object target);
}
