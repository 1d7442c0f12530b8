/*
 * Holds the arguments of one ResidentialCell call so that invoke can repeat the call with a new
 * Composer: a modifier, the residential option, its select callback, the currently selected
 * residential and three colours. Each field is set once and forwarded in the same order it was
 * received.
 */
package com.dalnenia.shkmalls.ui.component.iam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResidentialInfoLambda implements ComposableFunction2
{
    public final Modifier modifier;
    public final Residential residential;
    public final Function1 onSelect;
    public final Residential selectedResidential;
    /**
     * The three colours are kept as raw long values, the packed form of a Compose Color, and are
     * passed on without conversion.
     */
    public final long textColor;
    public final long backgroundColor;
    public final long borderColor;
    public final int changed;

    public ResidentialInfoLambda(final Modifier modifier, final Residential residential, final Function1 onSelect, final Residential selectedResidential, final long textColor, final long backgroundColor, final long borderColor, final int changed) {
        this.modifier = modifier;
        this.residential = residential;
        this.onSelect = onSelect;
        this.selectedResidential = selectedResidential;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        final Modifier modifier = this.modifier;
        final Residential residential = this.residential;
        final Function1 onSelect = this.onSelect;
        final Residential selectedResidential = this.selectedResidential;
        final long textColor = this.textColor;
        final long backgroundColor = this.backgroundColor;
        // Bit 0 is set on the stored mask before updateChangedFlags so that the re-run is forced;
        // the Integer argument to invoke is unboxed and ignored.
        ResidentialCellKt.ResidentialCell(modifier, residential, onSelect, selectedResidential, textColor, backgroundColor, this.borderColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
