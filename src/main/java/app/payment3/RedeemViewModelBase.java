/*
 * Abstract base for a redeem view model: commands go in as RedeemAction bridge inputs (start,
 * confirm, cancel, reset, or an init result with a success flag) and outcomes come back as
 * RedeemEvent bridge requests on the flow from getRedeemResultFlow (navigate back, show error,
 * loading or success). Every case except InitRedeemResult is a stateless shared INSTANCE without
 * an equals override, so matching on them depends on reusing INSTANCE: a freshly constructed one
 * is not equal to it.
 */
package app.payment3;

import Gf.d_2;

import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;

import app.viewmodel3.BaseKmmViewModel;

public abstract class RedeemViewModelBase extends BaseKmmViewModel {
    public abstract d_2<RedeemEvent> getRedeemResultFlow();

    public interface RedeemAction extends BridgeInput {

        public static final class InitRedeemResult implements RedeemAction {
            /**
             * The only state among the actions; two results are equal exactly when their flags
             * match.
             */
            public final boolean isSuccess;

            public InitRedeemResult(boolean isSuccess) {
                this.isSuccess = isSuccess;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof InitRedeemResult) && this.isSuccess == ((InitRedeemResult) other).isSuccess;
            }

            @Override
            public final int hashCode() {
                // Same values Boolean.hashCode uses, 1231 for true and 1237 for false, so equal
                // flags always give equal hashes.
                return this.isSuccess ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                return "InitRedeemResult(isSuccess=" + this.isSuccess + ")";
            }
        }

        public static final class RedeemActionCancel implements RedeemAction {
            public static final RedeemActionCancel INSTANCE = new RedeemActionCancel();
        }

        public static final class RedeemActionConfirm implements RedeemAction {
            public static final RedeemActionConfirm INSTANCE = new RedeemActionConfirm();
        }

        public static final class RedeemActionReset implements RedeemAction {
            public static final RedeemActionReset INSTANCE;

            // The shared instance is created when the class loads.
            static {
                INSTANCE = new RedeemActionReset();
            }
        }

        public static final class RedeemActionStart implements RedeemAction {
            public static final RedeemActionStart INSTANCE = new RedeemActionStart();
        }
    }

    public interface RedeemEvent extends BridgeRequest {

        /**
         * Events carry no data; a consumer tells them apart by type or by comparing with each
         * INSTANCE.
         */
        public static final class RedeemEventNavigateBack implements RedeemEvent {
            public static final RedeemEventNavigateBack INSTANCE = new RedeemEventNavigateBack();
        }

        public static final class RedeemEventShowError implements RedeemEvent {
            public static final RedeemEventShowError INSTANCE = new RedeemEventShowError();
        }

        public static final class RedeemEventShowLoading implements RedeemEvent {
            public static final RedeemEventShowLoading INSTANCE = new RedeemEventShowLoading();
        }

        public static final class RedeemEventShowSuccess implements RedeemEvent {
            public static final RedeemEventShowSuccess INSTANCE = new RedeemEventShowSuccess();
        }
    }
}
