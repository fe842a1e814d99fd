/*
 * Answers a GeckoView choice prompt when the dialog's button is clicked. It sets the shared guard,
 * keeps each choice whose index is true in both selected and checked, and completes the pending
 * GeckoResult with the prompt's confirm response.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class ChoiceConfirmListener implements DialogInterface.OnClickListener {
    public final Ref.BooleanRef guard;
    public final ArrayList choices;
    public final GeckoResult result;
    public final GeckoSession.PromptDelegate.ChoicePrompt prompt;
    public final boolean[] selected;
    public final ArrayList checked;

    public ChoiceConfirmListener(Ref.BooleanRef guard, ArrayList choices, GeckoResult result, GeckoSession.PromptDelegate.ChoicePrompt prompt, boolean[] selected, ArrayList checked) {
        this.guard = guard;
        this.choices = choices;
        this.result = result;
        this.prompt = prompt;
        this.selected = selected;
        this.checked = checked;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every holder of the same BooleanRef sees this as true from here on.
        guard.element = true;
        ArrayList list = new ArrayList<>();
        ArrayList items = choices;
        int size = items.size();
        int index = 0;
        int position = 0;
        // selected and checked are indexed in step with choices, so both need at least
        // choices.size() entries, and checked must hold Booleans. For example, choices a, b, c
        // with selected true, true, false and checked true, false, true keep only a.
        while (position < size) {
            Object item = items.get(position);
            position++;
            int next = index + 1;
            // index turns negative only after overflowing past Integer.MAX_VALUE, and the Kotlin
            // helper then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            GeckoSession.PromptDelegate.ChoicePrompt.Choice choice = (GeckoSession.PromptDelegate.ChoicePrompt.Choice) item;
            if (selected[index] && (Boolean) checked.get(index)) {
                list.add(item);
            }
            index = next;
        }
        // When nothing matches, the prompt is still confirmed, with a zero-length array.
        GeckoSession.PromptDelegate.ChoicePrompt.Choice[] choices = (GeckoSession.PromptDelegate.ChoicePrompt.Choice[]) list.toArray(new GeckoSession.PromptDelegate.ChoicePrompt.Choice[0]);
        GeckoSession.PromptDelegate.PromptResponse response = prompt.confirm(choices);
        result.complete(response);
    }
}
