/*
 * Starts MainActivity first with no saved data and then with two seeded apps, and checks the tab
 * strip and the first tab's list. With no data there is a single Ungrouped tab showing the
 * empty-state message. Seeded data gives a Work tab before Ungrouped, with Mail as its only row
 * and the empty-state text hidden.
 */
package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wtf.mazy.peel.activities.MainActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;
import wtf.mazy.peel.util.App;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void startShowsTabsAndTheEmptyList() {
        // Checks that Robolectric built the application as App, the class the other tests also run
        // under.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        DataManager.INSTANCE.load(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the tabs and the pager's first page be created before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.content.tabLayout.getTabCount());
        assertEquals(activity.getString(R.string.ungrouped), activity.content.tabLayout.getTabAt(0).getText());
        TextView empty = activity.findViewById(R.id.empty_state_text);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.empty_state_message), empty.getText().toString());
    }

    @Test
    public void aWebAppSavedBeforeStartIsListedUnderItsGroupsTab() {
        DataTest.seed(RuntimeEnvironment.getApplication(), new WebAppSettings(), new WebAppSettings());
        DataManager.INSTANCE.load(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Two seeded apps in two groupings give two tabs, the named group first and Ungrouped
        // last.
        assertEquals(2, activity.content.tabLayout.getTabCount());
        assertEquals("Work", activity.content.tabLayout.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.ungrouped), activity.content.tabLayout.getTabAt(1).getText());
        RecyclerView list = activity.findViewById(R.id.web_app_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Mail", ((TextView) list.getChildAt(0).findViewById(R.id.item_primary)).getText().toString());
        // The empty-state text is looked up in this list's own page, since each tab's page holds
        // its own copy.
        assertEquals(View.GONE, ((View) list.getParent()).findViewById(R.id.empty_state_text).getVisibility());
    }
}
