/*
 * Callback whose kind picks one of five uses of one state holder. Kind 0 sets it to false, and
 * kinds 1 and 2 both report whether it holds a ShowState whose isShow() is true. Kind 3 sets it to
 * null, and any other kind passes its value with CarPlateEvent.Closed to sf.l_2.a.
 */
package app.payment.ui2;

import androidx.compose.runtime.MutableState;

import app.graphql.ShowState;
import app.parking.CarPlateContract;

public final class PaymentFlagCheck implements rf.a_2 {
    /** Selects which action this instance performs. */
    public final int kind;
    /**
     * The value type stored here must match the kind used, or the casts below fail.
     */
    public final MutableState $state$delegate;

    public PaymentFlagCheck(int i, MutableState state) {
        this.kind = i;
        this.$state$delegate = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.$state$delegate.setValue(Boolean.FALSE);
                return cf.E_2.a;
            case 1:
                {
                    ShowState showState = (ShowState) this.$state$delegate.getValue();
                    // A null state counts as not shown instead of throwing.
                    return showState != null && showState.isShow();
                }
            case 2:
                {
                    ShowState showState2 = (ShowState) this.$state$delegate.getValue();
                    return showState2 != null && showState2.isShow();
                }
            case 3:
                this.$state$delegate.setValue(null);
                return cf.E_2.a;
            default:
                // Kinds above 3 and negative kinds land here; a null value passes the cast, but
                // any type other than CarPlateEvent throws ClassCastException.
                return sf.l_2.a((CarPlateContract.CarPlateEvent) this.$state$delegate.getValue(),
                        CarPlateContract.CarPlateEvent.Closed.INSTANCE);
        }
    }
}
