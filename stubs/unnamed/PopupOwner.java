package unnamed;

/** Stand-in for appcompat's MenuPopupHelper as ActionMenuPresenter's popups: create is getPopup, the popup it shows. */
public interface PopupOwner {
    ShowablePopup create();
}
