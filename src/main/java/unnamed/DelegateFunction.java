/*
 * Bundles four unrelated two-argument callbacks into one Function2, with caseId picking the branch
 * and the two captured objects supplying its context. Case 0 copies a text field's contents into a
 * fresh char array, passes it to a dispatcher, then wipes that field and a second field held in a
 * ValueHolder. Case 1 forwards everything to BaseSessionHost.submitInput, and case 2 appends a
 * coroutine context element to an array at a shared counter. Every other caseId answers a
 * GeckoView auth prompt. Each branch casts its captured objects and arguments to fixed types, so a
 * mismatched construction fails with ClassCastException when invoked.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

import wtf.mazy.peel.browser.BaseSessionHost;

public final class DelegateFunction implements kotlin.jvm.functions.Function2 {
    public final int caseId;
    public final Object capturedFirst;
    public final Object capturedSecond;

    public DelegateFunction(int caseId, Object capturedFirst, Object capturedSecond) {
        this.caseId = caseId;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseId = this.caseId;

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object capturedSecond = this.capturedSecond;
        Object capturedFirst = this.capturedFirst;

        switch (caseId) {
            case 0: {
                ActionDispatcher dispatcher = (ActionDispatcher) capturedFirst;
                ValueHolder holder = (ValueHolder) capturedSecond;

                TextInputEditText textInputEditText = (TextInputEditText) first;
                View view = (View) second;

                CharSequence charSequence = null;

                charSequence = ((TextInputEditText) textInputEditText).getText();
                // A null text yields an empty array and the dispatcher still runs; otherwise each
                // character is copied, so the array does not share storage with the field's
                // Editable.
                char[] charArray = charSequence == null
                    ? new char[0]
                    : new char[charSequence.length()];

                if (charSequence != null) {
                    int count = charSequence.length();
                    for (int i = 0; i < count; i++) {
                        charArray[i] = charSequence.charAt(i);
                    }
                }

                dispatcher.invoke(charArray);

                // Clearing happens only after the dispatcher has its own copy; doing it first
                // would hand the dispatcher an empty array.
                Editable firstEditable = ((TextInputEditText) textInputEditText).getText();
                if (firstEditable != null) {
                    firstEditable.clear();
                }
                // The second field is optional: a null holder value, or a null Editable, just
                // skips its clearing.
                AppCompatEditText secondEditText = (TextInputEditText) holder.value;
                if (secondEditText != null) {
                    Editable secondEditable = secondEditText.getText();
                    if (secondEditable != null) {
                        secondEditable.clear();
                    }
                }
                return unit;
            }
            case 1: {
                return BaseSessionHost.submitInput((kotlin.jvm.functions.Function2) capturedFirst, (ValueHolder) capturedSecond, (TextInputEditText) first, (View) second);
            }
            case 2: {
                kotlin.coroutines.CoroutineContext.Element[] array = (kotlin.coroutines.CoroutineContext.Element[]) capturedFirst;
                kotlin.jvm.internal.Ref.IntRef ref = (kotlin.jvm.internal.Ref.IntRef) capturedSecond;
                kotlin.Unit unitFirst = (kotlin.Unit) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;

                // Writes at the current index, then advances it: with ref.element at 2 the element
                // lands in array[2] and the counter becomes 3; the array must have room or this
                // throws ArrayIndexOutOfBoundsException.
                array[ref.element++] = element;

                return unit;
            }
            default: {
                GeckoSession.PromptDelegate.AuthPrompt authPrompt = (GeckoSession.PromptDelegate.AuthPrompt) capturedFirst;
                GeckoResult geckoResult = (GeckoResult) capturedSecond;
                String username = (String) first;
                String password = (String) second;
                // getClass() on each string throws NullPointerException for a null username or
                // password before the prompt is touched.
                username.getClass();
                password.getClass();
                // An already completed prompt is left alone, so a repeat call neither confirms it
                // nor completes the result again.
                if (!authPrompt.isComplete()) {
                    geckoResult.complete(authPrompt.confirm(username, password));
                }
                return unit;
            }
        }
    }
}
