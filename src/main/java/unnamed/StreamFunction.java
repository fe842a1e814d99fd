/*
 * Function that builds a new StreamWrapper around a new StreamSource from the shared factory and
 * options for each key, and sets the shared flag.
 */
package unnamed;

import java.util.function.Function;

public final class StreamFunction implements Function {
    public final boolean[] firstCall;
    public final StreamOptions options;
    public final SourceFactory sourceFactory;

    public StreamFunction(SourceFactory sourceFactory, StreamOptions streamOptions, boolean[] firstCall) {
        this.sourceFactory = sourceFactory;
        this.options = streamOptions;
        this.firstCall = firstCall;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument must be a String; the result does not depend on its value.
        String key = (String) obj;
        StreamSource streamSource = new StreamSource(this.sourceFactory, this.options);
        StreamWrapper streamWrapper = new StreamWrapper(streamSource);
        // Element 0 of the caller's array is true after any call.
        this.firstCall[0] = true;
        return streamWrapper;
    }
}
