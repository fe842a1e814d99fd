package unnamed;

import android.os.Binder;
import android.os.Parcel;

/** Stand-in for a Play services callback binder (not served): completes the task when the service answers. */
public final class FrameCallbackStub extends Binder {
    public final FrameRequest request;
    public final TaskSource completion;

    public FrameCallbackStub(FrameRequest request, TaskSource completion) {
        this.request = request;
        this.completion = completion;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        completion.task.setResult(null);
        return true;
    }
}
