/*
 * Holds one shared d_2 built around the single RewardSpacerContent instance.
 */
package app.carousel;

import A0.d_2;

public final class RewardSpacer {
    public static final d_2 spacerContent = new d_2(
            -1506864248,
            RewardSpacerContent.instance,
            false
    );
}
