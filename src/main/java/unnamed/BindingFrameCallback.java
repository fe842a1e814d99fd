package unnamed;

import android.view.Choreographer;

import androidx.databinding.ViewDataBinding;

/** Chạy lại mRebindRunnable của binding ở khung hình kế tiếp. */
public final class BindingFrameCallback implements Choreographer.FrameCallback {
    public final ViewDataBinding binding;

    public BindingFrameCallback(ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.binding.mRebindRunnable.run();
    }
}
