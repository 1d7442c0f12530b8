/*
 * Reads, clears, compares or toggles a single MutableState, with kind picking the operation. Read
 * and compare kinds return the value or a Boolean, while kinds 1 and 6 write the state and return
 * Unit.
 */
package app.payment.ui2;

import androidx.compose.runtime.MutableState;
import app.favour.MallListViewModel;
import app.reward.coupon.CollectResultBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StateReader implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateReader(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (String) this.state.getValue();
            case 1:
                this.state.setValue(null);
                break;
            case 2:
                // True only when the value equals ShowError.INSTANCE; null or any other signal
                // gives false.
                return Boolean.valueOf(Intrinsics.areEqual((MallListViewModel.MallListSignal) this.state.getValue(), MallListViewModel.MallListSignal.ShowError.INSTANCE));
            case 3:
                Boolean bool = (Boolean) this.state.getValue();
                // Unboxing makes a null value throw NullPointerException before it is returned.
                bool.booleanValue();
                return bool;
            case 4:
                return (String) this.state.getValue();
            case 5:
                return (String) this.state.getValue();
            case 6:
                MutableState mutableState = this.state;
                // Toggles the value, so false becomes true and true becomes false; a null value
                // throws on unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            default:
                // Any kind above 6 compares against CollectCancel.INSTANCE.
                return Boolean.valueOf(Intrinsics.areEqual((CollectResultBase.CollectState) this.state.getValue(), CollectResultBase.CollectState.CollectCancel.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
