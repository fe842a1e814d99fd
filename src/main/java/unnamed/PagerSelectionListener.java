package unnamed;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Moves the pager to the position of the selected tab.
 */
public final class PagerSelectionListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    public final int mode;
    public final ViewGroup pager;

    public PagerSelectionListener(ViewGroup pager, int i) {
        this.mode = i;
        this.pager = pager;
    }

    @Override // unnamed.TabSelectionListener
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab selectedTab) {
        // Mode 0 requires the pager to be a ViewPager and jumps without animation. Other modes
        // require a ViewPager2 and scroll smoothly. A mismatched view throws ClassCastException.
        switch (this.mode) {
            case 0:
                ((ViewPager) this.pager).setCurrentItem(selectedTab.getPosition());
                break;
            default:
                ((ViewPager2) this.pager).setCurrentItem(selectedTab.getPosition(), true);
                break;
        }
    }

    // A tab that is left or selected again does not move the pager.
    @Override
    public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }
}
