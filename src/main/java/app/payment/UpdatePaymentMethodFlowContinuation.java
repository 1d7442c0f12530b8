/*
 * Suspend lambda that maps the selected payment method, the RequiredPayment and an optional card
 * payment parameter to a model PaymentMethod. invoke copies three of its arguments into a fresh
 * instance and runs invokeSuspend right away, and the WalletCard argument is not kept. Offline and
 * points-only payments map to fixed singletons. Points-and-cash asks the lazily resolved
 * BasePaymentLogic to build a card method, and gives null when the card parameter is null. Any
 * exception, including one for a missing or unrecognized payment, produces null.
 */
package app.payment;

import app.soldato.WalletCard;
import app.payment.model.CreditCardPaymentParam;
import app.result.RequiredPayment;

import base.Lazy;
import base.NoWhenBranchMatchedException;
import base.Results;
import base.Unit;

import coroutines.Continuation;
import coroutines.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;

import functions.Function5;

import java.io.Serializable;

@DebugMetadata(
        c = "com.dalnenia.shkmalls.share.logic.payment.RewardPaymentLogic$updatePaymentMethodFlow$1",
        f = "RewardPaymentLogic.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdatePaymentMethodFlowContinuation extends SuspendLambda implements Function5<WalletCard, PaymentMethod, RequiredPayment, CreditCardPaymentParam, Continuation<? super app.payment.model.PaymentMethod>, Object> {
    // Set by invoke before invokeSuspend runs, and passed on only in the points-and-cash case.
    public PaymentMethod paymentMethod;
    public RequiredPayment paymentInfo;
    public CreditCardPaymentParam cardPaymentContext;
    public final RewardPaymentServices owner;

    public UpdatePaymentMethodFlowContinuation(RewardPaymentServices owner,
            Continuation<? super UpdatePaymentMethodFlowContinuation> continuation) {
        // Arity 5 matches the four inputs plus the continuation in Function5.
        super(5, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if the incoming result is a failure, and invoke always passes Unit.
        Results.throwOnFailure(result);
        PaymentMethod method = this.paymentMethod;
        RequiredPayment paymentInfo = this.paymentInfo;
        CreditCardPaymentParam cardPaymentContext = this.cardPaymentContext;
        app.payment.model.PaymentMethod resolved = null;

        try {
            if (paymentInfo instanceof RequiredPayment.OfflinePayment) {
                resolved = app.payment.model.PaymentMethod.OfflinePayment.INSTANCE;
            } else if (paymentInfo instanceof RequiredPayment.PointsOnlyPayment) {
                resolved = app.payment.model.PaymentMethod.PointOnlyPayment.INSTANCE;
            } else {
                // Any RequiredPayment that is not one of the three known kinds reaches one of the
                // two throws below.
                if (!(paymentInfo instanceof RequiredPayment.PointsAndCashPayment)) {
                    if (paymentInfo == null) {
                        // Thrown inside the try block, so it is caught below and the method
                        // returns null instead of failing.
                        throw new Exception("missing required payment");
                    }
                    throw new NoWhenBranchMatchedException(0);
                }
                // Without a card payment parameter no method is built, so resolved stays null.
                if (cardPaymentContext != null) {
                    // Resolving the lazy on first use here performs the scope lookup for
                    // BasePaymentLogic.
                    resolved = ((BasePaymentLogic) ((Lazy) this.owner.lazyCardService).getValue())
                            .createPaymentMethod(method, cardPaymentContext);
                }
            }
        } catch (Exception e) {
            // any failure yields no payment method
        }

        // The value is null when a branch produced nothing or any step threw.
        return resolved;
    }

    @Override
    public final Object invoke(Object card, Object method, Object payment, Object cardParam,
            Object continuation) {
        WalletCard walletCard = (WalletCard) card;
        PaymentMethod paymentMethod = (PaymentMethod) method;
        RequiredPayment requiredPayment = (RequiredPayment) payment;
        CreditCardPaymentParam creditCardParam = (CreditCardPaymentParam) cardParam;
        Continuation next = (Continuation) continuation;
        // A new instance per call keeps the copied fields from leaking between separate
        // invocations.
        UpdatePaymentMethodFlowContinuation lambda = new UpdatePaymentMethodFlowContinuation(this.owner, next);
        lambda.paymentMethod = paymentMethod;
        lambda.paymentInfo = requiredPayment;
        lambda.cardPaymentContext = creditCardParam;
        // Runs synchronously and returns the resolved method directly, with no suspension point in
        // between.
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
