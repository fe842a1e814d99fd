/*
 * Collects integer flags in flags and turns them into an o92 with build. The second constructor
 * seeds the collection from an existing o92's a, and addIf and removeIf change it only when their
 * condition is true.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class FlagSetBuilder {
    public static final po0 PRIMARY_FLAGS;
    public static final po0 SECONDARY_FLAGS;
    public final gk flags;

    static {
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        // Two fixed sets are made once at class load; together they hold every value from 1 to 35
        // exactly once, with none in both.
        for (int i : new int[]{16, 17, 18, 21, 22, 23, 28, 30}) {
            qe.v(!false);
            sparseBooleanArray.append(i, true);
        }
        qe.v(!false);
        PRIMARY_FLAGS = new po0(sparseBooleanArray);
        SparseBooleanArray sparseBooleanArray2 = new SparseBooleanArray();
        for (int i2 : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 19, 31, 20, 24, 25, 33, 26, 34, 35, 27, 29, 32}) {
            qe.v(!false);
            sparseBooleanArray2.append(i2, true);
        }
        qe.v(!false);
        SECONDARY_FLAGS = new po0(sparseBooleanArray2);
    }

    public FlagSetBuilder() {
        this.flags = new gk();
    }

    public final void add(int i) {
        this.flags.a(i);
    }

    public final o92 build() {
        return new o92(this.flags.e());
    }

    public FlagSetBuilder(o92 flagSet) {
        this.flags = new gk();
        this.flags.b(flagSet.a);
    }

    public final void addIf(int i, boolean z) {
        if (z) {
            this.flags.a(i);
        }
    }

    public final void removeIf(int i, boolean z) {
        if (z) {
            gk builder = this.flags;
            // Deletes straight from the underlying SparseBooleanArray, and an absent flag leaves
            // it unchanged.
            qe.v(!builder.l);
            ((SparseBooleanArray) builder.m).delete(i);
        }
    }
}
