package unnamed;

import android.content.DialogInterface;

/** A button of the share-secrets dialog: choice 0 shares without the secrets, 1 with them. */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final int choice;

    public ChoiceClickListener(kotlin.jvm.functions.Function1 callback, int choice) {
        this.callback = callback;
        this.choice = choice;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.callback.invoke(Boolean.valueOf(this.choice == 1));
    }
}
