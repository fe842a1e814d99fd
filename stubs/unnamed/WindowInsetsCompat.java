package unnamed;

import android.graphics.Rect;

import androidx.core.view.DisplayCutoutCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for core's WindowInsetsCompat as the builder copies (InsetsConsumer, InsetsBuilderImpl30)
 * reach it: the served class keeps its implementation in the private mImpl and has no bounding
 * rects, so this one holds an Impl in impl, with insets per type slot (one slot per type bit from 1
 * through 512, ActivityRegistry.indexOf), the bounding rects per slot, with and without visibility,
 * and the display cutout.
 */
public class WindowInsetsCompat {
    public final Impl impl;

    public WindowInsetsCompat() {
        this(new Impl());
    }

    public WindowInsetsCompat(Impl impl) {
        this.impl = impl;
    }

    /** The insets, rects and cutout of a WindowInsetsCompat. */
    public static class Impl {
        private Insets[] insets = new Insets[10];
        private Rect[][] systemRects = new Rect[10][];
        private Rect[][] gestureRects = new Rect[10][];
        private DisplayCutoutCompat displayCutout;

        /** The insets of every type in typeMask, combined edge by edge; none set gives Insets.NONE. */
        public Insets getInsets(int typeMask) {
            Insets result = Insets.NONE;
            for (int type = 1; type <= 512; type <<= 1) {
                if ((typeMask & type) != 0) {
                    result = Insets.combine(result, insets[ActivityRegistry.indexOf(type)]);
                }
            }
            return result;
        }

        public List<Rect> getBoundingRects(int type) {
            return rects(systemRects, type);
        }

        public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
            return rects(gestureRects, type);
        }

        public void setInsets(Insets[] insets) {
            this.insets = insets != null ? insets : new Insets[10];
        }

        public void setDisplayCutout(DisplayCutoutCompat displayCutout) {
            this.displayCutout = displayCutout;
        }

        public void setSystemRects(Rect[][] systemRects) {
            this.systemRects = systemRects;
        }

        public void setGestureRects(Rect[][] gestureRects) {
            this.gestureRects = gestureRects;
        }

        private static List<Rect> rects(Rect[][] bySlot, int type) {
            Rect[] rects = bySlot[ActivityRegistry.indexOf(type)];
            return rects != null ? Arrays.asList(rects) : new ArrayList<>();
        }
    }
}
