/*
 * Performs one of six reads or writes on a single shared state holder, picked by the kind given at
 * construction. Kinds 0 and 4 return the held Boolean, 1 sets it to null, 2 compares it with
 * MallListSignal.ShowLoading, 3 sets TRUE and any other kind sets FALSE.
 */
package app.parking.autopay;

import app.favour.MallListViewModel;

public final class FlagStateAction implements rf.a_2 {
    public final int kind;
    public final androidx.compose.runtime.p0_2 state;

    public FlagStateAction(int kind, androidx.compose.runtime.p0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) this.state.getValue();
                // Fails fast if the state holds null
                bool.getClass();
                return bool;
            case 1:
                // If the same holder is later read by kind 0 or 4, this null makes that read throw
                // NullPointerException at getClass().
                this.state.setValue(null);
                return cf.E_2.a;
            case 2:
                // Kind 2 expects the holder to contain a MallListSignal; any other non-null type
                // throws ClassCastException here.
                return sf.l_2.a((MallListViewModel.MallListSignal) this.state.getValue(), MallListViewModel.MallListSignal.ShowLoading.INSTANCE);
            case 3:
                this.state.setValue(Boolean.TRUE);
                return cf.E_2.a;
            case 4:
                Boolean bool2 = (Boolean) this.state.getValue();
                bool2.getClass();
                return bool2;
            default:
                this.state.setValue(Boolean.FALSE);
                return cf.E_2.a;
        }
    }
}
