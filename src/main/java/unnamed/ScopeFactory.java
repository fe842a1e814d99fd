package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The application scope's exception handler: a failed background job is logged and the scope
 * goes on (it has a supervisor job), so one failure never ends the process.
 */
public final class ScopeFactory extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ScopeFactory(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("AppScope", "background job failed", exception);
    }
}
