/*
 * Captures the isDark, content lambda (stored as colors) and flags of one ThemedContent call and,
 * when k runs, calls ThemedContent again with them.
 */
package app.theme;

import androidx.compose.runtime.j_2;

import cf.E_2;

import rf.p_2;

import A0.d_2;

import B7.b_2;

public final class ThemedContentLambda implements p_2 {
    public final d_2 colors;
    public final int flags;
    public final boolean isDark;

    public ThemedContentLambda(boolean isDark, d_2 colors, int flags) {
        this.isDark = isDark;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int changedBitsHelper;
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).getClass();
        changedBitsHelper = b_2.C(this.flags | 1);
        AppTheme.ThemedContent(this.isDark, this.colors, composer, changedBitsHelper);
        return E_2.a;
    }
}
