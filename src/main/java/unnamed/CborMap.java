/*
 * Wraps a CBOR map whose entries are stored in CborMapData. The constructor finds a nesting depth
 * from the getTag values of all keys and values and rejects maps deeper than 8. Type code 5 places
 * maps among other values: a different type compares by the difference in type codes, and two maps
 * compare by size and then entry by entry. toString renders nested values across indented lines.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class CborMap extends EncodedValue {

    public final CborMapData entries;

    public final int maxDepth;

    /**
     * Depth is one more than the largest getTag() of any key or value, so an empty map gets 1. A
     * map whose deepest child reports 3 gets 4, and a child reporting 8 gives 9, which throws
     * CborException. A null map fails requireNonNull.
     */
    public CborMap(CborMapData cborMapData) throws CborException {
        Objects.requireNonNull(cborMapData);
        this.entries = cborMapData;
        Iterator<Map.Entry<EncodedValue, EncodedValue>> it = cborMapData.entrySet().readOnlyIterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            int i2 = ((EncodedValue) entry.getKey()).getTag();
            if (i < i2) {
                i = i2;
            }
            int i3 = ((EncodedValue) entry.getValue()).getTag();
            if (i < i3) {
                i = i3;
            }
        }
        int i4 = i + 1;
        this.maxDepth = i4;
        if (i4 > 8) {
            throw new CborException("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override // unnamed.EncodedValue
    public final int getTag() {
        return this.maxDepth;
    }

    @Override // unnamed.EncodedValue
    public final int getType() {
        return 5;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // For a non-map, the result is 5 minus the other type code, so its sign shows which type
        // code is lower. When sizes differ, the smaller map sorts first. When sizes are equal,
        // pairs are compared in step, key before value, and the first nonzero result decides.
        EncodedValue encodedValue = (EncodedValue) obj;
        if (encodedValue.getType() != 5) {
            return 5 - encodedValue.getType();
        }
        CborMap cborMap = (CborMap) encodedValue;
        if (this.entries.backingMap.size() != cborMap.entries.backingMap.size()) {
            return this.entries.backingMap.size() - cborMap.entries.backingMap.size();
        }
        Iterator<Map.Entry<EncodedValue, EncodedValue>> it = this.entries.entrySet().readOnlyIterator();
        Iterator<Map.Entry<EncodedValue, EncodedValue>> it2 = cborMap.entries.entrySet().readOnlyIterator();
        while (true) {
            // Sizes are equal at this point, so both iterators run out on the same pass.
            if (!it.hasNext() && !it2.hasNext()) {
                return 0;
            }
            Map.Entry entry = (Map.Entry) it.next();
            Map.Entry entry2 = (Map.Entry) it2.next();
            int i = ((EncodedValue) entry.getKey()).compareTo((EncodedValue) entry2.getKey());
            if (i != 0) {
                return i;
            }
            int i2 = ((EncodedValue) entry.getValue()).compareTo((EncodedValue) entry2.getValue());
            if (i2 != 0) {
                return i2;
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals a CborMap.
        if (obj == null || CborMap.class != obj.getClass()) {
            return false;
        }
        return this.entries.equals(((CborMap) obj).entries);
    }

    public final int hashCode() {
        // Hashes type code 5 together with the entries, matching equals, which compares only
        // entries.
        return Objects.hash(5, this.entries);
    }

    public final String toString() {
        CborMapData data = this.entries;
        if (data.isEmpty()) {
            return "{}";
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator<Map.Entry<EncodedValue, EncodedValue>> it = data.entrySet().readOnlyIterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            // Each nested newline is followed by two spaces, so a multi-line child stays indented
            // one level deeper inside this map. The LinkedHashMap keeps the entries' iteration
            // order.
            linkedHashMap.put(
                    ((EncodedValue) entry.getKey()).toString().replace("\n", "\n  "),
                    ((EncodedValue) entry.getValue()).toString().replace("\n", "\n  "));
        }
        MultiFunction formatter = new MultiFunction(11);
        StringBuilder sb = new StringBuilder();
        sb.append("{\n  ");
        try {
            // The entries are joined through JoinUtils using the formatter built from
            // MultiFunction(11), between an opening "{" line and a closing "}" line.
            JoinUtils.appendJoined(sb, linkedHashMap.entrySet().iterator(), formatter);
            return sb.append("\n}").toString();
        } catch (IOException e) {
            GeckoResultHelper.failAssertion(e);
            return null;
        }
    }
}
