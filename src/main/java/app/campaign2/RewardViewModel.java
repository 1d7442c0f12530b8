/*
 * Declares a reward-detail view model. Subclasses must expose enrollment progress, two t0_2 values
 * for enroll and redeem, the reward detail entity and a CampaignDateRule value. Its Action set
 * holds four requests. EnrollResult and RewardDetail carry a boolean and a String respectively.
 * RedeemReward and SpecificShop are field-less singletons whose equals matches on class alone.
 */
package app.campaign2;

import Gf.s0_2;
import Gf.t0_2;

import app.bridge.BridgeRequest;
import app.campaign3.CampaignCumulativeSpendingProcess;
import app.campaign3.CampaignDateRule;
import app.campaign3.CampaignDetailEntity;
import app.viewmodel3.BaseKMMBridgeViewModel;
import sf.l_2;

public abstract class RewardViewModel extends BaseKMMBridgeViewModel<Object, RewardViewModel.Action> {

    /**
     * Each request class is final and immutable. The two singletons use constant hashes because
     * every instance of each class compares equal.
     */
    public interface Action extends BridgeRequest {

        public static final class EnrollResult implements Action {

            public final boolean isSuccess;

            /**
             * Wraps the outcome flag of an enroll step. Two EnrollResults are equal only if their
             * flags match.
             */
            public EnrollResult(boolean isSuccess) {
                this.isSuccess = isSuccess;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EnrollResult)) {
                    return false;
                }
                if (this.isSuccess != ((EnrollResult) obj).isSuccess) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // The returned values match Boolean.hashCode, so success hashes to 1231 and
                // failure to 1237.
                if (this.isSuccess) {
                    return 1231;
                }
                return 1237;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("EnrollResult(isSuccess=");
                sb.append(this.isSuccess);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class RedeemReward implements Action {

            /**
             * A field-less request. Its equals accepts any RedeemReward, so constructing a new one
             * still equals INSTANCE.
             */
            public static final RedeemReward INSTANCE = new RedeemReward();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RedeemReward)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A constant hash keeps hashCode consistent with the class-only equals.
                return -2045157934;
            }

            @Override
            public final String toString() {
                return "RedeemReward";
            }
        }

        public static final class RewardDetail implements Action {

            public final String rewardId;

            public RewardDetail(String rewardId) {
                // rewardId is handed to l_2.f with its field name before assignment.
                l_2.f(rewardId, "rewardId");
                this.rewardId = rewardId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RewardDetail)) {
                    return false;
                }
                if (!l_2.a(this.rewardId, ((RewardDetail) obj).rewardId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // The hash is the String hash of rewardId, in step with equals, which compares
                // only that id.
                return this.rewardId.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("RewardDetail(rewardId=");
                sb.append(this.rewardId);
                sb.append(")");
                return sb.toString();
            }
        }

        public static final class SpecificShop implements Action {

            /**
             * A field-less request whose equality matches on class alone, like RedeemReward.
             */
            public static final SpecificShop INSTANCE = new SpecificShop();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SpecificShop)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A fixed hash shared by all SpecificShop objects, since all of them are equal.
                return 329997615;
            }

            @Override
            public final String toString() {
                return "SpecificShop";
            }
        }
    }

    /**
     * Enrollment progress comes as an s0_2, while the enroll and redeem values below are t0_2, a
     * different type from the s0_2 getters.
     */
    public abstract s0_2<CampaignCumulativeSpendingProcess> getEnrollments();

    public abstract t0_2 getEnrollSignal();

    public abstract t0_2 getRedeemSignal();

    /**
     * The reward detail and the value from getRewards are both exposed as s0_2.
     */
    public abstract s0_2<CampaignDetailEntity> getRewardDetail();

    public abstract s0_2<CampaignDateRule> getRewards();
}
