/*
 * Recomposition callback that redraws one of two composables with the captured modifier, chosen by
 * kind: 0 for LoadingState, anything else for memberIdPlaceholder.
 */
package app.restaurant.ui;

import B7.b_2;

import androidx.compose.runtime.Composer;

import app.ui.base.MemberIdKt;

import cf.Unit;

import rf.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int kind;
    public final androidx.compose.ui.e_2 modifier;
    public final int changed;

    public ComposableContentLambda(int changed, int kind, androidx.compose.ui.e_2 modifier) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        int kind = this.kind;
        Composer composer = (Composer) value;
        ((Integer) flags).intValue();
        switch (kind) {
            case 0:
                // The captured changed bits get their lowest bit set before being passed on.
                RestaurantComponentKt.LoadingState(modifier, composer, b_2.C(changed | 1));
                return Unit.INSTANCE;
            default:
                MemberIdKt.memberIdPlaceholder(modifier, composer, b_2.C(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
