/*
 * Replays one of two terms views from RedeemByPointTNCView when a recomposition scope restarts:
 * kind 0 calls TNC, and any other value calls SpendingTNC. Both receive the stored modifier, the
 * onAction and onSelect callbacks, the composer and the adjusted flags.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemByPoint;

import app.function.ComposableFunction2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PrivoRoByPointContent implements ComposableFunction2 {
    public final int kind;
    public final Modifier modifier;
    public final Function1 onAction;
    public final Function1 onSelect;
    public final int changedFlags;

    /**
     * onAction precedes modifier in the parameter list, unlike the field order, and kind again
     * comes last.
     */
    public PrivoRoByPointContent(Function1 onAction, Modifier modifier, Function1 onSelect, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The composer cast and the changedArg check run before the switch, so a wrong argument
        // type fails the same way for both kinds.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                int k = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                RedeemByPointTNCView.TNC(this.modifier, this.onAction, this.onSelect, composer, k);
                return Unit.INSTANCE;
            default:
                int k2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                RedeemByPointTNCView.SpendingTNC(this.modifier, this.onAction, this.onSelect, composer, k2);
                return Unit.INSTANCE;
        }
    }

}
