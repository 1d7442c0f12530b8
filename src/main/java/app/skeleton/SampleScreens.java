/*
 * Creates one d_2 per skeleton at class load, each from a fixed integer, the skeleton's stateless
 * INSTANCE and false, and exposes them as constants. StatsItem reads CARD_SKELETON_A and
 * CARD_SKELETON_B from here as the content of its two cards.
 */
package app.skeleton;

import A0.d_2;

/* Composable skeleton blocks shown while content is loading. */
public final class SampleScreens {
    public static final d_2 PLACEHOLDER_ITEM;
    public static final d_2 LIST_ITEM;
    public static final d_2 CARD_SKELETON_A;
    public static final d_2 CARD_SKELETON_B;
    public static final d_2 STATS_ITEM;

    static {
        PlaceholderItem placeholderItem = PlaceholderItem.INSTANCE;
        PLACEHOLDER_ITEM = new d_2(-585920970, placeholderItem, false);
        ListItem listItem = ListItem.INSTANCE;
        LIST_ITEM = new d_2(363814175, listItem, false);
        CardSkeletonA cardSkeletonA = CardSkeletonA.INSTANCE;
        CARD_SKELETON_A = new d_2(-837504234, cardSkeletonA, false);
        CardSkeletonB cardSkeletonB = CardSkeletonB.INSTANCE;
        CARD_SKELETON_B = new d_2(103780095, cardSkeletonB, false);
        StatsItem statsItem = StatsItem.INSTANCE;
        STATS_ITEM = new d_2(1861260286, statsItem, false);
    }
}
