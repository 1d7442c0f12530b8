/*
 * Callback whose kind picks one of four uses of one state holder. Kind 0 checks a CardStep against
 * CardStep.Loading, and kind 1 checks a third-party effect against ThirdPartyEffect.Open, both
 * through sf.l_2.a. Kind 2, larger kinds and negative kinds all set the state to false.
 */
package app.payment.ui2;

import androidx.compose.runtime.MutableState;

import app.payment.state.CardPaymentState;
import app.payment.thirdparty.ThirdPartyPayment;

public final class ProcessStateCheck implements rf.a_2 {
    /** Selects which action this instance performs. */
    public final int kind;
    /**
     * It holds a different value type per kind, so the holder passed in must match the kind used.
     */
    public final MutableState $state$delegate;

    public ProcessStateCheck(int i, MutableState state) {
        this.kind = i;
        this.$state$delegate = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return sf.l_2.a((CardPaymentState.CardStep) this.$state$delegate.getValue(), CardPaymentState.CardStep.Loading.INSTANCE);
            case 1:
                return sf.l_2.a((ThirdPartyPayment.ThirdPartyEffect) this.$state$delegate.getValue(),
                        ThirdPartyPayment.ThirdPartyEffect.Open.INSTANCE);
            // Kind 2 and the default branch have the same effect.
            case 2:
                {
                    Boolean bool = Boolean.FALSE;
                    this.$state$delegate.setValue(bool);
                    return cf.E_2.a;
                }
            default:
                this.$state$delegate.setValue(Boolean.FALSE);
                return cf.E_2.a;
        }
    }
}
