/*
 * Either tests whether the state shared through stateRef.g is pending by card, or clears that
 * shared reference.
 */
package app.payment.ui3;

import androidx.compose.runtime.p0_2;

import app.payment.model.PaymentProcessState;

public final class PendingSmsCheck implements rf.a_2 {

    // 0: checks for a pending card payment, otherwise: clears the reference
    public final int id;

    /**
     * The field g is read as a p0_2 by id 0. Any other id sets it to null, after which an id 0
     * call would throw NullPointerException. So the check must run before the clear.
     */
    public final sf.z_2 stateRef;

    public PendingSmsCheck(sf.z_2 stateRef, int id) {
        this.id = id;
        this.stateRef = stateRef;
    }

    @Override
    public final Object b() {
        switch (this.id) {
            case 0:
                // This returns a Boolean: true only for
                // PaymentProcessState.ProcessPending.PendingByCard, and false for every other
                // value, null included.
                return ((p0_2) this.stateRef.g).getValue() instanceof PaymentProcessState.ProcessPending.PendingByCard;
            default:
                this.stateRef.g = null;
                return cf.E_2.a;
        }
    }
}
