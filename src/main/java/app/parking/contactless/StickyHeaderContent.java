/*
 * Sticky header content for a lazy list. It hands PagerTransitions.pagerContent the current
 * indexState value, a FillElement, the white theme color and three composable lambdas. The first
 * lambda gets widthState and indexState, and the second gets stickyIndex. The third is
 * ItemsListContent, built with the items, scope, spacing, list state, selection state, density and
 * widthState, so it and its ItemLaunchAction callbacks share these state holders with the header.
 */
package app.parking.contactless;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;

import app.theme.ThemeColors;
import app.ui.base.PagerTransitions;

import app.parking3.CarParkType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class StickyHeaderContent implements Function4 {
    public final IntState indexState;
    public final C0.v_2<A1.i_2> widthState;
    public final State<Integer> stickyIndex;
    public final MutableState<List<CarParkType>> items;
    public final CoroutineScope scope;
    public final int spacing;
    public final LazyListState constraints;
    public final MutableState<List<Integer>> selectedItems;
    public final A1.e_2 density;

    public StickyHeaderContent(IntState indexState, C0.v_2<A1.i_2> widthState, State<Integer> stickyIndex, MutableState<List<CarParkType>> items, CoroutineScope scope, int spacing, LazyListState constraints, MutableState<List<Integer>> selectedItems, A1.e_2 density) {
        this.indexState = indexState;
        this.widthState = widthState;
        this.stickyIndex = stickyIndex;
        this.items = items;
        this.scope = scope;
        this.spacing = spacing;
        this.constraints = constraints;
        this.selectedItems = selectedItems;
        this.density = density;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second argument, the header's index, is only unboxed; nothing here depends on it.
        LazyItemScope stickyHeader = (LazyItemScope) obj;
        ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(stickyHeader, "$this$stickyHeader");
        // With bit 1 of changed clear, bit 128 set and the composer skipping, the previous header
        // output stays.
        if ((changed & 129) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long white = ThemeColors.white;
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            // Reading indexState here makes the header compose again when the selected index
            // changes.
            PagerTransitions.pagerContent(this.indexState.getIntValue(), fillWidth, white, 0L, 0f, null, A0.e_2.c(-623700485, new app.parking.contactless.ItemsListContent2(this.widthState, this.indexState), composer), A0.e_2.c(1742898234, new app.parking.contactless.ScreenContentFunction2(this.stickyIndex), composer), A0.e_2.c(1827555323, new app.parking.contactless.ItemsListContent(this.items, this.scope, this.spacing, this.constraints, this.indexState, this.selectedItems, this.density, this.widthState), composer), composer, 114844080, 40);
        }
        return Unit.INSTANCE;
    }
}
