/*
 * Re-invokes one of two composables that each take just a modifier and a list, chosen by kind: 0
 * calls MallListTagRow and every other value calls MyEventTicketHorizontalPager. Before either
 * call, the stored flags get bit 0 set and pass through updateChangedFlags.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;

import com.dalnenia.shkmalls.ui.component.myProfile.reward.MyEventTicketHorizontalPagerKt;

import java.util.List;

import kotlin.Unit;

// Recomposition restart lambda; kind selects the composable to call again.
public final class CampaignComposableWrapper implements ComposableFunction2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final int flags;

    /**
     * Kind comes last, after the flags, in this parameter list.
     */
    public CampaignComposableWrapper(Modifier modifier, List list, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.items = list;
        this.flags = i;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Of the call arguments only the composer is used; the Integer is unboxed and discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                CampaignDetailComponentKt.MallListTagRow(this.modifier, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                MyEventTicketHorizontalPagerKt.MyEventTicketHorizontalPager(this.modifier, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
