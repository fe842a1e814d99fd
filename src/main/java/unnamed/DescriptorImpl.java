/*
 * Describes a serializable class for kotlinx.serialization. Its name, kind, element names, element
 * descriptors, per-element annotations and optionality are all copied from a
 * ClassSerialDescriptorBuilder once, in the constructor. Lookups by index read parallel arrays,
 * and lookup by name goes through a map built from the names array. Equality and hashing use the
 * serial name, the type-parameter descriptors and each element's name and kind, and the hash is
 * computed once and then cached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorImpl implements SerialDescriptor, kotlinx.serialization.internal.CachedNames {
    public final String name;
    public final SerialKind owner;
    public final int count;
    /**
     * Set of element names; a name the builder lists twice appears here once.
     */
    public final HashSet keySet;
    public final String[] names;
    public final SerialDescriptor[] elements;
    public final List[] annotationLists;
    public final boolean[] nullableFlags;
    /**
     * Element name to index, filled in the constructor from the names array.
     */
    public final Map indexMap;
    /**
     * Type-parameter descriptors, read only by equality and hashing.
     */
    public final SerialDescriptor[] elementDescriptors;
    public final kotlin.Lazy hashLazy;
    private final List annotations;

    @Override
    public final String getSerialName() {
        return this.name;
    }

    @Override
    public final Set getSerialNames() {
        return this.keySet;
    }

    @Override
    public final int getElementIndex(String str) {
        // Unknown names give -3 instead of throwing; for names ["id", "title"], "title" gives 1
        // and "year" gives -3.
        Object slice = this.indexMap.get(str);
        slice = slice != null ? (Integer) slice : -3;
        return ((Integer) slice).intValue();
    }

    @Override
    public final SerialKind getKind() {
        return this.owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Another instance matches only if it is also a DescriptorImpl with the same serial name,
        // equal type-parameter arrays and the same element count; each element is then compared by
        // serial name and kind only, not as a whole descriptor.
        if ((other instanceof DescriptorImpl) && getSerialName().equals(((SerialDescriptor) other).getSerialName()) && Arrays.equals(this.elementDescriptors, ((DescriptorImpl) other).elementDescriptors) && getElementsCount() == ((SerialDescriptor) other).getElementsCount()) {
            int i = 0;
            while (i < this.count) {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.elements[i].getSerialName(), ((SerialDescriptor) other).getElementDescriptor(i).getSerialName()) || !kotlin.jvm.internal.Intrinsics.areEqual(this.elements[i].getKind(), ((SerialDescriptor) other).getElementDescriptor(i).getKind())) {
                    return false;
                }
                i++;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int getElementsCount() {
        return this.count;
    }

    @Override
    public final String getElementName(int index) {
        // An index outside the names array throws ArrayIndexOutOfBoundsException from the array
        // read.
        return this.names[index];
    }

    @Override
    public final List getAnnotations() {
        // Class-level annotations taken from the builder.
        return this.annotations;
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.annotationLists[index];
    }

    @Override
    public final int hashCode() {
        // The first call computes the value through hashCodeImpl, and later calls reuse it; every
        // input it reads is set once in the constructor.
        return ((Number) this.hashLazy.getValue()).intValue();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.elements[index];
    }

    @Override
    public final boolean isElementOptional(int index) {
        // Returns the builder's optionality flag for the element, not whether the element's type
        // is nullable.
        return this.nullableFlags[index];
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final String toString() {
        return Ids2.describe(this);
    }

    public DescriptorImpl(String name, SerialKind kind, int count, List typeParameters, ClassSerialDescriptorBuilder builder) {
        this.name = name;
        this.owner = kind;
        this.count = count;
        List elementNames = builder.getElementNames$kotlinx_serialization_core();
        // Capacity is derived from the number of names through mapCapacity.
        HashSet keys = new HashSet<>(kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(elementNames, 12)));
        kotlin.collections.CollectionsKt.toCollection(elementNames, keys);
        this.keySet = keys;
        this.names = (String[]) elementNames.toArray(new String[0]);
        this.elements = kotlinx.serialization.internal.Platform_commonKt.compactArray(builder.getElementDescriptors$kotlinx_serialization_core());
        this.annotationLists = (List[]) builder.getElementAnnotations$kotlinx_serialization_core().toArray(new List[0]);
        this.annotations = builder.getAnnotations();
        List nullableList = builder.getElementOptionality$kotlinx_serialization_core();
        boolean[] nullables = new boolean[nullableList.size()];
        int index = 0;
        // Unboxes each optionality flag; a null entry would throw NullPointerException.
        for (Object nullable : nullableList) nullables[index++] = (Boolean) nullable;
        this.nullableFlags = nullables;
        // Map each element name to its position
        MultiIterable indexed = new MultiIterable((kotlin.jvm.functions.Function0) () -> new kotlin.collections.IndexingIterator(kotlin.jvm.internal.ArrayIteratorKt.iterator(this.names)), 1);
        ArrayList entries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indexed, 10));
        Iterator iterator = indexed.iterator();
        while (true) {
            kotlin.collections.IndexingIterator cursor = (kotlin.collections.IndexingIterator) iterator;
            if (!cursor.hasNext()) {
                break;
            }
            kotlin.collections.IndexedValue entry = cursor.next();
            // Each name is paired with its position; for example, ["id", "title"] gives id=0 and
            // title=1.
            entries.add(new kotlin.Pair(entry.getValue(), entry.getIndex()));
        }
        // If a name occurs twice, toMap keeps the later pair, so that name maps to its last index.
        this.indexMap = kotlin.collections.MapsKt.toMap(entries);
        this.elementDescriptors = kotlinx.serialization.internal.Platform_commonKt.compactArray(typeParameters);
        // Lazy, so the hash is computed on the first hashCode call, after every field above is
        // set.
        this.hashLazy = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0) () -> kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.hashCodeImpl(this, this.elementDescriptors));
    }
}
