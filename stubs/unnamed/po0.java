package unnamed;

import android.util.SparseBooleanArray;

/** Stand-in for media3's FlagSet as FlagSetBuilder names it (its constructor is private there): the set flags. */
public final class po0 {
    public final SparseBooleanArray flags;

    public po0(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
