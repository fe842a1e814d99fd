package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for a Play services flag client's context helpers (obfuscated there): whether the Play services app is there, and a call run on an executor. */
public final class ContextTasks {
    private ContextTasks() {
    }

    public static boolean useService(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static ListenableFuture callAsync(Context context, Callable callable, Executor executor) {
        ListenableFutureTask task = ListenableFutureTask.create(callable);
        executor.execute(task);
        return task;
    }
}
