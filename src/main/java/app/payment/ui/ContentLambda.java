/*
 * Adapts two composable calls to the Function2 shape of composer plus changed flags. Variant 0
 * draws a BannerButton from RedemptionScreenKt, and every other variant draws an OTPScreen. The
 * three stored objects are cast to the types each call needs, so building the lambda with objects
 * in the wrong slots only fails when it is invoked.
 */
package app.payment.ui;

import androidx.compose.runtime.j_2;

import app.otp.model.OTPOperationType;
import app.otp.screen.OTPScreenKt;

import changes.ChangedBitsHelper;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import results.Unit;

public final class ContentLambda implements Function2 {
    public final int switching_field;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    public ContentLambda(Object first, Object second, Object third, int changedFlags, int variant) {
        this.switching_field = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.switching_field;
        j_2 composer = (j_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0: {
                // Only unboxed, so a null changed value throws here; its number is never used.
                changed.intValue();
                // The stored flags, not the incoming ones, are passed on, always with bit 0 set.
                int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.changedFlags | 1);
                String text = (String) this.first;
                // Argument order differs from the fields: flags come first, second is the
                // modifier, first is the text and third the Function1.
                RedemptionScreenKt.BannerButton(updateChangedFlags, composer, (androidx.compose.ui.e_2) this.second, text, (Function1) this.third);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                int updateChangedFlags = ChangedBitsHelper.updateChangedFlags(this.changedFlags | 1);
                // Here flags go last, after the composer, and second is the Function0 callback.
                OTPScreenKt.OTPScreen((androidx.navigation.e_2) this.first, (Function0) this.second, (OTPOperationType) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
