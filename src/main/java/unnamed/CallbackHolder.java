package unnamed;

/** A view whose click runs callback (EndIconClickListener kind 0). */
public class CallbackHolder {
    public final kotlin.jvm.functions.Function0 callback;

    public CallbackHolder(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }
}
