package unnamed;

/** What a click does (EndIconClickListener kind 15). */
public interface ClickAction {
    void perform();
}
