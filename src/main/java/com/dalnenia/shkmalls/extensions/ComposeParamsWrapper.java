/*
 * Replays one of two composables with a captured value and two flag integers, the branch fixed by
 * which constructor built the instance. The Boolean constructor leads to setupLightStatusBarsIcon
 * and the Modifier constructor to ContactlessParkingBanner.
 */
package com.dalnenia.shkmalls.extensions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ContactlessParkingInfoHorizontalPageViewKt;

import kotlin.Unit;

/** Re-invokes the composable selected by {@code kind} with updated changed flags. */
public final class ComposeParamsWrapper implements ComposableFunction2
{
    /**
     * Only ever 0 or 1, since each constructor hard-codes it; the default branch in invoke
     * therefore handles only kind 1.
     */
    public final int kind;
    public final int leftFlags;
    public final Object value;
    public final int rightFlags;
    
    public ComposeParamsWrapper(final Boolean value, final int leftFlags, final int rightFlags) {
        this.kind = 0;
        this.value = value;
        this.leftFlags = leftFlags;
        this.rightFlags = rightFlags;
    }
    
    public ComposeParamsWrapper(final Modifier value, final int leftFlags, final int rightFlags) {
        this.kind = 1;
        this.leftFlags = leftFlags;
        this.value = value;
        this.rightFlags = rightFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final Integer integer = (Integer)o2;
        switch (this.kind) {
            // Here leftFlags gets bit 0 set and goes through updateChangedFlags while rightFlags
            // passes unchanged; the Modifier branch does the reverse, so the two flag fields play
            // different roles in each kind.
            case 0: {
                integer.getClass();
                StatusBarKt.setupLightStatusBarsIcon((Boolean)this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.leftFlags | 0x1), this.rightFlags);
                return Unit.INSTANCE;
            }
            default: {
                integer.intValue();
                ContactlessParkingInfoHorizontalPageViewKt.ContactlessParkingBanner((Modifier)this.value, composer, this.leftFlags, RecomposeScopeImplKt.updateChangedFlags(this.rightFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
