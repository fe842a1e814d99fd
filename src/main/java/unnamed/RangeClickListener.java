package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a start and end index and shows them on the two buttons. The apply button is
 * enabled only while a range can be picked.
 */
public final class RangeClickListener implements View.OnClickListener {
    public final MaterialButton applyButton;
    public final ArrayList endLabels;
    public final ArrayList startLabels;
    public final oj2 endIndexHolder;
    public final oj2 startIndexHolder;
    public final MaterialButton startButton;
    public final MaterialButton endButton;
    public final List primaryItems;
    public final List secondaryItems;

    public RangeClickListener(oj2 startHolder, oj2 endHolder, MaterialButton materialButton, ArrayList arrayList, MaterialButton materialButton2, ArrayList arrayList2, List list, List list2, MaterialButton materialButton3) {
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
        oj2 endHolder = this.endIndexHolder;
        oj2 startHolder = this.startIndexHolder;
        // A null result means no range was picked. The holders and buttons stay as they were.
        x52 range = RangePicker.pickRange(list, list2, endHolder, startHolder);
        if (range == null) {
            return;
        }
        int startIndex = ((Number) range.l).intValue();
        int endIndex = ((Number) range.m).intValue();
        // The holders are updated first because the labels below are read by the new indices.
        // Those indices must be valid for both label lists.
        startHolder.l = startIndex;
        endHolder.l = endIndex;
        MaterialButton materialButton = this.startButton;
        materialButton.setText((CharSequence) this.startLabels.get(startHolder.l));
        MaterialButton materialButton2 = this.endButton;
        materialButton2.setText((CharSequence) this.endLabels.get(endHolder.l));
        // pickRange runs again with the updated holders. Apply stays enabled only if it still
        // returns a range.
        this.applyButton.setEnabled(RangePicker.pickRange(list, list2, endHolder, startHolder) != null);
    }
}
