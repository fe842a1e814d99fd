package com.google.android.material.carousel;

import unnamed.PrivateFields;

/**
 * Reaches CarouselLayoutManager's package-private and private parts that the first commit's
 * CarouselSmoothScroller copy reads: its keyline state list, and the scroll offset less the offset
 * that brings a position to its keyline state.
 */
public final class CarouselAccess {
    private CarouselAccess() {
    }

    public static boolean hasKeylines(CarouselLayoutManager manager) {
        return PrivateFields.get(manager, CarouselLayoutManager.class, "keylineStateList") != null;
    }

    public static int offsetToPosition(CarouselLayoutManager manager, int position) {
        Object state = PrivateFields.call(manager, CarouselLayoutManager.class, "getKeylineStateForPosition", new Class<?>[] {int.class}, position);
        int target = (Integer) PrivateFields.call(manager, CarouselLayoutManager.class, "getScrollOffsetForPosition", new Class<?>[] {int.class, KeylineState.class}, position, state);
        return manager.scrollOffset - target;
    }
}
