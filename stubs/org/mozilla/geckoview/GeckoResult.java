package org.mozilla.geckoview;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GeckoView's GeckoResult (the engine is not served): a promise that is completed
 * once with a value or an exception. Callbacks given to then/accept/map/exceptionally run on the
 * Looper of the thread that registered them (the main looper in the app), or on the completing
 * thread where the registering thread has no Looper.
 */
public class GeckoResult<T> {
    public interface Consumer<T> {
        void accept(T value);
    }

    public interface OnValueListener<T, U> {
        GeckoResult<U> onValue(T value) throws Throwable;
    }

    /** The app's copies name this method onException_2: they implement OnExceptionMapper too. */
    public interface OnExceptionListener<V> {
        GeckoResult<V> onException_2(Throwable exception) throws Throwable;
    }

    public interface OnValueMapper<T, U> {
        U onValue(T value) throws Throwable;
    }

    public interface OnExceptionMapper {
        Throwable onException(Throwable exception) throws Throwable;
    }

    private boolean done;
    private T value;
    private Throwable exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public GeckoResult() {
    }

    public static <U> GeckoResult<U> fromValue(U value) {
        GeckoResult<U> result = new GeckoResult<>();
        result.complete(value);
        return result;
    }

    public static <U> GeckoResult<U> fromException(Throwable exception) {
        GeckoResult<U> result = new GeckoResult<>();
        result.completeExceptionally(exception);
        return result;
    }

    public void complete(T value) {
        finish(value, null);
    }

    public void completeExceptionally(Throwable exception) {
        if (exception == null) throw new NullPointerException("exception");
        finish(null, exception);
    }

    private void finish(T value, Throwable exception) {
        List<Runnable> ready;
        synchronized (this) {
            if (done) throw new IllegalStateException("GeckoResult already complete");
            done = true;
            this.value = value;
            this.exception = exception;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : ready) runnable.run();
    }

    /** Runs body once complete, on the completing thread (or now, if already complete). */
    private void onDone(Runnable body) {
        synchronized (this) {
            if (!done) {
                waiting.add(body);
                return;
            }
        }
        body.run();
    }

    /** Like onDone, but posts body to the registering thread's Looper where it has one. */
    private void onDoneHere(Runnable body) {
        Looper looper = Looper.myLooper();
        onDone(looper == null ? body : () -> new Handler(looper).post(body));
    }

    /** Completes target with this result's outcome once this one completes. */
    private void relayTo(GeckoResult<T> target) {
        onDone(() -> {
            if (exception != null) target.completeExceptionally(exception);
            else target.complete(value);
        });
    }

    public <U> GeckoResult<U> then(OnValueListener<T, U> valueListener) {
        return then(valueListener, null);
    }

    /** A missing listener passes the value or the exception on to the returned result. */
    @SuppressWarnings("unchecked")
    public <U> GeckoResult<U> then(OnValueListener<T, U> valueListener, OnExceptionListener<U> exceptionListener) {
        GeckoResult<U> next = new GeckoResult<>();
        onDoneHere(() -> {
            GeckoResult<U> produced;
            try {
                if (exception == null) {
                    produced = valueListener != null ? valueListener.onValue(value) : fromValue((U) value);
                } else if (exceptionListener != null) {
                    produced = exceptionListener.onException_2(exception);
                } else {
                    produced = fromException(exception);
                }
            } catch (Throwable thrown) {
                next.completeExceptionally(thrown);
                return;
            }
            if (produced == null) next.complete(null);
            else produced.relayTo(next);
        });
        return next;
    }

    public GeckoResult<Void> accept(Consumer<T> valueConsumer) {
        return accept(valueConsumer, null);
    }

    public GeckoResult<Void> accept(Consumer<T> valueConsumer, Consumer<Throwable> exceptionConsumer) {
        return then(value -> {
            if (valueConsumer != null) valueConsumer.accept(value);
            return null;
        }, exception -> {
            if (exceptionConsumer == null) throw exception;
            exceptionConsumer.accept(exception);
            return null;
        });
    }

    public <U> GeckoResult<U> map(OnValueMapper<T, U> mapper) {
        return then(value -> b(mapper, value));
    }

    public GeckoResult<T> exceptionally(OnExceptionListener<T> exceptionListener) {
        return then(null, exceptionListener);
    }

    /** The value listener of map: the mapped value, or the mapper's failure. */
    public static <T, U> GeckoResult<U> b(OnValueMapper<T, U> mapper, T value) {
        try {
            return fromValue(mapper.onValue(value));
        } catch (Throwable thrown) {
            return fromException(thrown);
        }
    }

    /** The exception listener of an exception mapping: fails with the mapped exception. */
    public static <U> GeckoResult<U> d(OnExceptionMapper mapper, Throwable exception) {
        try {
            return fromException(mapper.onException(exception));
        } catch (Throwable thrown) {
            return fromException(thrown);
        }
    }

    /** A value listener that hands the value on to result. */
    public static GeckoResult<Void> g(GeckoResult<Boolean> result, Boolean value) {
        result.complete(value);
        return null;
    }

    /** A task that completes target with the outcome of source. */
    public static <U> void i(GeckoResult<U> source, GeckoResult<U> target) {
        source.relayTo(target);
    }

    /** A task that runs the queued callbacks it was given. */
    public static void j(ArrayList<?> callbacks) {
        for (Object callback : callbacks) ((Runnable) callback).run();
    }
}
