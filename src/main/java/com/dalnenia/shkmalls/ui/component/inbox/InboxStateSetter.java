/*
 * Each time invoke runs, it writes a fixed Boolean into the MutableState given at construction, so
 * a caller can pass a no-argument callback that sets or clears a flag. The constructor's int
 * decides which of the two values is written.
 */
package com.dalnenia.shkmalls.ui.component.inbox;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import kotlin.Unit;

public final class InboxStateSetter implements NoArgAction {
    public final MutableState state;
    // 0 sets the state to true, anything else to false.
    public final int index;

    @Override
    public final Object invoke() {
        // Each branch also reads the same singleton's INSTANCE field before writing. The write
        // goes through setValue, so Compose code reading this state sees the new value.
        MutableState state = this.state;
        switch (index) {
            case 0: {
                ComposableSingletons$InboxScreenUIComponentKt$lambda$1095644186$1 singleton = ComposableSingletons$InboxScreenUIComponentKt$lambda$1095644186$1.INSTANCE;
                // Repeated calls write the same value again; because index is final, one instance
                // can only ever set or only ever clear.
                state.setValue(true);
                return Unit.INSTANCE;
            }
            default: {
                ComposableSingletons$InboxScreenUIComponentKt$lambda$1095644186$1 singleton = ComposableSingletons$InboxScreenUIComponentKt$lambda$1095644186$1.INSTANCE;
                state.setValue(false);
                return Unit.INSTANCE;
            }
        }
    }

    public InboxStateSetter(MutableState state, int i) {
        this.index = i;
        this.state = state;
    }
}
