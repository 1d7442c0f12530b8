/*
 * Declares the contract of a rewards view model and the RewardsAction values it is parameterised
 * with. Implementations expose redeem state and location, a redeem-enabled flag, bookmark state, a
 * map of CampaignRedeemedRewardLocation entries, a balance, a redeem result and a CampaignTier
 * catalog. The nested actions are immutable value objects. One carries a reward id, one pairs a
 * reward id with a stock list that may be null, and two carry redeem outcomes: a reward list, or
 * error strings with a trace id. Each builds equals and hashCode from its own fields, so
 * duplicates compare equal.
 */
package app.campaign2;

import Gf.e0_2;
import Gf.g0_2;
import Gf.s0_2;
import Gf.t0_2;
import app.bridge.BridgeRequest;
import app.campaign3.CampaignRedeemedReward;
import app.campaign3.CampaignRedeemedRewardLocation;
import app.campaign3.CampaignTier;
import app.result.RedeemStock;
import app.viewmodel3.BaseKMMBridgeViewModel;
import sf.l_2;

import java.util.List;
import java.util.Map;

/**
 * The second type argument binds this view model to RewardsAction, so the nested classes below are
 * the action values it is typed against.
 */
public abstract class RewardsViewModel extends BaseKMMBridgeViewModel<Object, RewardsViewModel.RewardsAction> {

    public abstract g0_2 getRedeemState();

    public abstract t0_2 getRedeemLocation();

    public abstract boolean isRedeemEnabled();

    public abstract e0_2 getBookmarkState();

    public abstract s0_2<Map<String, CampaignRedeemedRewardLocation>> getRewardDetails();

    /**
     * Boxed Long rather than long, so callers must allow for a null return.
     */
    public abstract Long getBalance();

    public abstract e0_2 getRedeemResult();

    public abstract CampaignTier getCatalog();

    /**
     * Subtype of BridgeRequest that groups the rewards actions. Every nested class below is final
     * and implements it.
     */
    public interface RewardsAction extends BridgeRequest {


        /**
         * Carries a single reward id. Equality checks rewardId through l_2.a, and hashCode uses
         * rewardId.hashCode() directly.
         */
        final class RewardDetail implements RewardsAction {

            public final String rewardId;

            public RewardDetail(String rewardId) {
                l_2.f(rewardId, "rewardId");
                this.rewardId = rewardId;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (!(o instanceof RewardsAction.RewardDetail)) {
                    return false;
                }

                RewardsAction.RewardDetail other = (RewardsAction.RewardDetail) o;
                if (!l_2.a(this.rewardId, other.rewardId)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return this.rewardId.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("RewardDetail(rewardId=");
                sb.append(rewardId);
                sb.append(")");
                return sb.toString();
            }
        }

        final class RewardRedeemLocation implements RewardsAction {
            public final String rewardId;
            /**
             * Unlike rewardId, stock is stored without any l_2.f call and may be null. hashCode
             * maps a null stock to 0 and toString prints it as null.
             */
            public final List<app.result.RedeemStock> stock;

            public RewardRedeemLocation(String rewardId, List<app.result.RedeemStock> stock) {
                l_2.f(rewardId, "rewardId");
                this.rewardId = rewardId;
                this.stock = stock;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (!(o instanceof RewardsAction.RewardRedeemLocation)) {
                    return false;
                }

                RewardsAction.RewardRedeemLocation other = (RewardsAction.RewardRedeemLocation) o;
                // Both fields must pass l_2.a, checked in order: rewardId first, then stock. A
                // mismatch on rewardId returns before stock is looked at.
                if (!l_2.a(this.rewardId, other.rewardId)) {
                    return false;
                } else if (!l_2.a(this.stock, other.stock)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                int stockCode;
                // The hash is 31 * rewardId hash plus the stock hash, with a null stock counting
                // as 0. For rewardId "a" (hash 97) and a null stock, this gives 97 * 31 + 0 =
                // 3007.
                int rewardIdCode = this.rewardId.hashCode() * 31;

                List<RedeemStock> stockList = this.stock;
                if (stockList == null) {
                    stockCode = 0;
                } else {
                    stockCode = stockList.hashCode();
                }
                stockCode = rewardIdCode + stockCode;
                return stockCode;
            }

            @Override
            public final String toString() {
                return "RewardRedeemLocation(rewardId=" + this.rewardId + ", stock=" + this.stock + ")";
            }

        }

        final class RedeemSuccess implements RewardsAction {

            /**
             * Typed as Object although the constructor accepts only a List of
             * CampaignRedeemedReward. Readers must cast to use list methods, while hashCode and
             * toString reach the list's own implementations through the Object type.
             */
            public final Object rewards;

            public RedeemSuccess(List<CampaignRedeemedReward> rewards) {
                l_2.f(rewards, "rewards");

                this.rewards = rewards;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (!(o instanceof RewardsAction.RedeemSuccess)) {
                    return false;
                }

                RewardsAction.RedeemSuccess other = (RewardsAction.RedeemSuccess) o;
                if (!l_2.a(this.rewards, other.rewards)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return this.rewards.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("RedeemSuccess(rewards=");
                sb.append(this.rewards);
                sb.append(")");
                return sb.toString();
            }


        }

        final class RedeemFailure implements RewardsAction {
            /**
             * Neither field goes through l_2.f, so errors and traceId may both be null. hashCode
             * counts either null as 0.
             */
            public final List<String> errors;
            public final String traceId;

            public RedeemFailure(List<String> errors, String traceId) {
                this.errors = errors;
                this.traceId = traceId;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (!(o instanceof RewardsAction.RedeemFailure)) {
                    return false;
                }

                RewardsAction.RedeemFailure other = (RewardsAction.RedeemFailure) o;
                // Equal only when both errors and traceId pass l_2.a. errors is compared first.
                if (!l_2.a(this.errors, other.errors)) {
                    return false;
                } else if (!l_2.a(this.traceId, other.traceId)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                int errorsCode;
                List<String> errorList = this.errors;
                if (errorList == null) {
                    errorsCode = 0;
                } else {
                    errorsCode = errorList.hashCode();
                }
                // The errors hash is multiplied by 31 before the traceId hash is added. With both
                // fields null the result is 0 * 31 + 0 = 0. With errors null and traceId "a", the
                // result is 0 + 97 = 97.
                int result = errorsCode * 31;

                int traceIdCode;
                String traceIdValue = this.traceId;
                if (traceIdValue == null) {
                    traceIdCode = 0;
                } else {
                    traceIdCode = traceIdValue.hashCode();
                }

                traceIdCode = result + traceIdCode;
                return traceIdCode;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder();
                // The printed label is Failure rather than the class name, so log text shows this
                // action under that label.
                sb.append("Failure(errors=");
                sb.append(this.errors);
                sb.append(", traceId=");
                sb.append(this.traceId);
                sb.append(")");
                return sb.toString();
            }
        }
    }
}
