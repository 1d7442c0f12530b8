/*
 * A restart callback that re-runs OutStandingFeeBottomSheet with the items, amount, showTotal flag
 * and navEntry it captured. The Integer argument it receives is read but does not affect the call.
 */
package app.baddebt;

import androidx.compose.runtime.Composer;

import base.Unit;

import changes.ChangedBitsHelper;

import functions.Function2;

import java.util.List;

public final class ScreenRecomposer implements Function2 {
    public final List items;
    public final double amount;
    public final boolean showTotal;
    public final androidx.navigation.e_2 navEntry;
    public final int changed;

    public ScreenRecomposer(List items, double amount, boolean showTotal, androidx.navigation.e_2 navEntry, int changed) {
        this.items = items;
        this.amount = amount;
        this.showTotal = showTotal;
        this.navEntry = navEntry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // OR-ing in 1 sets the force bit, so the re-run cannot skip its body. The captured changed
        // bits are then passed through updateChangedFlags.
        int $changed = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        OutStandingFeeBottomSheetKt.OutStandingFeeBottomSheet(this.items, this.amount, this.showTotal, this.navEntry, composer, $changed);
        return Unit.INSTANCE;
    }
}
