package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/** Stand-in for appcompat's ActionMenuPresenter.OverflowMenuButton (private there): the overflow button and its presenter. */
public class MenuBinding extends AppCompatImageView {
    public final androidx.appcompat.widget.a owner;

    public MenuBinding(Context context, androidx.appcompat.widget.a owner) {
        super(context);
        this.owner = owner;
    }
}
