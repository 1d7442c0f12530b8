/*
 * Turns RouteParams carrying a PaymentMethod2 into a slash-separated path made of a method tag,
 * the order id and, for cards, the card id.
 */
package app.payment.route;

import app.soldato.CardType;
import app.payment.PaymentMethod2;

import core.NoWhenBranchException;

import jvminternal.Intrinsics;

public final class PaymentRoutesKt {
    public static String paymentPath(RouteParams routeParams) {
        // A missing or non-String "orderId" extra becomes "", so a WeChat method with no order id
        // yields "wechat/".
        Object obj = routeParams.extras.get("orderId");
        if (!(obj instanceof String)) {
            obj = null;
        }
        String str = (String) obj;
        if (str == null) {
            str = "";
        }
        Object data = routeParams.data;
        PaymentMethod2 paymentMethod2 = (PaymentMethod2) routeParams.data;
        if (paymentMethod2 instanceof PaymentMethod2.CreditCard) {
            PaymentMethod2.CreditCard creditCard = (PaymentMethod2.CreditCard) data;
            CardType cardType = creditCard.card.cardType;
            // For order "42" and card id "7", a DebitCardType card gives "master/42/7". A card
            // type outside the four listed throws NoWhenBranchException.
            if (Intrinsics.areEqual(cardType, CardType.CreditCardType.INSTANCE)) {
                return "amex/" + str + "/" + creditCard.card.id;
            }
            if (Intrinsics.areEqual(cardType, CardType.DebitCardType.INSTANCE)) {
                return "master/" + str + "/" + creditCard.card.id;
            }
            if (Intrinsics.areEqual(cardType, CardType.PrepaidCardType.INSTANCE)) {
                return "unionPay/" + str + "/" + creditCard.card.id;
            }
            if (Intrinsics.areEqual(cardType, CardType.VirtualCardType.INSTANCE)) {
                return "visa/" + str + "/" + creditCard.card.id;
            }
            throw new NoWhenBranchException(0);
        }
        if (Intrinsics.areEqual(paymentMethod2, PaymentMethod2.NonCardMethod.WeChatMethod.instance)) {
            return "wechat/" + str;
        }
        // Every method that is neither a CreditCard nor equal to the WeChat instance ends here.
        return "pointOnly/" + str;
    }
}
