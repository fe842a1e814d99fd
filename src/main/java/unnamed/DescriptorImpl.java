package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Descriptor built once from a builder. The names, elements, annotationLists and nullableFlags
 * arrays share one element index taken from the builder's list order.
 */
public final class DescriptorImpl implements SerialDescriptor, NameCache {
    public final String name;
    public final SerialKind owner;
    public final int count;
    public final HashSet keySet;
    public final String[] names;
    public final SerialDescriptor[] elements;
    public final List[] annotationLists;
    public final boolean[] nullableFlags;
    public final Map indexMap;
    public final SerialDescriptor[] elementDescriptors;
    public final LazyValue hashLazy;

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
        Object slice = this.indexMap.get(str);
        // Unknown names give -3 rather than throwing.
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
        // Equal when the serial name, type-parameter descriptors, count, and each element's serial
        // name and kind match. Element names and annotations are not compared.
        if ((other instanceof DescriptorImpl) && getSerialName().equals(((SerialDescriptor) other).getSerialName()) && Arrays.equals(this.elementDescriptors, ((DescriptorImpl) other).elementDescriptors) && getElementsCount() == ((SerialDescriptor) other).getElementsCount()) {
            int i = 0;
            while (i < this.count) {
                if (!DialogUtils2.areEqual(this.elements[i].getSerialName(), ((SerialDescriptor) other).getElementDescriptor(i).getSerialName()) || !DialogUtils2.areEqual(this.elements[i].getKind(), ((SerialDescriptor) other).getElementDescriptor(i).getKind())) {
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
        return this.names[index];
    }

    @Override
    public final List getAnnotations() {
        // Class-level annotations are always empty here.
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.annotationLists[index];
    }

    @Override
    public final int hashCode() {
        // Computed on first use and then reused.
        return ((Number) this.hashLazy.getValue()).intValue();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.elements[index];
    }

    @Override
    public final boolean isElementOptional(int index) {
        // Reads the builder's elementOptionality entry for that index.
        return this.nullableFlags[index];
    }

    @Override
    public final String toString() {
        return Ids2.describe(this);
    }

    public DescriptorImpl(String name, SerialKind kind, int count, List typeParameters, ClassSerialDescriptorBuilder builder) {
        this.name = name;
        this.owner = kind;
        this.count = count;
        ArrayList elementNames = builder.elementNames;
        // The name set takes the same strings as names, without order or duplicates.
        HashSet keys = new HashSet<>(MapBuilders.capacityFor(CollectionSizes.sizeOrDefault(elementNames, 12)));
        IterableCopies.copyInto(elementNames, keys);
        this.keySet = keys;
        this.names = (String[]) elementNames.toArray(new String[0]);
        this.elements = DescriptorArrays.compact(builder.elementDescriptors);
        this.annotationLists = (List[]) builder.elementAnnotations.toArray(new List[0]);
        ArrayList nullableList = builder.elementOptionality;
        boolean[] nullables = new boolean[nullableList.size()];
        int index = 0;
        // A null entry in the optionality list throws NullPointerException on unboxing.
        for (Object nullable : nullableList) nullables[index++] = (Boolean) nullable;
        this.nullableFlags = nullables;
        // Map each element name to its position
        MultiIterable indexed = new MultiIterable(new LambdaDispatch(this.names, 1), 1);
        ArrayList entries = new ArrayList<>(CollectionSizes.sizeOrDefault(indexed, 10));
        Iterator iterator = indexed.iterator();
        while (true) {
            IndexCursor cursor = (IndexCursor) iterator;
            if (!((Iterator) cursor.source).hasNext()) {
                break;
            }
            IndexedEntry entry = (IndexedEntry) cursor.next();
            entries.add(new KeyValue(entry.value, entry.index));
        }
        // Backs getElementIndex. Names keep their array positions, so indexes agree with
        // getElementName.
        this.indexMap = MapBuilders.toMap(entries);
        this.elementDescriptors = DescriptorArrays.compact(typeParameters);
        this.hashLazy = new LazyValue(new LambdaDispatch(this, 18));
    }
}
