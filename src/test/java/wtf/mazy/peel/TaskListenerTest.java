package wtf.mazy.peel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CompletionListener;
import unnamed.ExecutorListenerNotifier;
import unnamed.TaskResult;

/** A canceled listener runs through ExecutorListenerNotifier kind 0 and DispatchRunnable2 kind 8, for canceled tasks only. */
@RunWith(RobolectricTestRunner.class)
public class TaskListenerTest {
    @Test
    public void onlyACanceledTaskReachesTheCanceledListener() {
        int[] told = {0};
        ExecutorListenerNotifier notifier =
                new ExecutorListenerNotifier(Runnable::run, new CompletionListener(() -> told[0]++));
        TaskResult done = new TaskResult();
        done.complete = true;
        notifier.notifyListener(done);
        assertEquals(0, told[0]);
        done.canceled = true;
        notifier.notifyListener(done);
        assertEquals(1, told[0]);
    }
}
