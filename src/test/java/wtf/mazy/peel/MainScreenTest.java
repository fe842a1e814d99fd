package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wtf.mazy.peel.activities.MainActivity;
import wtf.mazy.peel.util.App;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void startShowsTabsAndTheEmptyList() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.content.tabLayout.getTabCount());
        assertEquals(activity.getString(R.string.ungrouped), activity.content.tabLayout.getTabAt(0).getText());
        TextView empty = activity.findViewById(R.id.empty_state_text);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.empty_state_message), empty.getText().toString());
    }
}
