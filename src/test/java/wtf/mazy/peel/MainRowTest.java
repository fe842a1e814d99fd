package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static wtf.mazy.peel.Ui.*;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wtf.mazy.peel.activities.MainActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.WebAppSettings;

/** The row menu's clone, which runs through CompositeCallback's menu branch. */
@RunWith(RobolectricTestRunner.class)
public class MainRowTest {
    @Test
    public void cloneFromTheRowMenuAddsACopyBesideIt() throws Exception {
        DataTest.seed(RuntimeEnvironment.getApplication(), new WebAppSettings(), new WebAppSettings());
        DataManager.INSTANCE.load(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView work = activity.findViewById(R.id.web_app_list);
        rowMenu(work, 0, activity.getString(R.string.clone));
        waitFor(() -> titles(work).size() == 2);
        assertEquals(List.of("Mail", "Mail"), titles(work));
        assertEquals(3, DataManager.INSTANCE.getSortedWebApps().size());
    }
}
