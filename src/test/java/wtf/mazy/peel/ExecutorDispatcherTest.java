package wtf.mazy.peel;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ExecutorDispatcher;

/** A delay on the executor's dispatcher resumes its continuation (through TypedRunnable case 14), or the fallback does. */
@RunWith(RobolectricTestRunner.class)
public class ExecutorDispatcherTest {
    private static CancellableContinuationImpl<Object> waiting(CountDownLatch resumed) {
        Continuation<Object> delegate = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.countDown();
            }
        };
        CancellableContinuationImpl<Object> continuation = new CancellableContinuationImpl<>(delegate, 1);
        continuation.initCancellability();
        continuation.getResult(); // suspends, as a delay does
        return continuation;
    }

    @Test
    public void delayResumesOnTheExecutorAndAfterRejection() throws Exception {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ExecutorDispatcher dispatcher = new ExecutorDispatcher(executor);
        CountDownLatch resumed = new CountDownLatch(1);
        dispatcher.scheduleResumeAfterDelay(10, waiting(resumed));
        assertTrue(resumed.await(5, TimeUnit.SECONDS));

        dispatcher.close();
        CountDownLatch fallback = new CountDownLatch(1);
        dispatcher.scheduleResumeAfterDelay(10, waiting(fallback));
        assertTrue(fallback.await(5, TimeUnit.SECONDS));
    }
}
