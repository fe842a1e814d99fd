/*
 * Builds a FrozenSet from non-null elements. Nulls are rejected when added, and build picks the
 * result by size: a shared empty set for 0, a SingleElementSet for 1, and FrozenSet.construct for
 * more.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableListBuilder extends CollectionBuilder {
    public ImmutableListBuilder(int i) {
        super(i);
    }

    @Override
    public final BuilderBase add(Object obj) {
        addNonNull(obj);
        return this;
    }

    public final void addNonNull(Object obj) {
        // rejects null elements
        obj.getClass();
        append(obj);
    }

    public final FrozenSet build() {
        FrozenSet list;
        int i = this.size;
        if (i == 0) {
            int i2 = FrozenSet.MAX_SIZE;
            list = HashedSet.EMPTY;
        } else if (i != 1) {
            // construct receives this builder's own contents array. The size is then set to the
            // built set's size and forceCopy is set, so the builder's state matches what was
            // built.
            list = FrozenSet.construct(this.contents, i);
            this.size = list.size();
            this.forceCopy = true;
        } else {
            Object obj = this.contents[0];
            Objects.requireNonNull(obj);
            int i3 = FrozenSet.MAX_SIZE;
            list = new SingleElementSet(obj);
        }
        return list;
    }
}
