package unnamed;

/** A one-shot mark that a dialog was answered (DialogClickListener's default kind sets it; DismissHandler reads it). */
public final class ToggleGuard {
    public boolean flag;
}
