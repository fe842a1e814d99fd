package unnamed;

import android.widget.ImageButton;

/** Stand-in for Material's end layout of a TextInputLayout (package-private in the served library): its end icon button. */
public class EndIconOwner {
    public final ImageButton endIconView;

    public EndIconOwner(ImageButton endIconView) {
        this.endIconView = endIconView;
    }

    /** The start and end icon buttons whose descriptions IconDescriptionUpdater applies again. */
    public com.google.android.material.internal.CheckableImageButton primaryIcon;
    public com.google.android.material.internal.CheckableImageButton secondaryIcon;
}
