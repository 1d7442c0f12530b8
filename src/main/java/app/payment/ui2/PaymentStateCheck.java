/*
 * Callback over a card payment state holder. Kind 0 passes the current CardStep with
 * CardStep.Cancelled to sf.l_2.a and returns the result. Every other kind sets the state to null
 * and returns cf.E_2.a.
 */
package app.payment.ui2;

import androidx.compose.runtime.MutableState;

import app.payment.state.CardPaymentState;

public final class PaymentStateCheck implements rf.a_2 {
    /** Selects which action this instance performs. */
    public final int kind;
    public final MutableState $state$delegate;

    public PaymentStateCheck(int i, MutableState state) {
        this.kind = i;
        this.$state$delegate = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // A null state passes the cast, but a non-CardStep value throws
                // ClassCastException.
                return sf.l_2.a((CardPaymentState.CardStep) this.$state$delegate.getValue(), CardPaymentState.CardStep.Cancelled.INSTANCE);
            default:
                this.$state$delegate.setValue(null);
                return cf.E_2.a;
        }
    }
}
