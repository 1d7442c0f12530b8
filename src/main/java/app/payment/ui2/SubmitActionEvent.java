/*
 * Click callback that wraps its credit card in a SelectPaymentMethod event and hands it to the
 * view model's selectPaymentMethod. Each call builds a new event object.
 */
package app.payment.ui2;

import app.payment.PaymentMethod2;
import app.payment3.PaymentViewModel;
import app.payment3.SelectPaymentMethod;

public final class SubmitActionEvent implements rf.a_2 {
    public final PaymentViewModel $viewModel;
    /**
     * Captured at construction, so every call selects this same card.
     */
    public final PaymentMethod2.CreditCard $item;

    public SubmitActionEvent(PaymentViewModel paymentViewModel, PaymentMethod2.CreditCard creditCard) {
        this.$viewModel = paymentViewModel;
        this.$item = creditCard;
    }

    @Override
    public final Object b() {
        SelectPaymentMethod selectPaymentMethod = new SelectPaymentMethod(this.$item);
        this.$viewModel.selectPaymentMethod(selectPaymentMethod);
        return cf.E_2.a;
    }
}
