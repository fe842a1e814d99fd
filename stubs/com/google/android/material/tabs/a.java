package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for Material's TabIndicatorInterpolator under its short name in the first commit (the
 * served class is package-private): a.a is the indicator's bounds under a tab, b moves the
 * indicator between two tabs; TabLayout's updateIndicatorForOffset reaches b.
 */
public class a extends TabIndicatorInterpolator {
    public static RectF a(TabLayout tabLayout, View tab) {
        return calculateIndicatorWidthForTab(tabLayout, tab);
    }

    public void b(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        super.updateIndicatorForOffset(tabLayout, startTitle, endTitle, offset, indicator);
    }

    @Override
    void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        b(tabLayout, startTitle, endTitle, offset, indicator);
    }
}
