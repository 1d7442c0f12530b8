/*
 * Function2 that runs PhaseSelectorRows.ListRow again with the modifier, items, selection, click
 * action and change flags captured when ListRow last ran. ListRow stores an instance of this class
 * in its recompose scope.
 */
package app.tallanix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import core.Unit;

import functions.Function0;
import functions.Function2;

import java.util.ArrayList;

import recompose.ChangedBitsHelper;

public final class ListRowContent implements Function2 {
    public final Modifier modifier;
    public final ArrayList items;
    public final Integer selectedId;
    public final Function0 onClick;
    public final int changed;

    /**
     * The changed value is the one ListRow received. It is kept as is, so a later run starts from
     * the same per-parameter flags.
     */
    public ListRowContent(Modifier modifier, ArrayList items, Integer selectedId, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.selectedId = selectedId;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed in before the captured flags go through ChangedBitsHelper. For example, a
        // captured 6 is handed over as 7.
        int flags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        ArrayList items = this.items;
        Integer selectedId = this.selectedId;
        Function0 onClick = this.onClick;
        PhaseSelectorRows.ListRow(this.modifier, items, selectedId, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
