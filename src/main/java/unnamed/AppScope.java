package unnamed;

import kotlinx.coroutines.CoroutineScope;

import wtf.mazy.peel.util.App;

/** The application's coroutine scope, which App creates at start. */
public final class AppScope {
    private AppScope() {}

    public static CoroutineScope get() {
        return App.scope;
    }
}
