/*
 * On release, reapplies an end icon's current content description through
 * DialogUtils.applyDescription. Kind 0 targets the owner's primary icon, and any other kind
 * targets its secondary icon.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class IconDescriptionUpdater implements Releasable {
    /**
     * Only 0 is singled out; every other value picks the secondary icon.
     */
    public final int kind;
    public final EndIconOwner owner;

    public IconDescriptionUpdater(EndIconOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.Releasable
    public final void release() {
        switch (this.kind) {
            case 0:
                CheckableImageButton primaryButton = this.owner.primaryIcon;
                DialogUtils.applyDescription(primaryButton, primaryButton.getContentDescription());
                return;
            default:
                CheckableImageButton secondaryButton = this.owner.secondaryIcon;
                DialogUtils.applyDescription(secondaryButton, secondaryButton.getContentDescription());
                return;
        }
    }
}
