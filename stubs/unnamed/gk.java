package unnamed;

import android.util.SparseBooleanArray;

/** Stand-in for media3's FlagSet.Builder as FlagSetBuilder names it (its fields are private there): l is whether it was built, m the flags. */
public final class gk {
    public boolean l;
    public Object m = new SparseBooleanArray();

    public void a(int flag) {
        qe.v(!l);
        ((SparseBooleanArray) m).append(flag, true);
    }

    public void b(po0 set) {
        for (int i = 0; i < set.flags.size(); i++) {
            a(set.flags.keyAt(i));
        }
    }

    public po0 e() {
        qe.v(!l);
        l = true;
        return new po0((SparseBooleanArray) m);
    }
}
