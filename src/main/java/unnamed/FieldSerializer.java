/*
 * Serializes one named field through a ValueWriter, choosing behaviour by kind. Kind 0 changes
 * writeValues and kind 1 changes writeEntries, while any other kind defers to ValueSerializer. An
 * empty iterator or a null multimap writes nothing at all.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class FieldSerializer extends ValueSerializer {
   public final int kind;

   public FieldSerializer(String name, Class type, boolean required, boolean owned, int kind) {
      super(name, type, required, owned);
      this.kind = kind;
   }

   @Override
   public void writeValues(Iterator val, ValueWriter writer) {
      switch (this.kind) {
         case 0:
            // A single value is written as is, several values as one "[a,b,...]" entry
            if (val.hasNext()) {
               Object first = val.next();
               boolean hasMore = val.hasNext();
               String name = this.name;
               if (!hasMore) {
                  // The single value is passed through as an object, not converted to text. For
                  // example, values a then b become one write of "[a,b]".
                  writer.write(name, first);
               } else {
                  StringBuilder joined = (new StringBuilder()).append('[');
                  joined.append(first);

                  while (val.hasNext()) {
                     joined.append(',');
                     Object next = val.next();
                     joined.append(next);
                  }

                  joined.append(']');
                  String text = joined.toString();
                  writer.write(name, text);
               }
            }
            break;
         default:
            super.writeValues(val, writer);
      }

   }

   @Override
   public void writeEntries(Object value, ValueWriter writer) {
      switch (this.kind) {
         case 1:
            MultiValueMap multimap = (MultiValueMap)value;
            // A null map writes nothing, not even keys.
            if (multimap != null) {
               // The entries live in a shared array between start and end, so each element is read
               // at start plus the loop index.
               EntryRange entries = multimap.map.entries;

               for (int index = 0; index < entries.end() - entries.start(); index++) {
                  if (index >= entries.end() - entries.start()) {
                     CollectionChecks.indexOutOfRange();
                     return;
                  }

                  EntryArray array = entries.array;
                  int offset = entries.start();
                  Map.Entry entry = (Map.Entry)array.elements[offset + index];
                  if (!((Set)entry.getValue()).isEmpty()) {
                     Iterator iterator = ((Set)entry.getValue()).iterator();

                     // Each value is written as its own pair under the same key, so key k with
                     // values {1, 2} produces two writes.
                     while (iterator.hasNext()) {
                        Object item = iterator.next();
                        writer.write((String)entry.getKey(), item);
                     }
                  } else {
                     // A key without values is still written, with a null value
                     writer.write((String)entry.getKey(), null);
                  }
               }
            }
            break;
         default:
            super.writeEntries(value, writer);
      }

   }
}
