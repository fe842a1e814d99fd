package unnamed;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Runs at the end of an animation; kind picks what. Kind 19: the toolbar has faded out, so its
 * mode switch runs, then the switch that waited meanwhile, if any, and the toolbar fades back in.
 */
public final class RunnableDispatch implements Runnable {
    public final int kind;
    public final Object target;
    public final kotlin.jvm.functions.Function0 task;

    public RunnableDispatch(int kind, Object target, kotlin.jvm.functions.Function0 task) {
        this.kind = kind;
        this.target = target;
        this.task = task;
    }

    @Override
    public final void run() {
        MaterialToolbar toolbar = (MaterialToolbar) this.target;
        this.task.invoke();
        Object pending = toolbar.getTag(PropertyBuilder.pendingActionTag);
        toolbar.setTag(PropertyBuilder.pendingActionTag, null);
        if (pending instanceof PendingAction) {
            ((PendingAction) pending).task.invoke();
        }
        toolbar.setTag(PropertyBuilder.animatingTag, null);
        toolbar.animate().alpha(1.0f).setDuration(100L).start();
    }
}
