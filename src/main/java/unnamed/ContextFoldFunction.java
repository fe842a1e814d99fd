package unnamed;

public final class ContextFoldFunction implements SuspendFunction2 {
    public final int kind;

    public ContextFoldFunction(int i) {
        this.kind = i;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object acc, Object element) {
        switch (this.kind) {
            case 0:
                String str = (String) acc;
                ContextElement contextElement = (ContextElement) element;
                str.getClass();
                contextElement.getClass();
                return str.length() == 0 ? contextElement.toString() : str + ", " + contextElement;
            case 1:
                ExecutionContext context = (ExecutionContext) acc;
                ContextElement element2 = (ContextElement) element;
                context.getClass();
                element2.getClass();
                // Adds the element while keeping any interceptor at the end.
                ExecutionContext remaining = context.minusKey(element2.getKey());
                EmptyExecutionContext empty = EmptyExecutionContext.INSTANCE;
                if (remaining != empty) {
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    Interceptor interceptor = (Interceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        element = new CombinedExecutionContext(element2, remaining);
                    } else {
                        ExecutionContext left = remaining.minusKey(interceptorKey);
                        element = left == empty ? new CombinedExecutionContext(interceptor, element2) : new CombinedExecutionContext(interceptor, new CombinedExecutionContext(element2, left));
                    }
                }
                return element;
            case 2:
                boolean zBooleanValue = ((Boolean) acc).booleanValue();
                ContextElement flagElement = (ContextElement) element;
                return Boolean.valueOf(zBooleanValue);
            case 3:
                return ((ExecutionContext) acc).plus((ContextElement) element);
            case 4:
                return ((ExecutionContext) acc).plus((ContextElement) element);
            case 5:
                return DialogUtils2.combine(acc, element);
            case 6:
                return Integer.valueOf(((Integer) acc).intValue() + 1);
            case 7:
                ContextElement current = (ContextElement) element;
                if (current instanceof ContextValueElement) {
                    Integer num = (Integer) (!(acc instanceof Integer) ? null : acc);
                    int depth = num != null ? num.intValue() : 1;
                    acc = 0 == depth ? current : Integer.valueOf(depth + 1);
                }
                return acc;
            case 8:
                ContextValueElement found = (ContextValueElement) acc;
                ContextElement candidate = (ContextElement) element;
                return found != null ? found : candidate instanceof ContextValueElement ? (ContextValueElement) candidate : null;
            default:
                ContextValueState state = (ContextValueState) acc;
                ContextElement entry = (ContextElement) element;
                if (entry instanceof ContextValueElement) {
                    ContextValueElement valueElement = (ContextValueElement) entry;
                    ExecutionContext stateContext = state.context;
                    // Stores the element and its current value in the next free slot.
                    Object value = valueElement.readValue();
                    Object[] array = state.values;
                    int i = state.count;
                    array[i] = value;
                    ContextValueElement[] elements = state.elements;
                    state.count = i + 1;
                    elements[i] = valueElement;
                }
                return state;
        }
    }
}
