/*
 * Captures the arguments of one PersonCounter call so its recompose scope can run it again. invoke
 * takes the composer from the first argument, unboxes and discards the Integer, sets bit 0 in the
 * saved flags and passes the result through RecomposeFlags.updateChangedFlags as the first
 * argument of PersonCounter, matching that method's flags-first order.
 */
package app.counter;

import androidx.compose.runtime.j_2;

import core.Unit;

import functions.Function0;
import functions.Function2;

import recompose.RecomposeFlags;

// Restarts the PersonCounter composable with the captured arguments.
public final class PersonCounterWrapper implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String numberOfPerson;
    public final Function0 onClickAdd;
    public final Function0 onClickMinus;
    public final int flags;

    public PersonCounterWrapper(int flags, androidx.compose.ui.e_2 modifier, String numberOfPerson, Function0 onClickAdd, Function0 onClickMinus) {
        this.modifier = modifier;
        this.numberOfPerson = numberOfPerson;
        this.onClickAdd = onClickAdd;
        this.onClickMinus = onClickMinus;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        j_2 composer = (j_2) o;
        ((Integer) o1).intValue();
        PersonCounterKt.PersonCounter(RecomposeFlags.updateChangedFlags(this.flags | 1), composer, this.modifier, this.numberOfPerson, this.onClickAdd, this.onClickMinus);
        return Unit.INSTANCE;
    }
}
