/*
 * Holds every argument of one BaseTab call so the Compose runtime can invoke this object to
 * recompose that tab with the same inputs. The constructor captures the values, and invoke replays
 * them into BaseTabKt.BaseTab in the same order, adding only the runtime's Composer and recomputed
 * change flags.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import kotlin.Unit;

public final class BaseTabComposableLambda implements ComposableFunction2 {
    public final int $changed;
    public final int $changed1;
    public final ComposableFunction2 text;
    public final MutableInteractionSource interactionSource;
    public final long selectedContentColor;
    public final boolean selected;
    public final boolean enabled;
    public final Modifier modifier;
    public final ComposableFunction2 icon;
    public final long unselectedContentColor;
    public final NoArgAction onClick;
    public final Integer iconRes;

    /**
     * Parameters arrive in BaseTab's own argument order, ending with the two long color values and
     * the two flag words, so each maps straight to the field of the same meaning.
     */
    public BaseTabComposableLambda(boolean z, NoArgAction noArgAction, Modifier modifier, boolean z2, Integer num, ComposableFunction2 composableFunction2, ComposableFunction2 composableFunction22, MutableInteractionSource mutableInteractionSource, long j, long j2, int $changed, int $changed1) {
        this.selected = z;
        this.onClick = noArgAction;
        this.modifier = modifier;
        this.enabled = z2;
        this.iconRes = num;
        this.text = composableFunction2;
        this.icon = composableFunction22;
        this.interactionSource = mutableInteractionSource;
        this.selectedContentColor = j;
        this.unselectedContentColor = j2;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts fail fast: the first argument must be a Composer and the second a non-null
        // Integer, whose unboxed value is discarded.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags come from the captured $changed with its lowest bit set, so 6 becomes 7, and are
        // then adjusted by updateChangedFlags.
        int $force = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        long unselectedColor = this.unselectedContentColor;
        // $changed1 is forwarded as BaseTab's last argument unchanged, without the bit applied to
        // $changed.
        int defaults = this.$changed1;
        BaseTabKt.BaseTab(this.selected, this.onClick, this.modifier, this.enabled, this.iconRes, this.text, this.icon, this.interactionSource, this.selectedContentColor, unselectedColor, $composer, $force, defaults);
        return Unit.INSTANCE;
    }
}
