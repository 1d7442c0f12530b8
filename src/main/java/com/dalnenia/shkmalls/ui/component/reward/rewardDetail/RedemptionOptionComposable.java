/*
 * Captures every argument of redemptionOptionCell so that Compose can call the cell again with the
 * same values when its scope restarts. On invoke it takes the Composer from the first argument,
 * builds the changed mask from the stored callback field and forwards all ten captured values in
 * their constructor order.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardDetail;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RedemptionOptionComposable implements ComposableFunction2 {

    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final long backgroundColor;
    public final long textColor;
    public final long borderColor;
    public final Integer quantity;
    public final int quantityInput;
    public final Function1 onClick;
    public final boolean enabled;
    /**
     * Despite its name, this holds the int that invoke turns into the changed mask, not a
     * function.
     */
    public final int callback;

    public RedemptionOptionComposable(Modifier modifier, String title, String subtitle, long backgroundColor, long textColor, long borderColor, Integer quantity, int quantityInput, Function1 onClick, boolean enabled, int callback) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.quantity = quantity;
        this.quantityInput = quantityInput;
        this.onClick = onClick;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The second argument must be an Integer because it is unboxed, but its value is ignored;
        // the mask always comes from the stored field.
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // ORing in 1 sets bit 0 before updateChangedFlags adjusts the mask. With callback 6 the
        // value passed in is 7, and with 7 it stays 7.
        int changedFlags = this.callback | 1;
        RedemptionOptionUIComponentKt.redemptionOptionCell(this.modifier, this.title, this.subtitle, this.backgroundColor, this.textColor, this.borderColor, this.quantity, this.quantityInput, this.onClick, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
        return Unit.INSTANCE;
    }
}
