/*
 * Mutable bundle of layout fields that can be filled from an existing o93 with copyFrom, changed
 * field by field, and turned into a new o93 by build, which receives the builder itself. The
 * no-argument constructor sets the defaults. customAttributes keys entries by their a, so a later
 * putCustom with the same key replaces the earlier entry. reset clears only those custom entries
 * and returns the builder for chaining.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class LayoutParamsBuilder {
    public u61 baselineAnchor;
    public u61 bottomAnchor;
    public u61 centerAnchor;
    public u61 circleAnchor;
    public int circleRadius;
    public int dimensionRatio;
    public u61 endAnchor;
    public boolean fillBelow;
    public m93 behavior;
    public int gravity;
    public int height;
    public int horizontalBias;
    public boolean isBarrier;
    public boolean isChain;
    public boolean wrapContent;
    public boolean isGuideline;
    public boolean hasBaseline;
    public u61 guideAnchor;
    public int guideBegin;
    public HashMap customAttributes;
    public int leftMargin;
    public int maxHeight;
    public int maxSpan;
    public int maxWidth;
    public int minHeight;
    public int minSpan;
    public int minWidth;
    public u61 startAnchor;
    public int topMargin;
    public u61 topAnchor;
    public int verticalBias;
    public int width;
    public HashSet constraintTags;
    public boolean visible;
    public boolean enabled;

    /**
     * Size and span limits, verticalBias and dimensionRatio start at Integer.MAX_VALUE; width,
     * height, margins, gravity, horizontalBias, circleRadius and guideBegin start at 0, and every
     * anchor field shares the one yj2.p value.
     */
    public LayoutParamsBuilder() {
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.minWidth = Integer.MAX_VALUE;
        this.minHeight = Integer.MAX_VALUE;
        this.maxSpan = Integer.MAX_VALUE;
        this.minSpan = Integer.MAX_VALUE;
        this.visible = true;
        this.enabled = true;
        r61 staticAnchor = u61.m;
        yj2 empty = yj2.p;
        this.startAnchor = empty;
        this.endAnchor = empty;
        this.topAnchor = empty;
        this.gravity = 0;
        this.bottomAnchor = empty;
        this.baselineAnchor = empty;
        this.horizontalBias = 0;
        this.verticalBias = Integer.MAX_VALUE;
        this.dimensionRatio = Integer.MAX_VALUE;
        this.centerAnchor = empty;
        this.behavior = m93.d;
        this.wrapContent = false;
        this.circleAnchor = empty;
        this.circleRadius = 0;
        this.fillBelow = true;
        this.guideAnchor = empty;
        this.guideBegin = 0;
        this.hasBaseline = false;
        this.isGuideline = false;
        this.isChain = false;
        this.isBarrier = false;
        this.customAttributes = new HashMap();
        this.constraintTags = new HashSet();
    }

    /**
     * Adds each name, converted by be3.O, to a builder from u61.i in array order, and returns what
     * its f builds.
     */
    public static yj2 fromNames(String[] names) {
        q61 builder = u61.i();
        for (String name : names) {
            builder.c(be3.O(name));
        }
        return builder.f();
    }

    public void putCustom(k93 attr) {
        this.customAttributes.put(attr.a, attr);
    }

    public o93 build() {
        return new o93(this);
    }

    public LayoutParamsBuilder reset() {
        this.customAttributes.clear();
        return this;
    }

    /**
     * Copies every field from state. The tag set and custom map go into new collections, so later
     * changes here do not touch state's collections, though the elements themselves are shared.
     */
    public final void copyFrom(o93 state) {
        this.maxWidth = state.a;
        this.maxHeight = state.b;
        this.minWidth = state.c;
        this.minHeight = state.d;
        this.width = state.e;
        this.height = state.f;
        this.leftMargin = state.g;
        this.topMargin = state.h;
        this.maxSpan = state.i;
        this.minSpan = state.j;
        this.visible = state.k;
        this.enabled = state.l;
        this.endAnchor = state.n;
        this.startAnchor = state.m;
        this.topAnchor = state.o;
        this.gravity = state.p;
        this.bottomAnchor = state.q;
        this.horizontalBias = state.s;
        this.baselineAnchor = state.r;
        this.verticalBias = state.t;
        this.dimensionRatio = state.u;
        this.centerAnchor = state.v;
        this.behavior = state.w;
        this.wrapContent = state.x;
        this.circleAnchor = state.y;
        this.circleRadius = state.A;
        this.fillBelow = state.B;
        this.guideAnchor = state.z;
        this.guideBegin = state.C;
        this.hasBaseline = state.D;
        this.isGuideline = state.E;
        this.isChain = state.F;
        this.isBarrier = state.G;
        this.constraintTags = new HashSet(state.I);
        this.customAttributes = new HashMap(state.H);
    }

    /**
     * Leaves every field at its Java default, so customAttributes and constraintTags are null, and
     * numbers and flags are 0 and false until assigned.
     */
    public LayoutParamsBuilder(int i) {
    }
}
