/*
 * Wraps HeaderItem and ContentItem once, at class load, in static d_2 holders, each with a fixed
 * int key.
 */
package app.profile.tooltips;

import A0.d_2;

public final class OnboardingItems {
    public static final d_2 headerItem;
    public static final d_2 contentItem;

    static {
        HeaderItem header = HeaderItem.instance;
        headerItem = new d_2(-1687762962, header, false);
        contentItem = new d_2(-590445073, ContentItem.instance, false);
    }
}
