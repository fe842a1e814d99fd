package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for the first commit's name of appcompat's MenuBuilder. */
public class MenuContainer extends MenuBuilder {
    public MenuContainer(Context context) {
        super(context);
    }
}
