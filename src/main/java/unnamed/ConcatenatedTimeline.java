/*
 * Flattens a list of playlist items into one media timeline. Each item becomes a window, and each
 * of its periods becomes a global period; an item with no periods gets one synthetic period. The
 * constructor numbers the periods consecutively and builds three lookups: each item's first index,
 * each global period's owning item, and a map from period uid to global index. The period and
 * window queries then convert between global and item-local indices through these tables.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.Timeline;

import java.util.HashMap;
import java.util.List;

public final class ConcatenatedTimeline extends Timeline {
    public final FrozenList items;
    /**
     * Global index of each item's first period; item k owns indices from firstPeriodIndices[k] up
     * to the next item's start minus one.
     */
    public final int[] firstPeriodIndices;
    public final int[] itemIndicesByPeriod;
    public final HashMap periodIndicesByUid;

    public ConcatenatedTimeline(List list) {
        int size = list.size();
        this.items = FrozenList.copyOf(list);
        this.firstPeriodIndices = new int[size];
        int i = 0;
        for (int itemIndex = 0; itemIndex < size; itemIndex++) {
            PlaylistItem item = (PlaylistItem) list.get(itemIndex);
            this.firstPeriodIndices[itemIndex] = i;
            // An item with no periods still takes one slot; for example, items with 2, 0 and 3
            // periods start at 0, 2 and 3, giving 6 periods in total.
            i = !item.periods.isEmpty() ? item.periods.size() + i : i + 1;
        }
        this.itemIndicesByPeriod = new int[i];
        this.periodIndicesByUid = new HashMap();
        int i3 = 0;
        for (int i2 = 0; i2 < size; i2++) {
            PlaylistItem item2 = (PlaylistItem) list.get(i2);
            FrozenList periods = item2.periods;
            // Counts exactly as the first loop does, so these indices line up with
            // firstPeriodIndices. A duplicate uid overwrites its earlier map entry, so the last
            // index wins.
            for (int i4 = 0; i4 < (periods.isEmpty() ? 1 : periods.size()); i4++) {
                this.periodIndicesByUid.put(item2.getPeriodUid(i4), Integer.valueOf(i3));
                this.itemIndicesByPeriod[i3] = i2;
                i3++;
            }
        }
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // A uid that is not in this timeline yields -1.
        Integer num = (Integer) this.periodIndicesByUid.get(obj);
        if (num == null) {
            return -1;
        }
        return num.intValue();
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean bl) {
        int itemIndex = this.itemIndicesByPeriod[i];
        // Local index within the item; for example, global period 4 in an item starting at 3 is
        // local period 1.
        int periodIndex = i - this.firstPeriodIndices[itemIndex];
        PlaylistItem item = (PlaylistItem) this.items.get(itemIndex);
        FrozenList periods = item.periods;
        if (periods.isEmpty()) {
            Object obj = item.uid;
            long j = item.positionInFirstPeriodUs;
            // The synthetic period spans the item's duration plus its offset into the first
            // period, and its position in the window is the negated offset.
            period.set(obj, obj, itemIndex, item.durationUs + j, -j, AdState.NONE, item.placeholder);
        } else {
            PeriodData periodData = (PeriodData) periods.get(periodIndex);
            period.set(periodData.uid, Pair.create(item.uid, periodData.uid), itemIndex, periodData.durationUs, item.periodOffsetsUs[periodIndex], periodData.adState, periodData.placeholder);
        }
        return period;
    }

    @Override
    public final Period getPeriodByUid(Object obj, Period period) {
        Integer num = (Integer) this.periodIndicesByUid.get(obj);
        // Throws NullPointerException for an unknown uid instead of returning -1 as
        // getIndexOfPeriod does.
        num.getClass();
        getPeriod(num.intValue(), period, true);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.itemIndicesByPeriod.length;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        int itemIndex = this.itemIndicesByPeriod[i];
        return ((PlaylistItem) this.items.get(itemIndex)).getPeriodUid(i - this.firstPeriodIndices[itemIndex]);
    }

    @Override
    public final Window getWindow(int i, Window SaveableItemQueue, long j) {
        PlaylistItem item = (PlaylistItem) this.items.get(i);
        int i2 = this.firstPeriodIndices[i];
        FrozenList periods = item.periods;
        // The window covers its first through last global period, so an item without periods
        // covers exactly its one synthetic period.
        int size = periods.isEmpty() ? 1 : periods.size();
        SaveableItemQueue.set(item.uid, item.mediaItem, item.manifest, item.presentationStartTimeMs, item.windowStartTimeMs, item.elapsedRealtimeEpochOffsetMs, item.seekable, item.dynamic, item.liveConfiguration, item.defaultPositionUs, item.durationUs, i2, (i2 + size) - 1, item.positionInFirstPeriodUs);
        SaveableItemQueue.isPlaceholder = item.placeholder;
        return SaveableItemQueue;
    }

    @Override
    public final int getWindowCount() {
        return this.items.size();
    }
}
