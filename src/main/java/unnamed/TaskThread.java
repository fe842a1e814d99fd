/*
 * A Thread with two modes. Mode 0 is one lazily started, shared daemon thread running a Looper.
 * post2 and getHandler start it on first use, and its Handler is published through the static
 * handler field under the class lock. Mode 1 runs a DecoderLoop, calling decodeStep until it
 * returns false.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class TaskThread extends Thread {
    public final int mode;
    public Object task;

    /**
     * On the first call the task becomes the new thread's start task, run on that thread before
     * its loop starts; later calls post it to the published handler.
     */
    public static synchronized void post2(Runnable task) {
        if (instance == null) {
            TaskThread thread = new TaskThread();
            thread.task = task;
            instance = thread;
            thread.setDaemon(true);
            instance.start();
            return;
        }
        getHandler().post(task);
    }

    public static synchronized Handler getHandler() {
        if (instance == null) {
            TaskThread thread = new TaskThread();
            thread.task = null;
            instance = thread;
            thread.setDaemon(true);
            instance.start();
        }
        // Block until the background looper has published its handler
        while (true) {
            Handler current = TaskThread.handler;
            if (current != null) {
                return current;
            }
            try {
                // wait releases the class lock, which lets run enter its synchronized block and
                // publish the handler; the loop rechecks after every wakeup.
                TaskThread.class.wait();
            } catch (InterruptedException interrupt) {
            }
        }
    }

    public TaskThread() {
        super();
        this.mode = 0;
    }

    public TaskThread(DecoderLoop decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.mode = 1;
        this.task = decoder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                setName("GeckoBackgroundThread");
                Looper.prepare();
                synchronized (TaskThread.class) {
                    // Created after Looper.prepare, so the handler is bound to this thread's
                    // looper.
                    TaskThread.handler = new Handler();
                    TaskThread.class.notifyAll();
                }
                Runnable runnable = (Runnable) task;
                if (runnable != null) {
                    runnable.run();
                    this.task = null;
                }
                Looper.loop();
                return;
            }
            default: {
                DecoderLoop decoder = (DecoderLoop) this.task;
                try {
                    while (decoder.decodeStep()) {
                    }
                    return;
                } catch (InterruptedException e) {
                    // An interrupt ends decoding with an IllegalStateException on this thread.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public static TaskThread instance;
    public static Handler handler;
}
