/*
 * Runs as a suspendable effect body that passes the failure message, the description text's u
 * field and RedeemType.PARKING_REDEEM_FAIL to CrashlyticsUtil.recordException. The fail screen
 * builds it with its current message, item list, CrashlyticsUtil and annotated text. k copies it
 * through y and then runs A once, so the fields read in A are the ones captured at creation.
 */
package Md;

import Df.I_2;

import cf.E_2;
import cf.q_2;

import eventtype.RedeemType;

import if_.i_2;

import java.util.List;

import rf.p_2;

import app.navigation.CrashlyticsUtil;

@if_.e_2(c = "com.example.app.ui.screen.parking.redeemResult.PrivoRoResultFailKt$PrivoRoResultFailScreen$1$1", f = "PrivoRoResultFail.kt", l = {}, m = "invokeSuspend")
public final class PrivoRoFailEffect extends i_2 implements p_2 {
    public final CrashlyticsUtil $crashlyticsUtil;
    public final List<String> $items;
    public final String $message;
    public final o1.b_2 $otpText;

    public PrivoRoFailEffect(String message, List<String> list, CrashlyticsUtil crashlyticsUtil, o1.b_2 otpAnnotatedText, gf.e_2<? super PrivoRoFailEffect> continuation) {
        super(2, (gf.e_2) continuation);
        this.$message = message;
        this.$items = list;
        this.$crashlyticsUtil = crashlyticsUtil;
        this.$otpText = otpAnnotatedText;
    }

    @Override
    public final Object A(Object result) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        q_2.b(result);
        // With a null message, recording happens only when the item list is non-null and
        // non-empty, and the null message is what gets passed on. A non-null message is always
        // recorded.
        if (this.$message == null) {
            List<String> list = this.$items;
            if (list != null) {
                if (!list.isEmpty()) {
                    this.$crashlyticsUtil.recordException(this.$message, this.$otpText.u, RedeemType.PARKING_REDEEM_FAIL);
                }
            }
            return E_2.a;
        }
        this.$crashlyticsUtil.recordException(this.$message, this.$otpText.u, RedeemType.PARKING_REDEEM_FAIL);
        return E_2.a;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        I_2 coroutineScope = (I_2) scope;
        // A fresh instance bound to the given continuation does the work, so this instance's
        // captured fields are never changed.
        return ((PrivoRoFailEffect) y((gf.e_2) continuation, coroutineScope)).A(E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object value) {
        // The value argument is ignored; only the captured fields and the continuation are carried
        // over.
        PrivoRoFailEffect privoRoFailEffect = new PrivoRoFailEffect(this.$message, this.$items, this.$crashlyticsUtil, this.$otpText, continuation);
        return privoRoFailEffect;
    }
}
