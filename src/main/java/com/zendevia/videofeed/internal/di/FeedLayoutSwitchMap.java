/*
 * Builds the table once, at class load: GRID maps to 1, HORIZONTAL to 2 and VERTICAL to 3, and any
 * other constant keeps 0.
 */
package com.zendevia.videofeed.internal.di;

import com.zendevia.common.feed.FeedLayout;

// Maps each FeedLayout ordinal to its switch case index.
public abstract class FeedLayoutSwitchMap {
    public static final int[] $SwitchMap$com$firework$common$feed$FeedLayout;

    static {
        // The array is sized to values().length so that every ordinal is a valid index.
        int[] cases = new int[FeedLayout.values().length];
        try {
            // Each store sits in its own try, so a constant missing at run time (NoSuchFieldError)
            // leaves its slot at 0 instead of failing class initialization.
            cases[FeedLayout.GRID.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FeedLayout.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FeedLayout.VERTICAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$firework$common$feed$FeedLayout = cases;
    }
}
