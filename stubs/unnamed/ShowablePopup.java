package unnamed;

/** Appcompat's ShowableListMenu under the name the copies use (the same interface). */
public interface ShowablePopup extends androidx.appcompat.view.menu.ShowableListMenu {
}
