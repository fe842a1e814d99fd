/*
 * Routes a view click to one of two static handlers in WebAppSettingsActivity, passing along the
 * activity and settings entry captured at construction; the kind value chosen by the creator picks
 * which handler runs.
 */
package unnamed;

import android.view.View;

import wtf.mazy.peel.activities.WebAppSettingsActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int $$kind;

    public final WebAppSettingsActivity activity;
    public final SettingsEntry item;

    public ActivityClickListener(WebAppSettingsActivity activity, SettingsEntry item, int kind) {
        $$kind = kind;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to onEntryClicked; every other kind falls through to onEntryOptionClicked.
        switch ($$kind) {
            case 0:
                WebAppSettingsActivity.onEntryClicked(activity, item, view);
                return;
        }

        WebAppSettingsActivity.onEntryOptionClicked(activity, item, view);
    }
}
