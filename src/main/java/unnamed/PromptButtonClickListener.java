/*
 * Dialog click handler that answers a GeckoView button prompt by completing the pending
 * GeckoResult with the prompt's confirm response.
 */
package unnamed;

import android.content.DialogInterface;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class PromptButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GeckoResult result;
    public final GeckoSession.PromptDelegate.ButtonPrompt prompt;

    public PromptButtonClickListener(GeckoResult geckoResult, GeckoSession.PromptDelegate.ButtonPrompt buttonPrompt, int i) {
        this.kind = i;
        this.result = geckoResult;
        this.prompt = buttonPrompt;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 confirms with code 0 and every other kind with code 2; the clicked button index i
        // is not consulted.
        switch (this.kind) {
            case 0:
                this.result.complete(this.prompt.confirm(0));
                return;
            default:
                this.result.complete(this.prompt.confirm(2));
                return;
        }
    }
}
