/*
 * Captures the arguments of one PaxPeopleRow call so its recompose scope can run the row again.
 * invoke casts the first argument to the composer, unboxes and ignores the Integer, sets bit 0 in
 * the saved flags, passes the result through RecomposeFlags.updateChangedFlags and calls
 * PaxPeopleRow with the stored values.
 */
package app.counter;

import androidx.compose.runtime.j_2;

import core.Unit;

import functions.Function2;

import recompose.RecomposeFlags;

// Restarts the PaxPeopleRow composable with the captured arguments.
public final class PaxPeopleWrapper implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String paxPeople;
    public final String currentCall;
    public final String callNote;
    public final int flags;

    public PaxPeopleWrapper(androidx.compose.ui.e_2 modifier, String paxPeople, String currentCall, String callNote, int flags) {
        this.modifier = modifier;
        this.paxPeople = paxPeople;
        this.currentCall = currentCall;
        this.callNote = callNote;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        j_2 composer = (j_2) o;
        ((Integer) o1).intValue();
        int changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
        PaxPeopleKt.PaxPeopleRow(this.modifier, this.paxPeople, this.currentCall, this.callNote, composer, changed);
        return Unit.INSTANCE;
    }
}
