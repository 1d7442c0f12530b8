/*
 * Replays either statusBarPlaceholder or locationCheckBox with a captured boolean, a long and a
 * changed-flags value, the constructor used deciding the callee. Both callees take the same
 * argument order: updated flags, the long, the Composer, then the boolean.
 */
package com.dalnenia.shkmalls.extensions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.ui.component.location.AskForLocationComponentKt;

import kotlin.Unit;

/** Re-invokes the composable selected by {@code kind} with updated changed flags. */
public final class ComposeTimeWrapper implements ComposableFunction2
{
    public final int kind;
    public final long token;
    public final boolean flag;
    public final int changedFlags;
    
    /**
     * The two constructors differ only in parameter order: boolean first gives kind 0, long first
     * gives kind 1, so the order of arguments at a call site selects the callee.
     */
    public ComposeTimeWrapper(final boolean flag, final long token, final int changedFlags) {
        this.kind = 0;
        this.flag = flag;
        this.token = token;
        this.changedFlags = changedFlags;
    }
    
    public ComposeTimeWrapper(final long token, final boolean flag, final int changedFlags) {
        this.kind = 1;
        this.token = token;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The Integer cast above runs before the switch, so a null or non-Integer second argument
        // fails for both kinds.
        switch (this.kind) {
            case 0: {
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                StatusBarKt.statusBarPlaceholder(updateChangedFlags, this.token, composer, this.flag);
                return Unit.INSTANCE;
            }
            default: {
                AskForLocationComponentKt.locationCheckBox(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.token, composer, this.flag);
                return Unit.INSTANCE;
            }
        }
    }
}
