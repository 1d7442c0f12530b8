/*
 * A two-argument composable callback that, given a Composer, renders either the collapsing toolbar
 * or the pax edit view, using a title, a modifier and two actions captured at construction. The
 * constructor used fixes the choice: the one starting with Modifier sets index 1 for the edit
 * view, and the one starting with String sets index 0 for the toolbar. The second invoke argument
 * is unboxed and ignored; the stored flags drive the changed-flags passed on.
 */
package com.dalnenia.shkmalls.ui.component.mall.detail;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.ui.component.queue.detail.PaxEditView;

import kotlin.Unit;

public final class PribeZaContentFunction implements ComposableFunction2 {
    public final NoArgAction firstAction;
    public final int flags;
    // 0 renders the collapsing toolbar, anything else the pax edit view.
    public final int index;
    public final Modifier modifier;
    public final NoArgAction secondAction;
    public final String title;

    @Override
    public final Object invoke(Object oComposer, Object oFlags) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) oComposer;
                ((Integer) oFlags).intValue();
                // ORing in 1 sets the lowest bit, so a stored 6 becomes 7, and updateChangedFlags
                // then derives the value handed to the child composable.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                String title = this.title;
                PribeZaToolbarKt.PribeZaCollapsingToolbar(updateChangedFlags, firstAction, secondAction, composer, modifier, title);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) oComposer;
                ((Integer) oFlags).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Modifier modifier = this.modifier;
                String title = this.title;
                PaxEditView.PaxEditView(updateChangedFlags, firstAction, secondAction, composer, modifier, title);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * sureAction is stored as firstAction and cancelAction as secondAction, which is the order
     * both renderers receive them in.
     */
    public PribeZaContentFunction(Modifier modifier, String title, NoArgAction sureAction, NoArgAction cancelAction, int flags) {
        this.index = 1;
        this.modifier = modifier;
        this.title = title;
        this.firstAction = sureAction;
        this.secondAction = cancelAction;
        this.flags = flags;
    }

    public PribeZaContentFunction(String title, NoArgAction sureAction, NoArgAction cancelAction, Modifier modifier, int flags) {
        this.index = 0;
        this.title = title;
        this.firstAction = sureAction;
        this.secondAction = cancelAction;
        this.modifier = modifier;
        this.flags = flags;
    }
}
