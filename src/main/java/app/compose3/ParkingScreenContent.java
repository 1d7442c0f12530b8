/*
 * Re-invokes one of two composables with a Composer supplied at call time, reusing the modifier,
 * argument and changed flags captured at construction. k ignores its second parameter and returns
 * E_2.a whichever branch runs.
 */
package app.compose3;

import recompose.ChangedBitsHelper;

import app.imaging.Coroutines;

import app.profile.ReceiptStatus;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import cf.E_2;

import rf.p_2;

public final class ParkingScreenContent implements p_2 {
    public final e_2 modifier;
    public final Object argument;
    public final int changedFlags;

    // Selects which composable this restart lambda calls.
    public final int kind;
    public ParkingScreenContent(e_2 modifier, Object argument, int changed, int kind) {
        this.kind=kind;
        this.modifier=modifier;
        this.argument=argument;
        this.changedFlags=changed;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Both branches set bit 0 of the captured flags before updateChangedFlags; kind 0 needs a
        // ReceiptStatus argument and every other kind a String, or the cast throws
        // ClassCastException.
        switch(this.kind){
            case 0: ReceiptStatusContent.receiptStatus(this.modifier, (ReceiptStatus) this.argument, composer, ChangedBitsHelper.updateChangedFlags(this.changedFlags | 0x1)); return E_2.a;
            default: Coroutines.recordContent(ChangedBitsHelper.updateChangedFlags(this.changedFlags | 0x1), composer, this.modifier, (String) this.argument); return E_2.a;
        }
    }
}
