package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/** Stand-in for recyclerview's DiffUtil.ItemCallback under its short name in the AsyncAdapter copy. */
public abstract class h81 extends DiffUtil.ItemCallback<Object> {
}
