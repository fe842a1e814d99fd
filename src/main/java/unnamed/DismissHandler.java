/*
 * Dialog dismiss listener whose behaviour depends on kind. Kinds 0 and 1 pass a picked date or
 * time from a holder to a callback, or run a fallback task when nothing was picked. Every other
 * kind completes a Gecko choice prompt's result with the prompt's dismiss response, unless a
 * shared boolean flag is already set. The payload, callback and fallback fields are cast to
 * different types for each kind, so the constructor arguments must match the kind they are built
 * with.
 */
package unnamed;

import android.content.DialogInterface;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalTime;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Serializable payload;
    public final Object callback;
    public final Object fallback;

    public DismissHandler(Serializable serializable, Object subject4, Object subject5, int i) {
        kind = i;
        payload = serializable;
        callback = subject4;
        fallback = subject5;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:  {
                ValueHolder valueHolder = (ValueHolder) payload;
                kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1)callback;
                ActionTask task = (ActionTask)fallback;
                // A null held value means no date was chosen before the dialog closed, so the
                // fallback task runs instead of the callback.
                if (((LocalDate)valueHolder.value) != null) {
                    block.invoke(valueHolder.value);
                }
                else {
                    task.run();
                }
            }
            return;
            case 1:  {
                ValueHolder valueHolder = (ValueHolder) payload;
                kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1)callback;
                ActionTask task = (ActionTask)fallback;
                if (((LocalTime)valueHolder.value) != null) {
                    block.invoke(valueHolder.value);
                }
                else {
                    task.run();
                }
            }
            return;
            default: {
                kotlin.jvm.internal.Ref.BooleanRef guard = (kotlin.jvm.internal.Ref.BooleanRef) payload;
                GeckoResult result = (GeckoResult) callback;
                GeckoSession.PromptDelegate.ChoicePrompt prompt = (GeckoSession.PromptDelegate.ChoicePrompt) fallback;
                // The flag is a shared Ref, so any code holding the same reference can set it to
                // stop this dismiss from completing the result.
                if (!guard.element) {
                    result.complete(prompt.dismiss());
                }
            }
            return;
        }

    }
}
