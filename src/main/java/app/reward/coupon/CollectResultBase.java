/*
 * Abstract view model base that declares the flows and holders a subclass must supply, together
 * with the message types they carry. CollectState values describe phases, CollectResult values are
 * outcomes sent as BridgeRequest, and CollectEvent values are inputs received as BridgeInput.
 * Variants without data are singletons reached through instance and define no equals, so they
 * compare by reference. CollectResultSuccess is the only one that carries a value.
 */
package app.reward.coupon;

import Gf.j0_2;
import Gf.s0_2;
import Gf.t0_2;

import K.u_2;

import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.rewards.RewardDetail;
import app.viewmodel3.BaseKmmViewModel;

import sf.l_2;

public abstract class CollectResultBase extends BaseKmmViewModel {
    public abstract j0_2 getAnalytics();

    public abstract t0_2 getPrefs();

    public abstract s0_2<CollectState> getScanFlow();

    public abstract Gf.d_2<CollectResult> getCollectFlow();

    public abstract t0_2 getRetryConfig();

    public abstract s0_2<RewardDetail.MyRewardDetail> getResultFlow();

    /**
     * Four data-free phases; compare them against each class's instance.
     */
    public interface CollectState {
        final class CollectStart implements CollectState {
            public static final CollectStart instance = new CollectStart();
        }

        final class CollectCancel implements CollectState {
            public static final CollectCancel instance = new CollectCancel();
        }

        final class CollectTimeout implements CollectState {
            public static final CollectTimeout instance = new CollectTimeout();
        }

        final class CollectRetry implements CollectState {
            public static final CollectRetry instance = new CollectRetry();
        }
    }

    public interface CollectResult extends BridgeRequest {
        final class CollectResultSuccess implements CollectResult {
            /**
             * May be null, and equals, hashCode and toString all accept null.
             */
            public final String transactionId;

            public CollectResultSuccess(String transactionId) {
                this.transactionId = transactionId;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof CollectResultSuccess collectResultSuccess) {
                    return l_2.a(this.transactionId, collectResultSuccess.transactionId);
                }
                return false;
            }

            public final int hashCode() {
                String str = this.transactionId;
                // A null id hashes to 0, matching equals, which treats two null ids as equal.
                return str == null ? 0 : str.hashCode();
            }

            public final String toString() {
                return u_2.g(new StringBuilder("CollectSuccess(transactionId="), this.transactionId, ")");
            }
        }

        /**
         * Failure and Empty carry nothing, so callers can only tell them apart by type or
         * instance.
         */
        final class CollectResultFailure implements CollectResult {
            public static final CollectResultFailure instance = new CollectResultFailure();
        }

        final class CollectResultEmpty implements CollectResult {
            public static final CollectResultEmpty instance = new CollectResultEmpty();
        }
    }

    public interface CollectEvent extends BridgeInput {
        final class CollectEventStart implements CollectEvent {
            public static final CollectEventStart instance = new CollectEventStart();
        }
    }
}
