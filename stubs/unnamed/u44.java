package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for Guava's AsyncFunction under the first commit's short name: its a(input) is apply(input). */
public interface u44 extends AsyncFunction {
    AsyncResult a(Object input);

    @Override
    default ListenableFuture apply(Object input) {
        return a(input);
    }
}
