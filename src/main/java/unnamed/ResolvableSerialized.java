/*
 * A Serializable wrapper that, through the readResolve hook, replaces itself after deserialization
 * with whatever its delegate's resolve returns.
 */
package unnamed;

import java.io.Serializable;

public final class ResolvableSerialized implements Serializable {

    public final ResolvableValue delegate;

    public ResolvableSerialized(ResolvableValue delegate) {
        this.delegate = delegate;
	}

    public final Object readResolve() {
        return this.delegate.resolve();
    }
}
