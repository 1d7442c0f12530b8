/*
 * Derives values for a payment PIN bottom sheet from two Compose states, picked by the case index.
 * Index 0 pairs the values that the sheet's generated accessors read from the primary and
 * secondary state. Any other index returns whether a loading indicator counts as shown.
 */
package com.dalnenia.shkmalls.ui.screen.payment;

import androidx.compose.runtime.State;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.ButtonLoading;

import kotlin.Pair;

public final class PaymentPinButtonStateHandler implements NoArgAction {
    public final int caseIndex;
    public final State primaryState;
    public final State secondaryState;

    public PaymentPinButtonStateHandler(State state, State state2, int i) {
        this.caseIndex = i;
        this.primaryState = state;
        this.secondaryState = state2;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        Object result;
        switch (this.caseIndex) {
            case 0:
                result = new Pair<>(PaymentPinBottomSheetKt._access$PaymentPinBottomSheet$lambda$11(this.primaryState), PaymentPinBottomSheetKt._access$PaymentPinBottomSheet$lambda$7(this.secondaryState));
                break;
            default:
                // The primary state must hold a non-null Boolean. If it is true, the result is
                // true. Otherwise the result is true only when the secondary ButtonLoading is
                // non-null and isShown. For example, false with null gives false.
                boolean booleanValue = ((Boolean) this.primaryState.getValue()).booleanValue();
                boolean isShown = true;
                if (!booleanValue) {
                    ButtonLoading buttonLoading = (ButtonLoading) this.secondaryState.getValue();
                    if (buttonLoading == null || !buttonLoading.isShown()) {
                        isShown = false;
                    }
                }
                result = Boolean.valueOf(isShown);
                break;
        }
        return result;
    }
}
