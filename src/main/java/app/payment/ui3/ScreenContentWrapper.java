/*
 * Re-invokes one of three composables, chosen by kind, passing the stored argument, the composer
 * given to invoke and changedBits with bit 0 set: kind 0 calls PaymentPinTurnstileScreen, kind 1
 * calls MyReceiptStatusScreen and any other kind calls WelmeVoView.
 */
package app.payment.ui3;

import androidx.compose.runtime.Composer;

import ui.card.PointViewsKt;

import composeutil.ChangedBitsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import receiptstatus.MyReceiptStatusScreenKt;

public final class ScreenContentWrapper  implements Function2 {
    public final Object args;
    public final int kind;
    public final int changedBits;

    public ScreenContentWrapper(int changedBits, int kind, Object args) {
        this.kind = kind;
        this.args = args;
        this.changedBits = changedBits;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // args must match kind, a navigation controller for 0 and 1 and a String otherwise, or the
        // cast throws a ClassCastException.
        switch (kind) {
            case 0:
                num.intValue();
                PaymentPinTurnstileScreenKt.PaymentPinTurnstileScreen((androidx.navigation.e_2) this.args, composer, ChangedBitsHelper.updateChangedFlags(this.changedBits | 1));
                break;
            case 1:
                num.intValue();
                MyReceiptStatusScreenKt.MyReceiptStatusScreen((androidx.navigation.e_2) this.args, composer, ChangedBitsHelper.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                // Both intValue and getClass only fail fast when the second argument is null; its
                // value is never used.
                num.getClass();
                PointViewsKt.WelmeVoView((String) this.args, composer, ChangedBitsHelper.updateChangedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
