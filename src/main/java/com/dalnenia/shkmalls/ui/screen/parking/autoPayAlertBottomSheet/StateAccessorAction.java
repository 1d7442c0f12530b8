/*
 * A no-argument callback that passes one Compose MutableState to a static accessor chosen by the
 * variant. It returns that accessor's result unchanged rather than Unit.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

public final class StateAccessorAction implements NoArgAction {
    public final int variant;
    public final MutableState state;

    public StateAccessorAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Variants 0, 1 and 2 use the accessors on EditCardAutoPayBottomSheetKt,
        // EnableAutoPayBottomSheetKt and EnableAutoPayWithNoCardBottomSheetKt. Variant 3 and any
        // other value, including negatives, fall through to
        // EnableAutoPayWithNoCardButEnabledBottomSheetKt.
        switch (this.variant) {
            case 0:
                return EditCardAutoPayBottomSheetKt._access$EditCardAutoPayBottomSheet$lambda$5(this.state);
            case 1:
                return EnableAutoPayBottomSheetKt._access$EnableAutoPayBottomSheet$lambda$15(this.state);
            case 2:
                return EnableAutoPayWithNoCardBottomSheetKt._access$EnableAutoPayWithNoCardBottomSheet$lambda$14(this.state);
            default:
                return EnableAutoPayWithNoCardButEnabledBottomSheetKt._access$EnableAutoPayWithNoCardButEnabledBottomSheet$lambda$7(this.state);
        }
    }
}
