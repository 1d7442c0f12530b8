/*
 * Recomposition callback with one captured object used in three ways: kind 0 treats it as a
 * modifier for StatusMessage, 1 as a LogoutFragment whose Content is drawn, and any other kind as
 * a navigation object for the biometric bottom sheet.
 */
package app.restaurant.ui;

import B7.b_2;

import androidx.compose.runtime.Composer;

import app.ui.error.LogoutFragment;

import biometric.BiometricAuthenticationBottomSheetKt;

import cf.Unit;

import rf.Function2;

public final class ComposableWrapperLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final int changed;

    public ComposableWrapperLambda(int changed, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        int kind = this.kind;
        Composer composer = (Composer) value;
        ((Integer) flags).intValue();
        switch (kind) {
            case 0:
                RestaurantComponentKt.StatusMessage((androidx.compose.ui.e_2) content, composer, b_2.C(changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((LogoutFragment) content).Content(b_2.C(changed | 1), composer);
                return Unit.INSTANCE;
            default:
                BiometricAuthenticationBottomSheetKt.BiometricAuthenticationBottomSheet((androidx.navigation.e_2) content, composer, b_2.C(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
