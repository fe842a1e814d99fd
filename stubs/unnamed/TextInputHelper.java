package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public final class TextInputHelper {
    public final android.widget.EditText editText;
    public final int kind;

    public TextInputHelper(android.widget.EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }
}
