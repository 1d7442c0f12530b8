/*
 * Returns a boxed Boolean taken from a Compose State on each invocation. Variant 3 asks
 * MyCampaignSelectReceiptScreenKt.getSelectReceiptFlag for the value instead of reading it here.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import androidx.compose.runtime.State;

import app.function.NoArgAction;

public final class BooleanStateReader implements NoArgAction {
    public final int variant;
    public final State state;

    public BooleanStateReader(State state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The cast assumes the state holds a Boolean: another type throws
                // ClassCastException, and null throws NullPointerException at booleanValue().
                Boolean value = (Boolean) this.state.getValue();
                value.booleanValue();
                return value;
            case 1:
                Boolean value2 = (Boolean) this.state.getValue();
                value2.booleanValue();
                return value2;
            case 2:
                Boolean value3 = (Boolean) this.state.getValue();
                value3.booleanValue();
                return value3;
            case 3:
                // Variant 3 passes the whole State to the helper and boxes the primitive it gets
                // back.
                return Boolean.valueOf(MyCampaignSelectReceiptScreenKt.getSelectReceiptFlag(this.state));
            // Variants 0, 1 and 2, and any value below 0 or above 3, read the state directly.
            default:
                Boolean value4 = (Boolean) this.state.getValue();
                value4.booleanValue();
                return value4;
        }
    }
}
