package unnamed;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Stand-in for the Phenotype fallback that makes the process's flag context from the application
 * context (obfuscated there): one on the background thread pool, with no listener and no storage.
 */
public final class ApplicationResolver {
    public final Context context;
    public final int kind;

    public ApplicationResolver(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public Object resolve() {
        return new FlagContext(context, () -> null, () -> null, AsyncTask.THREAD_POOL_EXECUTOR::execute);
    }
}
