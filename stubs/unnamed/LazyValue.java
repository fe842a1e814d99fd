package unnamed;

import com.google.common.base.Supplier;

/** Stand-in for a lazily made value (Dagger's Lazy there): made by the supplier on the first get, then kept. */
public final class LazyValue {
    private final Supplier supplier;
    private volatile Object value;

    public LazyValue(Supplier supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = supplier.get();
                }
            }
        }
        return value;
    }
}
