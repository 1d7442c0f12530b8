package app.parking2;

import app.parking3.RedeemGift;

/**
 * Maps a RedeemByPointGift to its pointToUse count, boxed as an Integer. It returns at once and
 * never suspends.
 */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.ConfirmRedeemParkingByPointLogic$pointToUse$1", f = "ConfirmRedeemParkingByPointLogic.kt", l = {}, m = "invokeSuspend")
public final class PointToUseContinuation extends if_.i_2 implements rf.p_2 {
    public Object state;

    @Override
    public final Object A(Object $result) {
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b($result);
        RedeemGift.RedeemByPointGift $this$pointToUse_u24lambda_u2d8 = (RedeemGift.RedeemByPointGift) this.state;
        return new Integer($this$pointToUse_u24lambda_u2d8.pointToUse);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        // Binds p1 to a fresh instance and runs it. p1 must be a RedeemByPointGift and p2 the
        // completion, or the casts throw ClassCastException.
        return ((PointToUseContinuation) y((gf.e_2) p2, (RedeemGift.RedeemByPointGift) p1)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 $completion, Object value) {
        // Every call gets its own instance, so state is never shared between runs. Arity 2 matches
        // the two arguments of k.
        PointToUseContinuation pointToUseContinuation = new PointToUseContinuation(2, $completion);
        pointToUseContinuation.state = value;
        return pointToUseContinuation;
    }

    // Stub constructor: always fails.
    public PointToUseContinuation() {
        super(0, null);
        throw null;
    }

    public PointToUseContinuation(int arity, gf.e_2 $completion) {
        super(arity, $completion);
    }
}
