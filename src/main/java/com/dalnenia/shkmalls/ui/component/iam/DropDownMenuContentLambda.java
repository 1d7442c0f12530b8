/*
 * Captures the arguments of a DistrictSelectorCell call (a modifier, a BaseTextUpdateScope, a
 * label, a long duration and an enabled flag) so that invoke can repeat that call with the
 * Composer it receives. Nothing is selected or shared; each field is set once and forwarded in
 * constructor order.
 */
package com.dalnenia.shkmalls.ui.component.iam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import kotlin.Unit;

public final class DropDownMenuContentLambda implements ComposableFunction2
{
    public final Modifier modifier;
    public final BaseTextUpdateScope options;
    public final String label;
    public final long durationMillis;
    public final boolean enabled;
    /**
     * Only the first mask gets bit 0 and passes through updateChangedFlags; changed2 reaches
     * DistrictSelectorCell exactly as stored.
     */
    public final int changed;
    public final int changed2;

    public DropDownMenuContentLambda(final Modifier modifier, final BaseTextUpdateScope options, final String label, final long durationMillis, final boolean enabled, final int changed, final int changed2) {
        this.modifier = modifier;
        this.options = options;
        this.label = label;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
        this.changed = changed;
        this.changed2 = changed2;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        final Modifier modifier = this.modifier;
        final BaseTextUpdateScope options = this.options;
        final String label = this.label;
        final long durationMillis = this.durationMillis;
        final boolean enabled = this.enabled;
        // The Integer argument to invoke is unboxed and ignored; the cell sees only the masks
        // stored at construction.
        DistrictSelectorCellKt.DistrictSelectorCell(modifier, options, label, durationMillis, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.changed2);
        return Unit.INSTANCE;
    }
}
