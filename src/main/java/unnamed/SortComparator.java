/*
 * Packs many unrelated orderings into one Comparator, chosen by the type given to the constructor.
 * Each compare call switches on that value and casts both arguments to the element type that
 * ordering expects, so the wrong type fails with a ClassCastException. Cases 0 to 21 have rules,
 * and some repeat: 8 and 15, 10 to 12, 13 and 14.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import wtf.mazy.peel.model.Proxy;
import wtf.mazy.peel.model.SettingCategory;

public final class SortComparator implements Comparator
{
    public final int type;

    public SortComparator(int type) {
		this.type = type;
	}

	@Override
	public final int compare(Object obj, Object obj2) {
		switch (type) {
			case 0 -> {
				int[] iArr = (int[]) obj;
				int[] iArr2 = (int[]) obj2;
				// Ascending by first element: [3, ...] against [5, ...] gives -2, so the first
				// array sorts earlier.
				return iArr[0] - iArr2[0];
			}
			case 1 -> {
				WeakHashMap views = ViewRegistry.views;
				float elevation = ((View) obj).getZ();
				float elevation2 = ((View) obj2).getZ();
				// Descending by getZ(): Z values 4 and 2 return -1, so the higher view comes
				// first.
				return elevation > elevation2 ? -1 : (elevation < elevation2 ? 1 : 0);
			}
			case 2 -> {
				SortKey2 sortKey2 = (SortKey2) obj;
				SortKey2 sortKey22 = (SortKey2) obj2;
				return sortKey2.order - sortKey22.order;
			}
			case 3 -> {
				// Descending by the badge text read as a number; missing or non-numeric counts as 0
				Integer zero = 0;
				String badgeText = ((ExtensionEntry) obj2).display.badgeText;
				String trimmed;
				Integer otherValue;
				// A null, blank or non-numeric badge such as "abc" becomes 0, while " 12 " trims
				// and parses to 12.
				if (badgeText == null || (trimmed = kotlin.text.StringsKt.trim((CharSequence) badgeText).toString()) == null || (otherValue = kotlin.text.StringsKt.toIntOrNull(trimmed)) == null) {
					otherValue = zero;
				}
				Integer value = zero;
				String badgeText1 = ((ExtensionEntry) obj).display.badgeText;
				if (badgeText1 != null) {
					String trimmed1 = kotlin.text.StringsKt.trim((CharSequence) badgeText1).toString();
					if (trimmed1 != null) {
						Integer parsed = kotlin.text.StringsKt.toIntOrNull(trimmed1);
						if (parsed != null) {
							value = parsed;
						}
					}
				}
				// The arguments are swapped to sort descending: badges "3" and "10" give
				// 10.compareTo(3) = 1, so the "10" entry comes first.
				return otherValue.compareTo(value);
			}
			case 4 -> {
				ViewHolderInfo lhs = (ViewHolderInfo) obj;
				ViewHolderInfo rhs = (ViewHolderInfo) obj2;
				RecyclerView recyclerView = lhs.recyclerView;
				// Items with a RecyclerView come first, then urgent ones, then higher weight (lhs
				// 5 and rhs 2 give -3, lhs first), then shorter distance.
				if ((recyclerView == null) != (rhs.recyclerView == null)) {
					return recyclerView != null ? -1 : 1;
				}
				if (lhs.urgent != rhs.urgent) {
					return lhs.urgent ? -1 : 1;
				}
				int i = rhs.weight - lhs.weight;
				if (i != 0) {
					return i;
				}
				int i2 = lhs.distance - rhs.distance;
				if (i2 != 0) {
					return i2;
				}
				return 0;
			}
			case 5 -> {
				// Types absent from the priority map rank as 99, after any type mapped to a
				// smaller priority.
				Integer fallback = 99;
				ItemKey itemKey = (ItemKey) obj;
				Map priorities = PriorityMap.priorities;
				Integer num = (Integer) priorities.get(itemKey.type);
				Integer priority = num != null ? num : fallback;
				Integer num2 = (Integer) priorities.get(((ItemKey) obj2).type);
				Integer otherPriority = fallback;
				if (num2 != null) {
					otherPriority = num2;
				}
				return priority.compareTo(otherPriority);
			}
			case 6 -> {
				SortableItem decorItem1 = (SortableItem) obj;
				SortableItem decorItem2 = (SortableItem) obj2;
				return Integer.compare(decorItem1.rank, decorItem2.rank);
			}
			case 7 -> {
				// Enabled items come first: obj enabled and obj2 disabled gives
				// false.compareTo(true) = -1, so obj sorts earlier.
				return Boolean.valueOf(((EnabledItem) obj2).enabled).compareTo(((EnabledItem) obj).enabled);
			}
			case 8 -> {
				return Integer.valueOf(((SettingCategory) obj).ordinal()).compareTo(((SettingCategory) obj2).ordinal());
			}
			case 9 -> {
				int integer = ((OrderedItem) obj).order;
				return integer - ((OrderedItem) obj2).order;
			}
			case 10 -> {
				// Lowercasing with Locale.ROOT keeps this case-insensitive order the same under
				// every device locale.
				String lowerCase = ((Proxy) obj).displayName().toLowerCase(Locale.ROOT);
				lowerCase.getClass();
				String lowerCase2 = ((Proxy) obj2).displayName().toLowerCase(Locale.ROOT);
				lowerCase2.getClass();
				return lowerCase.compareTo(lowerCase2);
			}
			case 11 -> {
				String lowerCase3 = ((Proxy) obj).displayName().toLowerCase(Locale.ROOT);
				lowerCase3.getClass();
				String lowerCase4 = ((Proxy) obj2).displayName().toLowerCase(Locale.ROOT);
				lowerCase4.getClass();
				return lowerCase3.compareTo(lowerCase4);
			}
			case 12 -> {
				String lowerCase5 = ((Proxy) obj).displayName().toLowerCase(Locale.ROOT);
				lowerCase5.getClass();
				String lowerCase6 = ((Proxy) obj2).displayName().toLowerCase(Locale.ROOT);
				lowerCase6.getClass();
				return lowerCase5.compareTo(lowerCase6);
			}
			case 13 -> {
				// Kotlin's compareValues puts a null key before any non-null key; cases 16 and 17
				// use the same rule.
				return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
			}
			case 14 -> {
				return kotlin.comparisons.ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
			}
			case 15 -> {
				return Integer.valueOf(((SettingCategory) obj).ordinal()).compareTo(((SettingCategory) obj2).ordinal());
			}
			case 16 -> {
				return kotlin.comparisons.ComparisonsKt.compareValues(((KeyedItem) obj).key, ((KeyedItem) obj2).key);
			}
			case 17 -> {
				return kotlin.comparisons.ComparisonsKt.compareValues(((IndexedItem) obj).index, ((IndexedItem) obj2).index);
			}
			case 18 -> {
				return ((View) obj).getTop() - ((View) obj2).getTop();
			}
			case 19 -> {
				ScrollState2 scrollState2 = (ScrollState2) obj;
				ScrollState2 scrollState22 = (ScrollState2) obj2;
				return scrollState2.offset - scrollState22.offset;
			}
			case 20 -> {
				Map.Entry entry = (Map.Entry) obj;
				Map.Entry entry2 = (Map.Entry) obj2;
				CborMapData cborMapData = CborMapData.INSTANCE;
				Objects.requireNonNull(entry);
				Objects.requireNonNull(entry2);
				Object key = entry.getKey();
				Object key2 = entry2.getKey();
				Comparable comparable = (Comparable) key;
				Comparable comparable2 = (Comparable) key2;
				comparable.getClass();
				comparable2.getClass();
				// Keys compare by natural order: a non-Comparable key fails at the cast, and a
				// null key throws at getClass().
				return comparable.compareTo(comparable2);
			}
			case 21 -> {
				// Values of the same kind compare naturally, otherwise by kind
				int kind = ExceptionFactory.kindOf(obj);
				int kind2 = ExceptionFactory.kindOf(obj2);
				if (kind == kind2) {
					// For the same kind, HashUtil.ordinalOf picks the boxed type both values are
					// cast to; any other ordinal throws a NullPointerException.
					return switch (HashUtil.ordinalOf(kind)) {
						case 0 -> ((Boolean) obj).compareTo((Boolean) obj2);
						case 1 -> ((String) obj).compareTo((String) obj2);
						case 2 -> ((Long) obj).compareTo((Long) obj2);
						case 3 -> ((Double) obj).compareTo((Double) obj2);
						default -> throw null;
					};
				}
				// Across kinds, kind 0 on either side throws; otherwise kinds 3 and 1 give 2, so
				// the first value sorts later.
				if (kind == 0 || kind2 == 0) {
					throw null;
				}
				return kind - kind2;
			}
			default -> {
				// Any type outside 0 to 21 lands here and orders Map.Entry items by their String
				// keys.
				return ((String) ((Map.Entry) obj).getKey()).compareTo((String) ((Map.Entry) obj2).getKey());
			}
		}
	}
}
