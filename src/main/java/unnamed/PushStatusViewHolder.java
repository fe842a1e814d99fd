/*
 * Binds a list row's views for a push status item by finding an icon and two text views in the
 * row's layout. The icon is also wrapped in a one-element list that getStatusIcons hands back to
 * BaseViewHolder callers. findViewById returns null for an id that is absent from the layout, so a
 * missing view leaves the matching field null rather than failing here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import wtf.mazy.peel.R;

public final class PushStatusViewHolder extends BaseViewHolder {
   public final ImageView pushStatusIcon;
   public final TextView primaryText;
   public final TextView secondaryText;
   public final List statusIcons;

   public PushStatusViewHolder(View itemView) {
      super(itemView);
      View requireViewById = itemView.findViewById(R.id.iconPushStatus);
      this.pushStatusIcon = (ImageView) requireViewById;
      // The list takes the field's current value, so it must be built after pushStatusIcon is
      // assigned; built any earlier, the list would hold null.
      this.statusIcons = CollectionsKt.listOf(this.pushStatusIcon);
      View requireViewById2 = itemView.findViewById(R.id.item_primary);
      this.primaryText = (TextView) requireViewById2;
      View requireViewById3 = itemView.findViewById(R.id.item_secondary);
      this.secondaryText = (TextView) requireViewById3;
   }

   @Override
   public final List getStatusIcons() {
      return this.statusIcons;
   }
}
