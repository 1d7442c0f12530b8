/*
 * Declares the contract for a payment card selection view model: PaymentEvent inputs typed as
 * BridgeInput, PaymentNavigation targets, and PaymentSelection requests typed as BridgeRequest.
 * Top-level classes in this package such as InitCreditCardPaymentParam and InitRewardRedeemType
 * also implement PaymentEvent, so the event set is wider than the nested classes. Most field-free
 * variants rely on a shared INSTANCE and identity equality, while the rest define value equality.
 * The class is abstract and declares nothing beyond these types.
 */
package app.payment3;

import app.viewmodel3.BaseKmmViewModel;
import bridge.BridgeInput;
import bridge.BridgeRequest;
import builder.StringBuilderHelper;
import sf.Intrinsics;

public abstract class PaymentCardViewModel extends BaseKmmViewModel {

    public interface PaymentEvent extends BridgeInput {

        public static final class Cancel implements PaymentEvent {
            public static final Cancel INSTANCE = new Cancel();
        }

        public static final class ClickSelectPaymentMethod implements PaymentEvent {
            public final boolean isWeChatPaymentEnabled;

            /**
             * Defaults to enabled, so new ClickSelectPaymentMethod() equals new
             * ClickSelectPaymentMethod(true).
             */
            public ClickSelectPaymentMethod() {
                this(true);
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof ClickSelectPaymentMethod) && this.isWeChatPaymentEnabled == ((ClickSelectPaymentMethod) obj).isWeChatPaymentEnabled;
            }

            public final int hashCode() {
                // Boolean hash: 1231 when enabled, 1237 when not.
                return this.isWeChatPaymentEnabled ? 1231 : 1237;
            }

            public final String toString() {
                // The printed label is isEnableWeChatPayment, not the field name.
                StringBuilder sb = new StringBuilder("ClickSelectPaymentMethod(isEnableWeChatPayment=");
                return StringBuilderHelper.appendWithSuffix(sb, this.isWeChatPaymentEnabled, ")");
            }

            public ClickSelectPaymentMethod(boolean isWeChatPaymentEnabled) {
                this.isWeChatPaymentEnabled = isWeChatPaymentEnabled;
            }
        }

        public static final class Init implements PaymentEvent {
            public static final Init INSTANCE = new Init();
        }

        public static final class Retry implements PaymentEvent {
            public static final Retry INSTANCE = new Retry();
        }

        /**
         * Has no fields, so every instance equals every other, hashes to 0 and prints the fixed
         * text SelectCard(id=0); any instance can stand in for another.
         */
        public static final class SelectDefaultCard implements PaymentEvent {
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SelectDefaultCard)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return 0;
            }

            public final String toString() {
                return "SelectCard(id=0)";
            }
        }

        /**
         * No shared instance is exposed, and with no equals override two Submit objects match only
         * by identity.
         */
        public static final class Submit implements PaymentEvent {
            // An instance is created once when the class is loaded.
            static {
                new Submit();
            }
        }
    }

    public interface PaymentNavigation {

        public static final class Exit implements PaymentNavigation {
            public static final Exit INSTANCE = new Exit();
        }

        public static final class Home implements PaymentNavigation {
            public static final Home INSTANCE = new Home();
        }
    }

    public interface PaymentSelection extends BridgeRequest {

        public static final class Load implements PaymentSelection {
            public static final Load INSTANCE = new Load();
        }

        public static final class Reset implements PaymentSelection {
            public static final Reset INSTANCE = new Reset();
        }

        public static final class SelectCardById implements PaymentSelection {
            /**
             * May be null, which hashCode maps to 0; a non-null id hashes to its int value, so 42
             * hashes to 42.
             */
            public final Integer selectedCardId;

            public SelectCardById(Integer selectedCardId) {
                this.selectedCardId = selectedCardId;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof SelectCardById) && Intrinsics.a(this.selectedCardId, ((SelectCardById) obj).selectedCardId);
            }

            public final int hashCode() {
                Integer num = this.selectedCardId;
                if (num == null) {
                    return 0;
                }
                return num.hashCode();
            }

            public final String toString() {
                // The printed label is SelectPaymentMethod, which is also the name of a separate
                // top-level class in this package.
                return "SelectPaymentMethod(selectedCardId=" + this.selectedCardId + ")";
            }
        }
    }
}
