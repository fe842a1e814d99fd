package unnamed;

import android.os.Binder;

/** Stand-in for a Play services result callback binder (obfuscated there): the task source a reply completes. */
public final class TaskResultBinder extends Binder {
    public final TaskSource taskSource;

    public TaskResultBinder(TaskSource taskSource) {
        this.taskSource = taskSource;
    }
}
