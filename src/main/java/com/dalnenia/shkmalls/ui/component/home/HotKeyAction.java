/*
 * Turns a no-argument click into a single call of a one-argument callback, with a value fixed by
 * the variant. That value is an Integer 1 or 0, Boolean.FALSE, one of the member hot key
 * singletons, or a new EV reservation object with its boolean set to true or false. Any variant
 * outside 0 to 10 passes null. The callback's own return value is discarded, and Unit is returned.
 */
package com.dalnenia.shkmalls.ui.component.home;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HotKeyAction implements NoArgAction {
    // Selects which value is passed to the callback
    public final int variant;
    /**
     * Raw Function1, so nothing here checks that the value a variant chooses suits the receiver.
     */
    public final Function1 callback;

    public HotKeyAction(Function1 function1, int i2) {
        this.variant = i2;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The literal is autoboxed to an Integer before it reaches the callback.
                Object objValueOf = 1;
                this.callback.invoke(objValueOf);
                break;
            case 1:
                Object objValueOf2 = Boolean.FALSE;
                this.callback.invoke(objValueOf2);
                break;
            case 2:
                Object objValueOf3 = Boolean.FALSE;
                this.callback.invoke(objValueOf3);
                break;
            case 3:
                Object objValueOf4 = 0;
                this.callback.invoke(objValueOf4);
                break;
            case 4:
                // Variants 4 and 6 send the same UsePoint object, as do 5 and 7 with EVCharging.
                MemberHotKey.UsePoint instance = MemberHotKey.UsePoint.INSTANCE;
                this.callback.invoke(instance);
                break;
            case 5:
                MemberHotKey.EVCharging instance2 = MemberHotKey.EVCharging.INSTANCE;
                this.callback.invoke(instance2);
                break;
            case 6:
                MemberHotKey.UsePoint instance3 = MemberHotKey.UsePoint.INSTANCE;
                this.callback.invoke(instance3);
                break;
            case 7:
                MemberHotKey.EVCharging instance4 = MemberHotKey.EVCharging.INSTANCE;
                this.callback.invoke(instance4);
                break;
            case 8:
                // Variants 8 and 9 build a fresh reservation on each click, differing only in the
                // boolean passed.
                MemberHotKey.EVReservation eVReservation = new MemberHotKey.EVReservation(true);
                this.callback.invoke(eVReservation);
                break;
            case 9:
                MemberHotKey.EVReservation eVReservation2 = new MemberHotKey.EVReservation(false);
                this.callback.invoke(eVReservation2);
                break;
            case 10:
                MemberHotKey.UseCoupon instance5 = MemberHotKey.UseCoupon.INSTANCE;
                this.callback.invoke(instance5);
                break;
            default:
                // Null reaches the callback for variant 11 and any other value outside 0 to 10,
                // negatives included.
                this.callback.invoke(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
