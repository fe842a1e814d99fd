package unnamed;

import android.view.View;

/** The group list's row callbacks (GroupListActivity's ComponentDelegate): open a group's settings, select it, show its menu. */
public interface ComponentHost {
    void openGroupSettings(Object group);

    void selectGroup(Object group);

    void showGroupMenu(View anchor, Object group);
}
