/*
 * An action whose two constructors fix kind and what target and source hold. The NavSession form
 * sets state to null, sets source to an empty string and then sets the session flag to true. The
 * PromoTarget form sends the promo code to a C0_2 as an o1.b_2 and then sets state to true.
 */
package app.permissions.ui;

import androidx.compose.runtime.MutableState;

import app.navigation.NavSession;
import app.rewards.PromoTarget;

import cf.E_2;

import e1.C0_2;

import rf.a_2;

public final class ResetAndSetAction implements a_2 {

    public ResetAndSetAction(NavSession savedstatehandle, MutableState mutablestate,
                             MutableState mutablestate1) {

        kind = 0;
        target = savedstatehandle;
        state = mutablestate;
        source = mutablestate1;

    }

    public ResetAndSetAction(PromoTarget promoTarget, MutableState mutablestate,
                             C0_2 clipboard) {

        kind = 1;
        target = clipboard;
        source = promoTarget;
        state = mutablestate;

    }

    @Override
    public final Object b() {

        MutableState mutablestate = null;
        switch(kind){
            // Kind 0 runs this block and then falls into the two lines after it, in the order
            // state, source, flag.
            case 0: {
                mutablestate = state;
                mutablestate.setValue(null);
            }
                ((MutableState)source).setValue("");
                ((NavSession)target).flag.set(true);
                return E_2.a;
            default: {
                // source must be a PromoTarget.PromoCode here; any other PromoTarget type fails
                // the cast.
                o1.b_2 event = new o1.b_2(((PromoTarget.PromoCode)source).promoCode);
                ((C0_2)target).a(event);

                // state becomes true only after the event has been handed to target.
                Boolean bool = Boolean.TRUE;
               state.setValue(bool);
                return E_2.a;
            }
        }
    }

    public final int kind;
    public final Object target;
    public final Object source;
    public final MutableState state;
}
