/*
 * Calls window helpers on a HomeActivity when run as a coroutine body. A passes its incoming
 * result to cf.q_2.b first, then hands the activity to WindowUtilsKt.applyBarColor with h0_2.f and
 * to WindowUtilsKt.applyLightBars with false, skipping both calls when the activity is null. k
 * builds a fresh instance through y and runs A on it with cf.E_2.a.
 */
package app.reward.redeem;

import Df.I_2;

import L0.h0_2;

import com.dalnenia.shkmalls.HomeActivity;

import app.navigation.WindowUtilsKt;

@if_.e_2(c = "com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemFullQueueScreenKt$RewardRedeemFullQueueScreen$3$1$1", f = "RewardRedeemFullQueueScreen.kt", l = {}, m = "invokeSuspend")
public final class ActivityEffect extends if_.i_2 implements rf.p_2 {
    public final HomeActivity activity;

    public ActivityEffect(HomeActivity activity, gf.e_2<? super ActivityEffect> continuation) {
        super(2, (gf.e_2) continuation);
        this.activity = activity;
    }

    @Override
    public final Object A(Object result) {
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(result);
        HomeActivity activity = this.activity;
        if (activity != null) {
            WindowUtilsKt.applyBarColor(activity, h0_2.f);
        }
        if (activity != null) {
            int flag = h0_2.h;
            WindowUtilsKt.applyLightBars(activity, false);
        }
        return cf.E_2.a;
    }

    @Override
    public final Object k(Object receiverArg, Object continuationArg) {
        I_2 receiver = (I_2) receiverArg;
        return ((ActivityEffect) y((gf.e_2) continuationArg, receiver)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object value) {
        // The value argument is ignored and only the activity captured at construction carries
        // over, so every copy made here acts on the same activity.
        return new ActivityEffect(activity, continuation);
    }
}
