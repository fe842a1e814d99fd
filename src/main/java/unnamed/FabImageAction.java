/*
 * Applies an icon and an accessibility description, both given as resource ids, to a
 * FloatingActionButton and then shows it.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabImageAction extends FabAction
{
    @DrawableRes
    public final int imageResId;
    @StringRes
    public final int descriptionResId;

    public FabImageAction(@DrawableRes int imageResId, @StringRes int descriptionResId)
    {
        this.imageResId = imageResId;
        this.descriptionResId = descriptionResId;
    }

    @Override
    public final void apply(FloatingActionButton fab)
    {
        fab.setImageResource(imageResId);
        // The description string is resolved through the button's own context each time apply
        // runs.
        fab.setContentDescription(fab.getContext().getString(descriptionResId));
        fab.show();
    }
}
