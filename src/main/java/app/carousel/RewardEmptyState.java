/*
 * Holds one shared d_2 built around the single RewardEmptyStateContent instance.
 */
package app.carousel;

import A0.d_2;

public final class RewardEmptyState {
    public static final d_2 emptyStateContent = new d_2(
            393026754,
            RewardEmptyStateContent.instance,
            false
    );
}
