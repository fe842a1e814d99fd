/*
 * Combines small GeckoView result callbacks with static helpers that each build one exception and
 * throw it, so a caller can raise a failure in a single call. The exception-listener and
 * exception-mapper callbacks pass the Throwable on to GeckoView helpers. onValue converts a
 * GeckoBundle, accept releases the second member of a ComponentPair, and createDependencies
 * supplies one ServiceModule. None of the fail methods returns normally. Their messages join the
 * arguments in parameter order.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.InvalidObjectException;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.PageExtractionController;
import org.mozilla.geckoview.SessionFinder;
import org.mozilla.geckoview.StorageController;

/**
 * Implements several callback interfaces at once. The kind given to the constructor only matters
 * to onValue; the mode25 to mode29 constants are shared instances.
 */
public final class GeckoResultHelper
        implements GeckoResult.OnExceptionListener, ErrorMapper, ResultTransformer, GeckoResult.OnValueMapper,
        GeckoResult.OnExceptionMapper, ValueSupplier {
    public static final GeckoResultHelper mode25 = new GeckoResultHelper(25);
    public static final GeckoResultHelper mode26 = new GeckoResultHelper(26);
    public static final GeckoResultHelper mode27 = new GeckoResultHelper(27);
    public static final GeckoResultHelper mode28 = new GeckoResultHelper(28);
    public static final GeckoResultHelper mode29 = new GeckoResultHelper(29);
    /**
     * Values 15 and 16 select dedicated branches. Every other value, including the shared 25 to 29
     * instances, falls to the default branch.
     */
    public final int kind;

    @Override // org.mozilla.geckoview.GeckoResult.OnExceptionListener
    public final GeckoResult onException_2(Throwable throwable) {
        return PageExtractionController.SessionPageExtractor.d(throwable);
    }

    public GeckoResultHelper(int i) {
        this.kind = i;
    }

    public static void failAssertion(Object message) {
        throw new AssertionError(message);
    }

    /**
     * FileNotFoundException is checked, yet no throws clause is declared. rethrowUnchecked throws
     * it unchanged, so callers receive the real FileNotFoundException.
     */
    public static void failFileNotFound(String prefix, Object value) {
        try {
            throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void failIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message order is prefix, index, suffix. For example, prefix "Index ", index 5 and suffix
     * " out of range" give "Index 5 out of range".
     */
    public static void failIllegalArgumentFormat(Object index, String prefix, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(index).append(suffix).toString());
    }

    public static void failIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failIllegalArgumentValue(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    /**
     * The message ends with a period: prefix "Bad version " and 3 give "Bad version 3.".
     */
    public static void failInvalidObject(int i, String prefix) throws InvalidObjectException {
        throw new InvalidObjectException(new StringBuilder(prefix).append(i).append('.').toString());
    }

    public static void failIllegalArgumentWith(String prefix, Object value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * The four values are appended right after the prefix with no separator, so any spacing must
     * already be part of them.
     */
    public static void failIllegalArgumentFields(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * String.valueOf turns null parts into "null" instead of failing, and the throwable becomes
     * the cause.
     */
    public static void failIllegalStateCause(Object first, Object second, Object third, Throwable throwable) {
        String firstText = String.valueOf(first);
        String secondText = String.valueOf(second);
        String thirdText = String.valueOf(third);
        throw new IllegalStateException(firstText + secondText + thirdText, throwable);
    }

    public static void failIllegalState() {
        throw new IllegalStateException();
    }

    public static void failUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void failIllegalStateWith(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void failIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void failRuntimeCause(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    public static void failRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * With only a cause given, the message becomes the cause's toString, as
     * RuntimeException(Throwable) defines.
     */
    public static void failRuntimeWrap(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /**
     * The value must be a ComponentPair; only its second member is released.
     */
    @Override
    public final void accept(Object value) {
        ((ComponentPair) value).second.release();
    }

    @Override
    public final ModuleDependency[] createDependencies() {
        return new ModuleDependency[]{new ServiceModule()};
    }

    @Override // org.mozilla.geckoview.GeckoResult.OnExceptionMapper
    public final Throwable onException(Throwable throwable) {
        return StorageController.a(throwable);
    }

    @Override
    public final Object onValue(Object value) {
        int i = this.kind;
        // The cast happens before the switch, so a value that is not a GeckoBundle fails in every
        // branch.
        GeckoBundle geckoBundle = (GeckoBundle) value;
        switch (i) {
            case 15:
                return SessionFinder.a(geckoBundle);
            case 16:
                return StorageController.c(geckoBundle);
            default:
                return StorageController.b(geckoBundle);
        }
    }

    /**
     * T is erased at runtime, so t is thrown as its real type without being declared. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
