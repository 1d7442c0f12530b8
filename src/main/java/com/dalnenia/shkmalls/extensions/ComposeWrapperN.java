/*
 * Replays either linkToStatusBarIconTheme or RewardCardKt.RedemptionOptions with captured
 * arguments, a changed-flags value and an extra integer. In each branch flags get bit 0 set and go
 * through updateChangedFlags, while extra is passed unchanged.
 */
package com.dalnenia.shkmalls.extensions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.ComposableFunction2;
import app.reward.model.RedemptionOption;

import com.dalnenia.shkmalls.ui.base.RewardCardKt;

import kotlin.Unit;

/** Re-invokes the composable selected by {@code kind} with updated changed flags. */
public final class ComposeWrapperN implements ComposableFunction2
{
    /**
     * Set to 2 by the RedemptionOption constructor and supplied by the caller in the Boolean
     * constructor; kinds 0 and 1 run identical code.
     */
    public final int kind;
    public final Object arg;
    public final boolean enabled;
    public final int flags;
    public final int extra;
    
    public ComposeWrapperN(final RedemptionOption arg, final boolean enabled, final int flags, final int extra) {
        this.kind = 2;
        this.arg = arg;
        this.enabled = enabled;
        this.flags = flags;
        this.extra = extra;
    }
    
    /**
     * Callers must pass kind 0 or 1 here; any other value takes the default branch, where a
     * non-null Boolean arg fails the cast to RedemptionOption.
     */
    public ComposeWrapperN(final boolean enabled, final Boolean arg, final int flags, final int extra, final int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.arg = arg;
        this.flags = flags;
        this.extra = extra;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final Integer integer = (Integer)o2;
        switch (this.kind) {
            case 0: {
                integer.getClass();
                StatusBarKt.linkToStatusBarIconTheme(this.enabled, (Boolean)this.arg, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.extra);
                return Unit.INSTANCE;
            }
            case 1: {
                integer.getClass();
                StatusBarKt.linkToStatusBarIconTheme(this.enabled, (Boolean)this.arg, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.extra);
                return Unit.INSTANCE;
            }
            // intValue serves the same purpose as getClass in the other branches: it throws on a
            // null second argument, whose value is otherwise unused.
            default: {
                integer.intValue();
                RewardCardKt.RedemptionOptions((RedemptionOption)this.arg, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), this.extra);
                return Unit.INSTANCE;
            }
        }
    }
}
