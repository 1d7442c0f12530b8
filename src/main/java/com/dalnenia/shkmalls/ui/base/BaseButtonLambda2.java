/*
 * Packages the arguments of one of two composable calls so Compose can run that call again with
 * the same inputs. Each constructor fixes the variant. The first stores a click action and a
 * String label for StatefulTextButton, and the second stores a Function1 and a
 * MutableInteractionSource for BaseToggle. invoke switches on that variant, casts the shared
 * fields back to the types that constructor stored, and forwards them along with the saved flags.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.function.NoArgAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BaseButtonLambda2 implements ComposableFunction2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds a NoArgAction for variant 0 and a Function1 for variant 1, so the cast applied to it
     * in invoke depends on variant.
     */
    public final kotlin.Function action;
    /**
     * Holds the String label for variant 0 and the MutableInteractionSource for variant 1; invoke
     * casts it according to variant.
     */
    public final Object value;
    public final boolean enabled;
    public final boolean loading;
    public final int changed;
    public final int changedMask;

    public BaseButtonLambda2(Modifier modifier, NoArgAction noArgAction, String text, boolean enabled, boolean loading, int changed, int changedMask) {
        this.variant = 0;
        this.modifier = modifier;
        this.action = noArgAction;
        this.value = text;
        this.enabled = enabled;
        this.loading = loading;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The Integer passed to invoke is only cast, then discarded, and a non-Integer
                // argument throws ClassCastException. The stored flags are reused with bit 0 set
                // before they go to updateChangedFlags, so a stored 6 is passed as 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean loading = this.loading;
                int changedMask = this.changedMask;
                Modifier modifier = this.modifier;
                NoArgAction noArgAction = (NoArgAction) this.action;
                String text = (String) this.value;
                BaseButtonKt.StatefulTextButton(this.enabled, loading, text, modifier, noArgAction, composer, updatedFlags, changedMask);
                return Unit.INSTANCE;
            // Any variant other than 0 lands here; of the two constructors, only the second sets
            // 1.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.value;
                int changedMask2 = this.changedMask;
                BaseToggleKt.BaseToggle(this.modifier, this.enabled, (Function1) this.action, this.loading, mutableInteractionSource, composer2, updatedFlags2, changedMask2);
                return Unit.INSTANCE;
        }
    }

    public BaseButtonLambda2(Modifier modifier, boolean enabled, Function1 function1, boolean loading, MutableInteractionSource mutableInteractionSource, int changed, int changedMask) {
        this.variant = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.action = function1;
        this.loading = loading;
        this.value = mutableInteractionSource;
        this.changed = changed;
        this.changedMask = changedMask;
    }
}
