package unnamed;

import androidx.lifecycle.Observer;

/** Lifecycle's Observer under the name LiveDataBinding implements: each new value reaches onChange. */
public interface LiveDataObserver extends Observer<Object> {
    void onChange(Object value);

    @Override
    default void onChanged(Object value) {
        onChange(value);
    }
}
