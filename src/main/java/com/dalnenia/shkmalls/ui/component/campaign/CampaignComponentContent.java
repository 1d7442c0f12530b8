/*
 * Holds the arguments of one composable call in generic fields; invoke casts them back to the
 * callee's parameter types and calls one of five composables chosen by kind. Three constructors
 * fix kind at 0, 1 or 2 and place their arguments into first, second and third in a fixed layout.
 * The fourth takes kind as its last argument and stores its objects in argument order. The slot
 * layout differs per kind, so a constructor and its matching case in invoke must be changed
 * together.
 */
package com.dalnenia.shkmalls.ui.component.campaign;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail;
import com.dalnenia.shkmalls.share.data.Mall;
import com.dalnenia.shkmalls.ui.component.earn.landing.EarnTopNavBarKt;
import com.dalnenia.shkmalls.ui.component.inbox.InboxScreenUIComponentKt;
import com.dalnenia.shkmalls.ui.component.restaurant.MallRestaurantListComponentKt;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mall.directory.CampaignRegion;

// Recomposition restart lambda; kind selects the composable to call again.
public final class CampaignComponentContent implements ComposableFunction2 {
    /**
     * Selects the case in invoke; values other than 0 to 3 fall to the directory mall item branch.
     */
    public final int kind;
    public final Modifier modifier;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function callback;
    public final boolean enabled;
    /**
     * Changed-flags mask captured from the first call; invoke sets its lowest bit before passing
     * it through updateChangedFlags, so a stored 6 is sent on as 7.
     */
    public final int flags;

    public CampaignComponentContent(Modifier modifier, String str, String str2, String str3, NoArgAction noArgAction, boolean z, int i) {
        this.kind = 2;
        this.modifier = modifier;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.callback = noArgAction;
        this.enabled = z;
        this.flags = i;
    }

    @Override // app.function.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                // The Integer argument is unboxed only for its cast; its value is discarded and
                // the stored flags are used instead.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CampaignRedeemComponentKt.RewardRequirementView(this.modifier, (String) this.first, this.enabled, (List) this.third, (String) this.second, (Function1) this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Slots are remapped here: the constructor stored the list in third, the set in
                // first and the list state in second, so this call restores the order modifier,
                // list, set, enabled, list state, callback.
                CampaignSelectReceiptComponentKt.CampaignSelectReceiptComponent(this.modifier, (List) this.third, (Set) this.first, this.enabled, (LazyListState) this.second, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                EarnTopNavBarKt.memberEarnTopNavBar(this.modifier, (String) this.first, (String) this.second, (String) this.third, (NoArgAction) this.callback, this.enabled, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                InboxScreenUIComponentKt.InboxContentView(this.modifier, this.enabled, (InBoxMessageDetail) this.first, (NoArgAction) this.second, (NoArgAction) this.third, (NoArgAction) this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Reached by kind 4 and by any other unmatched kind from the general constructor;
            // first, second and third must then hold a Mall, a CampaignRegion and a List, or the
            // casts throw ClassCastException.
            default:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MallRestaurantListComponentKt.DirectoryMallItemView(this.modifier, this.enabled, (Mall) this.first, (CampaignRegion) this.second, (List) this.third, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    public CampaignComponentContent(Modifier modifier, String str, boolean z, List list, String str2, Function1 function1, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = str;
        this.enabled = z;
        this.third = list;
        this.second = str2;
        this.callback = function1;
        this.flags = i;
    }

    public CampaignComponentContent(Modifier modifier, List list, Set set, boolean z, LazyListState lazyListState, Function1 function1, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.third = list;
        this.first = set;
        this.enabled = z;
        this.second = lazyListState;
        this.callback = function1;
        this.flags = i;
    }

    /**
     * Used for kinds whose slots follow argument order, such as 3 and 4; the stored objects must
     * match the casts in the chosen case.
     */
    public CampaignComponentContent(Modifier modifier, boolean z, Object obj, Object obj2, Object obj3, Function function, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.enabled = z;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.callback = function;
        this.flags = i;
    }
}
