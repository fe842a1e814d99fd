package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** Stand-in for media3-session's handler of resolved media items: keeps what the future gave for the session, or logs its failure. The tint members are appcompat's TintInfo, as ImageViewHelper uses them: a tint list and mode, each with whether it is set. */
public final class DeferredResultHandler implements FutureCallback<Object> {
    public QueueOwner owner;
    public TimelineInfo timeline;
    public boolean refill;
    public boolean resetCurrentItem;
    public Object result;

    @Override
    public void onSuccess(Object result) {
        this.result = result;
    }

    @Override
    public void onFailure(Throwable t) {
        android.util.Log.e("MediaSessionImpl", "Failed to resolve media items", t);
    }
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
