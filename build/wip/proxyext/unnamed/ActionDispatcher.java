package unnamed;

// placeholder until dispatch lands
public final class ActionDispatcher implements kotlin.jvm.functions.Function1 {
    public ActionDispatcher(int caseId, Object primary, Object secondary) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("placeholder");
    }
}
