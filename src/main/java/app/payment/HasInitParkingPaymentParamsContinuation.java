/*
 * Implements a two-argument callback that reports whether a CreateParkingPaymentSessionResponse is
 * present: k makes a fresh instance through y that holds the response, then runs A on it, which
 * answers true for non-null and false for null.
 */
package app.payment;

import app.parking3.CreateParkingPaymentSessionResponse;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.payment.ParkingPaymentLogic$hasInitParkingPaymentParams$1", f = "ParkingPaymentLogic.kt", l = {}, m = "invokeSuspend")
public final class HasInitParkingPaymentParamsContinuation extends if_.i_2 implements rf.p_2 {
    public Object sessionData;

    @Override
    public final Object A(Object result) {
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(result);
        return (CreateParkingPaymentSessionResponse) sessionData != null;
    }

    @Override
    public final Object k(Object o, Object o1) {
        CreateParkingPaymentSessionResponse response = (CreateParkingPaymentSessionResponse) o;
        // The second argument must be the completion object and the first a
        // CreateParkingPaymentSessionResponse or null; anything else fails the cast.
        return ((HasInitParkingPaymentParamsContinuation) y((gf.e_2) o1, response)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 completion, Object sessionData) {
        HasInitParkingPaymentParamsContinuation lambda = new HasInitParkingPaymentParamsContinuation(2, completion);
        lambda.sessionData = sessionData;
        return lambda;
    }

    public HasInitParkingPaymentParamsContinuation() {
        super(0, null);
        // This constructor always throws NullPointerException, so working instances come only from
        // the arity-and-completion constructor.
        throw null;
    }

    public HasInitParkingPaymentParamsContinuation(int arity, gf.e_2 completion) {
        super(arity, completion);
    }
}
