/*
 * Abstract bridge view model whose subclasses expose a list of credit cards, the selected
 * PaymentMethod2, whether a card can be added, the non-card options, and a navigation accessor.
 * Its actions are typed PaymentViewAction and passed as the base class's second type argument.
 * They are three field-free singletons that also override equals, so any object of the same class
 * matches, and each hashes to its own fixed constant.
 */
package app.payment3;

import Gf.s0_2;
import Gf.t0_2;
import app.payment.PaymentMethod2;
import app.viewmodel3.BaseKMMBridgeViewModel;
import bridge.BridgeRequest;

import java.util.List;

public abstract class PaymentViewModel extends BaseKMMBridgeViewModel<Object, PaymentViewModel.PaymentViewAction> {

    public interface PaymentViewAction extends BridgeRequest {

        public static final class AddCard implements PaymentViewAction {
            public static final AddCard INSTANCE = new AddCard();

            /**
             * Accepts any AddCard, not only INSTANCE; the fixed hashCode keeps this consistent,
             * since all equal objects share one hash.
             */
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AddCard)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return 1986171404;
            }

            public final String toString() {
                return "AddCard";
            }
        }

        public static final class Back implements PaymentViewAction {
            public static final Back INSTANCE = new Back();

            /**
             * Same pattern as AddCard: any Back matches, and all Back objects share one constant
             * hash.
             */
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Back)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -51375092;
            }

            public final String toString() {
                return "Back";
            }
        }

        public static final class PaymentQueueing implements PaymentViewAction {
            public static final PaymentQueueing INSTANCE = new PaymentQueueing();

            /**
             * Any PaymentQueueing matches, and hashCode returns one fixed value for all of them.
             */
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PaymentQueueing)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -432914158;
            }

            public final String toString() {
                return "PaymentQueueing";
            }
        }
    }

    public abstract t0_2 getNavigation();

    /**
     * Entries here are PaymentMethod2.CreditCard, entries from getCardOptions are NonCardMethod,
     * and getSelectedCard is typed with the broader PaymentMethod2.
     */
    public abstract s0_2<List<PaymentMethod2.CreditCard>> getCardList();

    public abstract s0_2<PaymentMethod2> getSelectedCard();

    public abstract s0_2<Boolean> getCanAddCard();

    public abstract s0_2<List<PaymentMethod2.NonCardMethod>> getCardOptions();
}
