/*
 * Gathers window insets per type and hands them to subclass setters. setInsets stores one Insets
 * under every type bit in a mask, and applyInsets later merges the first two slots with live
 * fallbacks and forwards three more. The constructor snapshots bounding rects for each of ten type
 * bits from the given WindowInsetsCompat. Subclasses supply buildInsets and the abstract setters.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsConsumer {
    public final WindowInsetsCompat windowInsets;

    public Insets[] insetsByType;

    /**
     * Indexed by ActivityRegistry.indexOf of a type bit, with one slot for each bit from 1 to 512.
     */
    public final Rect[][] systemRects = new Rect[10][];

    /**
     * Uses the same indexing but is filled from bounds that ignore visibility, and the slot for
     * bit 8 stays null.
     */
    public final Rect[][] gestureRects = new Rect[10][];

    public InsetsConsumer() {
        this(new WindowInsetsCompat());
    }

    public InsetsConsumer(WindowInsetsCompat insets) {
        windowInsets = insets;
        initRects(insets);
    }

    public final void applyInsets() {
        // A null array means setInsets was never called, so no setter runs at all.
        if (insetsByType != null) {
            Insets sysInsets = insetsByType[0];
            Insets gestureInsets = insetsByType[1];

            // A slot that was not set falls back to the live window insets: slot 1 falls back to
            // type 2 and slot 0 to type 1. The two results are combined into one value for
            // setSystemInsets.
            Insets finalSystemInsets = gestureInsets == null
                    ? windowInsets.impl.getInsets(2)
                    : gestureInsets;

            if (sysInsets == null) {
                sysInsets = windowInsets.impl.getInsets(1);
            }

            setSystemInsets(Insets.combine(sysInsets, finalSystemInsets));

            // Types 16, 32 and 64 have no fallback and reach their setters only when they were set
            // explicitly.
            Insets captionInsets = insetsByType[ActivityRegistry.indexOf(16)];
            if (captionInsets != null) {
                setSystemGestureInsets(captionInsets);
            }

            captionInsets = insetsByType[ActivityRegistry.indexOf(32)];
            if (captionInsets != null) {
                setCaptionInsets(captionInsets);
            }

            captionInsets = insetsByType[ActivityRegistry.indexOf(64)];
            if (captionInsets != null) {
                setMandatorySystemGestureInsets(captionInsets);
            }
        }
    }

    public abstract WindowInsetsCompat buildInsets();

    public void initRects(WindowInsetsCompat insets) {
        // Walks the single bits 1, 2, 4 up to 512, which is ten iterations and matches the ten
        // array slots.
        for (int i = 1; i <= 512; i <<= 1) {
            List<Rect> rects = insets.impl.getBoundingRects(i);
            int index = ActivityRegistry.indexOf(i);

            Rect[] systemRects = new Rect[rects.size()];
            systemRects = rects.toArray(systemRects);

            this.systemRects[index] = systemRects;

            if (i != 8) {
                rects = insets.impl.getBoundingRectsIgnoringVisibility(i);
                Rect[] gestureRects = new Rect[rects.size()];
                gestureRects = rects.toArray(gestureRects);

                this.gestureRects[index] = gestureRects;
            }
        }
    }

    public abstract void setSystemInsets(Insets insets);

    public void setSystemGestureInsets(Insets insets) {
    }

    public void setCaptionInsets(Insets insets) {
    }

    public void setMandatorySystemGestureInsets(Insets insets) {
    }

    public abstract void setVisibleInsets(Insets insets);

    /**
     * left is a bit mask of types, and every set bit gets the same Insets; e.g. mask 3 writes the
     * slots for bits 1 and 2. Bits above 512 are ignored. The array is created on first use, which
     * is what applyInsets tests.
     */
    public void setInsets(int left, Insets right) {
        if (insetsByType == null) {
            insetsByType = new Insets[10];
        }

        for (int index = 1; index <= 512; index <<= 1) {
            if ((left & index) != 0) {
                insetsByType[ActivityRegistry.indexOf(index)] = right;
            }
        }
    }
}
