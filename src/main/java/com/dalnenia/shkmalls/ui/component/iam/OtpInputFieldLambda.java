/*
 * Repeats one of three composable calls with the Composer given to invoke, chosen by selector: 0
 * draws the OTP visual representation, 1 a redemption item, and anything else the redeem-by-point
 * selector row. The first two take the same shape of two Strings, two flags and an int, while the
 * row takes a Modifier and a click action. For that reason text and onValueChange are Object slots
 * whose type follows the selector.
 */
package com.dalnenia.shkmalls.ui.component.iam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemByPointAvailableSelectorRowKt;
import com.dalnenia.shkmalls.ui.component.reward.landing.RedemptionUIComponentKt;

import kotlin.Unit;

public final class OtpInputFieldLambda implements ComposableFunction2
{
    /**
     * Set to 2 by the first constructor and taken from the caller by the second; only 0 and 1 are
     * matched explicitly.
     */
    public final int selector;
    /**
     * A String for selectors 0 and 1, and the Modifier for the selector row.
     */
    public final Object text;
    public final int length;
    public final boolean enabled;
    public final boolean isError;
    /**
     * A second String for selectors 0 and 1, or the NoArgAction click handler for the row.
     */
    public final Object onValueChange;
    public final int changed;

    // Always restarts the selector row (selector 2).
    public OtpInputFieldLambda(final Modifier modifier, final int length, final boolean enabled, final boolean isError, final NoArgAction onClick, final int changed) {
        this.selector = 2;
        this.text = modifier;
        this.length = length;
        this.enabled = enabled;
        this.isError = isError;
        this.onValueChange = onClick;
        this.changed = changed;
    }

    /**
     * Meant for selectors 0 and 1; any other value sends the String text to the row branch, where
     * the cast to Modifier fails.
     */
    public OtpInputFieldLambda(final String text, final String onValueChange, final boolean enabled, final boolean isError, final int length, final int changed, final int selector) {
        this.selector = selector;
        this.text = text;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.isError = isError;
        this.length = length;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // In every branch, bit 0 of the stored mask is set before updateChangedFlags, and the
        // Integer argument is unboxed without being used.
        switch (this.selector) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OTPInputFieldKt.OTPVisualRepresentation((String) this.text, (String) this.onValueChange, this.enabled, this.isError, this.length, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here length holds the data argument, and changed is the mask that gets bit 0 after
                // the composer, matching this call's argument order.
                RedemptionUIComponentKt.RedemptionItem((String) this.text, (String) this.onValueChange, this.enabled, this.isError, this.length, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Argument order differs from the other branches: length comes second, right after
                // the Modifier, and the click action precedes the Composer.
                RedeemByPointAvailableSelectorRowKt.RedeemByPointAvailableSelectorRow((Modifier) this.text, this.length, this.enabled, this.isError, (NoArgAction) this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
