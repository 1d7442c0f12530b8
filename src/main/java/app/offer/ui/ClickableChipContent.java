/*
 * Restart callback for ClickableChip: it holds the five arguments of one call and, when invoked
 * with a composer, calls ClickableChip again with them.
 */
package app.offer.ui;

import flags.ChangedBitsHelper;

import core.Unit;

import functions.Function0;
import functions.Function2;

public final class ClickableChipContent implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public ClickableChipContent(int changedFlags, androidx.compose.ui.e_2 modifier, String label, Function0 onClick,
            boolean enabled) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming int is read but ignored. The saved flags get the 1 bit set and pass through
        // ChangedBitsHelper.updateChangedFlags before the call.
        int updatedFlags = ChangedBitsHelper.updateChangedFlags(changedFlags | 1);
        androidx.compose.ui.e_2 modifier = this.modifier;
        String label = this.label;
        boolean enabled = this.enabled;
        ClickableChip.ClickableChip(updatedFlags, composer, modifier, label, onClick, enabled);
        return Unit.INSTANCE;
    }
}
