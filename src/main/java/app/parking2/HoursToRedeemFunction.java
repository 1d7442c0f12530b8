/*
 * Suspend function value that reads hourToRedeem2 from a RedeemGift.RedeemByPointGift and returns
 * it boxed. invoke casts the value, has y build a fresh instance holding it, then runs
 * invokeSuspend with Unit.
 */
package app.parking2;

import app.parking3.RedeemGift;

@if_.DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.ConfirmRedeemParkingByPointLogic$hoursToRedeem$1", f = "ConfirmRedeemParkingByPointLogic.kt", l = {}, m = "invokeSuspend")
public final class HoursToRedeemFunction extends if_.SuspendLambda implements rf.Function2 {
    public Object L$0;

    public HoursToRedeemFunction(int arity, gf.Continuation continuation) {
        super(arity, continuation);
    }

    // Unused entry point; it fails as soon as it is called.
    public HoursToRedeemFunction() {
        super(0, null);
        throw null;
    }

    @Override
    public final gf.Continuation y(gf.Continuation continuation, Object obj) {
        // Each call gets its own instance with arity 2, so concurrent calls never share L$0.
        HoursToRedeemFunction hoursToRedeemFunction = new HoursToRedeemFunction(2, continuation);
        hoursToRedeemFunction.L$0 = obj;
        return hoursToRedeemFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hf.CoroutineSingletons coroutineSingletons = hf.CoroutineSingletons.COROUTINE_SUSPENDED;
        cf.ResultKt.throwOnFailure(obj);
        // A null gift throws NullPointerException; a gift with hourToRedeem2 of 2 yields Integer
        // 2.
        return new Integer(((RedeemGift.RedeemByPointGift) this.L$0).hourToRedeem2);
    }

    @Override // rf.Function2
    public final Object invoke(Object value, Object continuation) {
        HoursToRedeemFunction hoursToRedeemFunction = (HoursToRedeemFunction) y((gf.Continuation) continuation, (RedeemGift.RedeemByPointGift) value);
        return hoursToRedeemFunction.invokeSuspend(cf.Unit.INSTANCE);
    }
}
