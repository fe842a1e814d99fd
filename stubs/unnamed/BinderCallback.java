package unnamed;

import android.os.Binder;
import android.os.Parcel;

/**
 * Stand-in for the binder callback a Play services listener call hands to the service (obfuscated
 * there): a call from the service gives its value to the listener and completes the holder's task.
 */
public class BinderCallback extends Binder {
    public final ResultListener callback;
    public final CompletionHolder holder;
    public final int kind;

    public BinderCallback(ResultListener callback, CompletionHolder holder, int kind) {
        this.callback = callback;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code > LAST_CALL_TRANSACTION) {
            return false;
        }
        Object value = data.readValue(ParcelUtils.CLASS_LOADER);
        if (callback != null) {
            callback.onResult(value);
        }
        holder.setResult(value);
        return true;
    }
}
