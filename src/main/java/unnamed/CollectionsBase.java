/*
 * Static list helpers: listOfVarargs and optimizeReadOnlyList return Kotlin's shared EmptyList
 * when there are no elements, while arrayListOfVarargs always returns a new mutable ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CollectionsBase
{
    public static List listOfVarargs(final Object... elements)
    {
        // Non-empty input gives a fixed-size list view over the varargs array itself.
        return elements.length > 0 ? Arrays.asList(elements) : kotlin.collections.EmptyList.INSTANCE;
    }

    public static ArrayList arrayListOfVarargs(final Object... elements)
    {
        return elements.length == 0 ? new ArrayList() : new ArrayList(Arrays.asList(elements));
    }

   public static final List optimizeReadOnlyList(final List list)
   {
      switch (list.size())
      {
         case 0:
            return kotlin.collections.EmptyList.INSTANCE;

         case 1:
            // A one-element list is replaced by a new singleton list; two or more elements return
            // the same list instance.
            return java.util.Collections.singletonList(list.get(0));

         default:
            return list;
      }
   }

   public static void throwIndexOverflow()
   {
      throw new ArithmeticException("Index overflow has happened.");
   }

   protected CollectionsBase()
   {
   }
}
