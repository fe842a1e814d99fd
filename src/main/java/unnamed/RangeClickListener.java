/*
 * Click handler that asks LanguageIndexer.matchPair for a start and an end index from two item
 * lists and stores them in the shared IntRef holders. It then updates both buttons' labels and
 * enables the apply button only if a pair can still be matched.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

public final class RangeClickListener implements View.OnClickListener {
    public final MaterialButton applyButton;
    public final List endLabels;
    public final List startLabels;
    public final Ref.IntRef endIndexHolder;
    public final Ref.IntRef startIndexHolder;
    public final MaterialButton startButton;
    public final MaterialButton endButton;
    public final List primaryItems;
    public final List secondaryItems;

    public RangeClickListener(Ref.IntRef startHolder, Ref.IntRef endHolder, MaterialButton materialButton, List arrayList, MaterialButton materialButton2, List arrayList2, List list, List list2, MaterialButton materialButton3) {
        this.startIndexHolder = startHolder;
        this.endIndexHolder = endHolder;
        this.startButton = materialButton;
        this.startLabels = arrayList;
        this.endButton = materialButton2;
        this.endLabels = arrayList2;
        this.primaryItems = list;
        this.secondaryItems = list2;
        this.applyButton = materialButton3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List list = this.primaryItems;
        List list2 = this.secondaryItems;
        Ref.IntRef endHolder = this.endIndexHolder;
        Ref.IntRef startHolder = this.startIndexHolder;
        // matchPair takes the end holder before the start holder; a null result leaves the
        // holders, the labels and the apply button unchanged.
        Pair range = LanguageIndexer.matchPair(list, list2, endHolder, startHolder);
        if (range == null) {
            return;
        }
        int startIndex = ((Number) range.getFirst()).intValue();
        int endIndex = ((Number) range.getSecond()).intValue();
        startHolder.element = startIndex;
        endHolder.element = endIndex;
        MaterialButton materialButton = this.startButton;
        // The new indices must be valid positions in the label lists, or get throws
        // IndexOutOfBoundsException.
        materialButton.setText((CharSequence) this.startLabels.get(startHolder.element));
        MaterialButton materialButton2 = this.endButton;
        materialButton2.setText((CharSequence) this.endLabels.get(endHolder.element));
        // Checks again with the updated holders, so the apply button shows whether the new
        // selection itself matches.
        this.applyButton.setEnabled(LanguageIndexer.matchPair(list, list2, endHolder, startHolder) != null);
    }
}
