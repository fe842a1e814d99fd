/*
 * Carries a suspended call to ExtensionToggler.toggle, storing the resumed result and re-entering
 * toggle with itself as the continuation.
 */
package unnamed;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ExtensionToggler owner;

    public ContinuationState(ExtensionToggler extensionToggler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = extensionToggler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.toggle(null, this);
    }
}
