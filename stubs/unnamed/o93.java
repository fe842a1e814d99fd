/*
 * Each builder value is copied once into a final field at construction. The map and set are copied
 * before being wrapped read-only, so later changes to the builder never show here.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for media3's TrackSelectionParameters as LayoutParamsBuilder (its Builder) names it: the builder's
 * values, frozen; the overrides and disabled types are read-only copies.
 */
public class o93 {
    public final int a, b, c, d, e, f, g, h, i, j;
    public final boolean k, l;
    public final u61 m, n, o;
    public final int p;
    public final u61 q, r;
    public final int s, t, u;
    public final u61 v;
    public final m93 w;
    public final boolean x;
    public final u61 y, z;
    public final int A;
    public final boolean B;
    public final int C;
    public final boolean D, E, F, G;
    public final Map H;
    public final Set I;

    public o93(LayoutParamsBuilder builder) {
        a = builder.maxWidth;
        b = builder.maxHeight;
        c = builder.minWidth;
        d = builder.minHeight;
        e = builder.width;
        f = builder.height;
        g = builder.leftMargin;
        h = builder.topMargin;
        i = builder.maxSpan;
        j = builder.minSpan;
        k = builder.visible;
        l = builder.enabled;
        m = builder.startAnchor;
        n = builder.endAnchor;
        o = builder.topAnchor;
        p = builder.gravity;
        q = builder.bottomAnchor;
        r = builder.baselineAnchor;
        s = builder.horizontalBias;
        t = builder.verticalBias;
        u = builder.dimensionRatio;
        v = builder.centerAnchor;
        w = builder.behavior;
        x = builder.wrapContent;
        y = builder.circleAnchor;
        z = builder.guideAnchor;
        A = builder.circleRadius;
        B = builder.fillBelow;
        C = builder.guideBegin;
        D = builder.hasBaseline;
        E = builder.isGuideline;
        F = builder.isChain;
        G = builder.isBarrier;
        H = Collections.unmodifiableMap(new HashMap(builder.customAttributes));
        I = Collections.unmodifiableSet(new HashSet(builder.constraintTags));
    }
}
