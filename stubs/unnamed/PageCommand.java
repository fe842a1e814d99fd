package unnamed;

import android.view.View;

/** Stand-in for ViewPager2's accessibility page command (internal there): moves to the next page. */
public interface PageCommand {
    boolean onPageNext(View view);
}
