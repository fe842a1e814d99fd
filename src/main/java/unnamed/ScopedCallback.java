package unnamed;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Callbacks bound to a context and a scope. Case 27: DataManager's side effects, told the uuids of
 * deleted web apps: their home-screen shortcuts are disabled and their shortcut icon settings
 * deleted.
 */
public final class ScopedCallback implements Function1<List<String>, Unit> {
    public final int caseId;
    public final Context context;
    public final CoroutineScope scope;

    public ScopedCallback(int caseId, Context context, CoroutineScope scope) {
        this.caseId = caseId;
        this.context = context;
        this.scope = scope;
    }

    @Override
    public Unit invoke(List<String> uuids) {
        switch (caseId) {
            default:
                ShortcutManagerCompat.disableShortcuts(context, uuids, null);
                for (String uuid : uuids) {
                    context.deleteSharedPreferences(uuid.concat("_shortcut_icon"));
                }
                return Unit.INSTANCE;
        }
    }
}
