/*
 * Abstract view model base that declares the redeem state, the results flow and a prefs holder,
 * plus the message types they use. RedeemEvent values arrive as BridgeInput, RedeemResult values
 * leave as BridgeRequest, and RedeemState is either idle or busy. Data-free variants are
 * singletons through instance and compare by reference. RedeemRewardEvent and RedeemResultSuccess
 * carry data and define value equality on it.
 */
package app.reward.coupon;

import Gf.j0_2;
import Gf.s0_2;

import K.u_2;

import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.rewards.RewardRedeemResult;
import app.viewmodel3.BaseKmmViewModel;

import sf.l_2;

public abstract class RedeemResultBase extends BaseKmmViewModel {
    public abstract j0_2 getPrefs();

    public abstract s0_2<RedeemState> getRedeemState();

    public abstract Gf.d_2<RedeemResult> getRedeemFlow();

    /**
     * Inputs the view model accepts; all except RedeemRewardEvent carry no data.
     */
    public interface RedeemEvent extends BridgeInput {
        final class RedeemEventLoad implements RedeemEvent {
            public static final RedeemEventLoad instance = new RedeemEventLoad();
        }

        final class RedeemEventCancel implements RedeemEvent {
            public static final RedeemEventCancel instance = new RedeemEventCancel();
        }

        final class RedeemEventRetry implements RedeemEvent {
            public static final RedeemEventRetry instance = new RedeemEventRetry();
        }

        final class RedeemEventDismiss implements RedeemEvent {
            public static final RedeemEventDismiss instance = new RedeemEventDismiss();
        }

        /**
         * The static block creates one instance when the class loads but keeps no reference to it,
         * so code must construct its own to send this event.
         */
        final class RedeemEventStart implements RedeemEvent {
            static {
                new RedeemEventStart();
            }
        }

        final class RedeemEventStop implements RedeemEvent {
            static {
                new RedeemEventStop();
            }
        }

        final class RedeemEventClose implements RedeemEvent {
            public static final RedeemEventClose instance = new RedeemEventClose();
        }

        /**
         * Carries the scanned code; two events with equal qrCode strings are equal and hash alike.
         */
        final class RedeemRewardEvent implements RedeemEvent {

            public final String qrCode;

            public RedeemRewardEvent(String qrCode) {
                // Rejects null at construction, so hashCode can call qrCode.hashCode without a
                // null check.
                l_2.f(qrCode, "qrCode");
                this.qrCode = qrCode;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Any other event type, including a singleton event, is never equal to a
                // RedeemRewardEvent.
                if (!(obj instanceof RedeemRewardEvent)) {
                    return false;
                }
                RedeemRewardEvent redeemRewardEvent = (RedeemRewardEvent) obj;
                if (!l_2.a(this.qrCode, redeemRewardEvent.qrCode)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.qrCode.hashCode();
            }

            public final String toString() {
                return u_2.g(new StringBuilder("RedeemReward(qrCode="), this.qrCode, ")");
            }
        }
    }

    public interface RedeemResult extends BridgeRequest {

        /**
         * Wraps a RewardRedeemResult; equality and hashing defer entirely to that object's own
         * equals and hashCode.
         */
        final class RedeemResultSuccess implements RedeemResult {

            public final RewardRedeemResult result;

            public RedeemResultSuccess(RewardRedeemResult rewardRedeemResult) {
                // The null check here is what lets hashCode dereference result directly.
                l_2.f(rewardRedeemResult, "result");
                this.result = rewardRedeemResult;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RedeemResultSuccess)) {
                    return false;
                }
                RedeemResultSuccess redeemResultSuccess = (RedeemResultSuccess) obj;
                if (!l_2.a(this.result, redeemResultSuccess.result)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.result.hashCode();
            }

            public final String toString() {
                return "CollectSuccess(result=" + this.result + ")";
            }
        }

        /**
         * The outcome with no payload; match it by type or against instance.
         */
        final class RedeemResultEmpty implements RedeemResult {
            public static final RedeemResultEmpty instance = new RedeemResultEmpty();
        }
    }

    /**
     * Two data-free states; compare a current value against each class's instance.
     */
    public interface RedeemState {
        final class RedeemStateIdle implements RedeemState {
            public static final RedeemStateIdle instance = new RedeemStateIdle();
        }

        final class RedeemStateBusy implements RedeemState {
            public static final RedeemStateBusy instance = new RedeemStateBusy();
        }
    }
}
