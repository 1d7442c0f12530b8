/*
 * Function2 that runs PhaseSelectorRows.PhaseRow again with the arguments and change flags that
 * PhaseRow captured. PhaseRow stores an instance of this class in its recompose scope. The
 * selectedPage field is passed on as PhaseRow's pageNumber.
 */
package app.tallanix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import core.Unit;

import functions.Function1;
import functions.Function2;

import recompose.ChangedBitsHelper;

public final class PhaseRowContent implements Function2 {
    public final Modifier modifier;
    public final Integer selectedPage;
    public final String phaseName;
    public final boolean isActive;
    public final Function1 onClick;
    public final int changed;

    public PhaseRowContent(Modifier modifier, Integer selectedPage, String phaseName, boolean isActive, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.selectedPage = selectedPage;
        this.phaseName = phaseName;
        this.isActive = isActive;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags used are the captured ones with bit 0 set, for example 0 becomes 1, after
        // ChangedBitsHelper adjusts them.
        int flags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        PhaseSelectorRows.PhaseRow(this.modifier, this.selectedPage, this.phaseName, this.isActive, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
