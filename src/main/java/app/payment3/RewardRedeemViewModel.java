/*
 * Declares the contract for a reward redemption view model: RewardRedeemAction inputs typed as
 * BridgeInput, RewardRedeemEvent results typed as BridgeRequest, and four abstract accessors for
 * subclasses to provide. getRedeemResult is parameterised with RewardRedeemEvent; the other
 * accessors carry no type arguments.
 */
package app.payment3;

import Gf.e0_2;
import Gf.g0_2;
import Gf.j0_2;
import app.viewmodel3.BaseKmmViewModel;
import bridge.BridgeInput;
import bridge.BridgeRequest;
import strings.IntAppender;

public abstract class RewardRedeemViewModel extends BaseKmmViewModel {

    public interface RewardRedeemAction extends BridgeInput {

        public static final class Refresh implements RewardRedeemAction {
            public static final Refresh INSTANCE = new Refresh();
        }

        public static final class SelectCard implements RewardRedeemAction {
            public final int cardId;

            public SelectCard(int cardId) {
                this.cardId = cardId;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof SelectCard) && this.cardId == ((SelectCard) obj).cardId;
            }

            public final int hashCode() {
                // The card id is its own hash, so SelectCard(7) hashes to 7 and equals any other
                // SelectCard holding 7.
                return this.cardId;
            }

            public final String toString() {
                return IntAppender.appendWithSuffix(new StringBuilder("SelectCard(id="), this.cardId, ")");
            }
        }

        public static final class Submit implements RewardRedeemAction {
            public static final Submit INSTANCE = new Submit();
        }
    }

    public interface RewardRedeemEvent extends BridgeRequest {

        public static final class Close implements RewardRedeemEvent {
            /**
             * Close and Reload carry no data and compare by identity, so code must use their
             * INSTANCE fields.
             */
            public static final Close INSTANCE = new Close();
        }

        public static final class Reload implements RewardRedeemEvent {
            public static final Reload INSTANCE = new Reload();
        }
    }

    public abstract g0_2 getRedeemFlow();
    public abstract j0_2 getRedeemStatus();
    public abstract Gf.d_2<RewardRedeemEvent> getRedeemResult();
    public abstract e0_2 getRewards();
}
