/*
 * Zero-argument callback over one p0_2 state: kind 0 reports whether the held QueueStore.State
 * equals QueueStore.State.Loading.INSTANCE, kind 1 clears the state to null and returns Unit, and
 * any other kind returns the held Boolean.
 */
package app.ui.home;

import androidx.compose.runtime.p0_2;

import app.queue.detail.QueueStore;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StateValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final p0_2 state;

    public StateValueSupplier(int kind, p0_2 mState) {
        this.kind = kind;
        this.state = mState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                
                // Intrinsics.areEqual accepts null, so a state cleared by kind 1 gives false here
                // rather than an exception.
                return Intrinsics.areEqual((QueueStore.State) this.state.getValue(), QueueStore.State.Loading.INSTANCE);
            }
            case 1: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            default: {

                p0_2 store2 = this.state;
                Boolean bool = (Boolean) store2.getValue();
                return bool;
            }
        }
    }
}
