/*
 * Implements a four-argument callback that turns a CheckoutState and a CreditCardPaymentParam into
 * a PaymentMethod.OnlinePayment: r copies them into a new instance that shares lazyLogic, and A on
 * that instance asks the BasePaymentLogic held by lazyLogic to build the method.
 */
package app.payment;

import app.soldato.WalletCard;
import app.payment.model.CreditCardPaymentParam;
import app.payment.model.PaymentMethod;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.ParkingPaymentLogic$updatePaymentMethodFlow$1", f = "ParkingPaymentLogic.kt", l = {}, m = "invokeSuspend")
public final class UpdatePaymentMethodFlowLambda extends if_.i_2 implements rf.r_2 {
    public CheckoutState method;
    public CreditCardPaymentParam param;
    public final Object lazyLogic;

    public UpdatePaymentMethodFlowLambda(cf.j_2<? extends BasePaymentLogic> lazyLogic, gf.e_2<? super UpdatePaymentMethodFlowLambda> completion) {
        super(4, (gf.e_2) completion);
        this.lazyLogic = lazyLogic;
    }

    @Override
    public final Object A(Object result) {
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(result);
        CheckoutState checkoutState = this.method;
        CreditCardPaymentParam creditCardPaymentParam = this.param;
        PaymentMethod.OnlinePayment onlinePayment = null;
        try {
            // An Exception from reading lazyLogic or from createPaymentMethod leaves onlinePayment
            // null, so a failure returns null instead of propagating; an Error is not caught.
            onlinePayment = ((BasePaymentLogic) ((cf.j_2) lazyLogic).getValue()).createPaymentMethod(checkoutState, creditCardPaymentParam);
        } catch (Exception exception) {
            // 忽略异常
        }
        return onlinePayment;
    }

    @Override
    public final Object r(Object o, Object o1, Object o2, Object o3) {
        WalletCard walletCard = (WalletCard) o;
        CheckoutState checkoutState = (CheckoutState) o1;
        CreditCardPaymentParam creditCardPaymentParam = (CreditCardPaymentParam) o2;
        gf.e_2 continuation = (gf.e_2) o3;
        // A new instance per call stops one invocation's method and param from overwriting
        // another's on a shared object.
        UpdatePaymentMethodFlowLambda lambda = new UpdatePaymentMethodFlowLambda((cf.j_2) lazyLogic, continuation);
        lambda.method = checkoutState;
        lambda.param = creditCardPaymentParam;
        return lambda.A(cf.E_2.a);
    }
}
