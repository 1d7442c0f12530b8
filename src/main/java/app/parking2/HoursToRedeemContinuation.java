/*
 * Takes the hourToRedeem3 count from a RedeemGift.RedeemBySpendingGift and returns it boxed as an
 * Integer. k builds a new instance through y, which stores the gift in state, then runs A on that
 * instance. The gift type that k casts to must therefore match the type A casts state to.
 */
package app.parking2;

import app.parking3.RedeemGift;

@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.ConfirmRedeemParkingBySpendingLogic$hoursToRedeem$1", f = "ConfirmRedeemParkingBySpendingLogic.kt", l = {}, m = "invokeSuspend")
public final class HoursToRedeemContinuation extends if_.i_2 implements rf.p_2 {
    public Object state;

    @Override
    public final Object A(Object $result) {
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b($result);
        RedeemGift.RedeemBySpendingGift $this$hoursToRedeem_u24lambda_u2d11 = (RedeemGift.RedeemBySpendingGift) this.state;
        // Only hourToRedeem3 is read, so a gift with hourToRedeem3 of 2 yields Integer 2. A null
        // state throws NullPointerException here when the field is read.
        return new Integer($this$hoursToRedeem_u24lambda_u2d11.hourToRedeem3);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((HoursToRedeemContinuation) y((gf.e_2) p2, (RedeemGift.RedeemBySpendingGift) p1)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 $completion, Object value) {
        // Arity 2 mirrors the two arguments that k accepts.
        HoursToRedeemContinuation hoursToRedeemContinuation = new HoursToRedeemContinuation(2, $completion);
        hoursToRedeemContinuation.state = value;
        return hoursToRedeemContinuation;
    }

    // Stub constructor: always fails.
    public HoursToRedeemContinuation() {
        super(0, null);
        throw null;
    }

    public HoursToRedeemContinuation(int arity, gf.e_2 $completion) {
        super(arity, $completion);
    }
}
