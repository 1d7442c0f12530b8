/*
 * Abstract view-model contract for a redeem flow. Subclasses supply getUiState, returning a
 * Gf.j0_2, and getRedeemResults, returning a Gf.d_2 of RedeemResult values. The nested types model
 * steps and outcomes. RedeemStep.Polling carries reward ids and a QueueJoinResult.
 * RedeemResultBase has Failure, which carries a TradeResult.Failure, and the stateless NotFound,
 * QueuingFull and Success. Every result type here compares by value, so a Failure with an equal
 * status equals another.
 */
package app.reward3;

import Gf.d_2;
import Gf.j0_2;

import java.util.List;

import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.result.QueueJoinResult;
import app.result.TradeResult;
import app.viewmodel3.BaseKmmViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class RedeemState extends BaseKmmViewModel {
    public abstract j0_2 getUiState();

    public abstract d_2<RedeemResult> getRedeemResults();

    public abstract static class RedeemStep implements BridgeInput {
        public static final class Polling extends RedeemStep {
            /**
             * Kept as given. equals compares the lists through their own equals, which for lists
             * means the same elements in the same order.
             */
            public final List<String> rewardIds;
            public final QueueJoinResult status;

            public Polling(List<String> rewardIds, QueueJoinResult status) {
                super();
                // status must not be null and is checked here, while rewardIds is not checked.
                Intrinsics.checkNotNullParameter(status, "status");
                this.rewardIds = rewardIds;
                this.status = status;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Polling)) {
                    return false;
                }
                Polling polling = (Polling) obj;
                // Two Polling values are equal only when both the id lists and the statuses are
                // equal; because the class is final, no subclass can take part.
                if (!Intrinsics.areEqual(this.rewardIds, polling.rewardIds)) {
                    return false;
                }
                return Intrinsics.areEqual(this.status, polling.status);
            }

            public final int hashCode() {
                // Combines with the factor 31. For example, a list hash of 5 and a status hash of
                // 7 give 5*31+7 = 162.
                int i = this.rewardIds.hashCode() * 31;
                return this.status.hashCode() + i;
            }

            public final String toString() {
                // The printed label is rewardIdList, not the field name rewardIds.
                return "Polling(rewardIdList=" + this.rewardIds + ", status=" + this.status + ")";
            }
        }
    }

    /**
     * A BridgeRequest; the cases below all extend RedeemResultBase.
     */
    public interface RedeemResult extends BridgeRequest {
        public abstract static class RedeemResultBase implements RedeemResult {
            public static final class Failure extends RedeemResultBase {
                /**
                 * Must not be null; the constructor checks it.
                 */
                public final TradeResult.Failure status;

                public Failure(TradeResult.Failure status) {
                    super();
                    Intrinsics.checkNotNullParameter(status, "status");
                    this.status = status;
                }

                public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof Failure)) {
                        return false;
                    }
                    // Two failures are equal exactly when their statuses are equal.
                    return Intrinsics.areEqual(this.status, ((Failure) obj).status);
                }

                public final int hashCode() {
                    return this.status.hashCode();
                }

                public final String toString() {
                    return "Failure(status=" + this.status + ")";
                }
            }

            public static final class NotFound extends RedeemResultBase {
                /**
                 * Shared instance. equals accepts any NotFound, so a separately created one still
                 * equals INSTANCE.
                 */
                public static final NotFound INSTANCE = new NotFound();

                public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof NotFound)) {
                        return false;
                    }
                    return true;
                }

                public final int hashCode() {
                    // A fixed value, so all NotFound objects hash alike, which is consistent with
                    // equals.
                    return 813261188;
                }

                public final String toString() {
                    return "NotFound";
                }
            }

            public static final class QueuingFull extends RedeemResultBase {
                /**
                 * Shared instance. Any QueuingFull equals any other, and the fixed hash below
                 * keeps this consistent.
                 */
                public static final QueuingFull INSTANCE = new QueuingFull();

                public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof QueuingFull)) {
                        return false;
                    }
                    return true;
                }

                public final int hashCode() {
                    return -1909413880;
                }

                public final String toString() {
                    return "QueuingFull";
                }
            }

            public static final class Success extends RedeemResultBase {
                /**
                 * Shared instance. Any Success equals any other, and the fixed hash below keeps
                 * this consistent.
                 */
                public static final Success INSTANCE = new Success();

                public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof Success)) {
                        return false;
                    }
                    return true;
                }

                public final int hashCode() {
                    return -367022002;
                }

                public final String toString() {
                    return "Success";
                }
            }
        }
    }

}
