/*
 * Stores a modifier, painter, label and click action so that one of two image-and-text composables
 * can be called later with a fresh Composer. Mode 0 calls IconTextButton and any other mode calls
 * MallQuickEntryCard, passing the same five values in the same order to both. The mask from flags
 * gets its low bit set and goes through updateChangedFlags before each call.
 */
package com.dalnenia.shkmalls.ui.component.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import kotlin.Unit;

public final class HomeImageComposable implements ComposableFunction2 {
    // 0 renders the home button, any other value the mall quick entry card
    public final int mode;
    public final Modifier modifier;
    public final Painter painter;
    public final String text;
    public final NoArgAction action;
    public final int flags;

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeComponentKt.IconTextButton(this.modifier, this.painter, this.text, this.action, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                com.dalnenia.shkmalls.ui.component.mall.detail.MallQuickEntryKt.MallQuickEntryCard(this.modifier, this.painter, this.text, this.action, composer, changed2);
                return Unit.INSTANCE;
        }
    }

    /**
     * mode comes last, after flags; swapping the two ints would pick the wrong composable and pass
     * a wrong change mask.
     */
    public HomeImageComposable(Modifier modifier, Painter painter, String text, NoArgAction action, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.painter = painter;
        this.text = text;
        this.action = action;
        this.flags = flags;
    }
}
