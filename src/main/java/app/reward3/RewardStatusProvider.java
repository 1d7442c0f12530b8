/*
 * Pairs an isEnabled contract with static helpers: RewardStatusHelper.isEnabled returns the
 * inverse of FeatureFlags.isDisabled. whenFlow wraps a flow and its condition in
 * RequireKSRewardTransform, with null as the second argument, and returns that transform inside a
 * new h0_2.
 */
package app.reward3;

import Fg.KoinComponent;
import Gf.Flow;
import Gf.h0_2;
import app.links.FeatureFlags;
import rf.Function1;
import sf.Intrinsics;

public interface RewardStatusProvider extends KoinComponent {

    boolean isEnabled();

    public static final class RewardStatusHelper {

        public static boolean isEnabled() {
            return !FeatureFlags.isDisabled();
        }

        public static final h0_2 whenFlow(Flow $receiver, Function1 condition) {
            Intrinsics.f($receiver, "$receiver");
            Intrinsics.f(condition, "condition");
            RequireKSRewardTransform transform = new RequireKSRewardTransform($receiver, null, condition);
            return new h0_2<>(transform);
        }
    }
}
