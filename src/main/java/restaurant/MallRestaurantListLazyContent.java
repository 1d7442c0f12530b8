/*
 * Fills the restaurant list's lazy column. invoke first hands the scope a StickyHeaderContent
 * built from the navigation controller, the phase and category states, the view model, the
 * coroutine scope and the list state. It then adds one keyed row per shop through ShopItemContent,
 * or the no-result content when the shop list is null or empty. After that it always adds the
 * loadingLambda row, and adds the spacerLambda row only while loadingState is true. The header and
 * row lambdas receive the same state objects this class holds.
 */
package restaurant;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.e_2;

import java.util.Collection;
import java.util.List;

import app.shop.ticket.MallViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MallRestaurantListLazyContent implements Function1 {
    public final e_2 navController;
    public final MutableState phaseState;
    public final MutableState shopsState;
    public final MutableState selectedPhase;
    public final MutableState selectedShop;
    public final MallViewModel viewModel;
    public final CoroutineScope coroutineScope;
    public final d0.E_2 listState;
    public final MutableState shopsList;
    public final MutableState selectedIndex;
    public final MutableState loadingState;

    /**
     * Argument order differs from field order. The first two states become selectedPhase and
     * selectedShop, and the third and fourth become phaseState and shopsState. The last three
     * become shopsList, selectedIndex and loadingState.
     */
    public MallRestaurantListLazyContent(e_2 navController, MutableState mutableState, MutableState mutableState2, MallViewModel mallViewModel, CoroutineScope coroutineScope, d0.E_2 lazyListState, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.navController=navController;
        this.selectedPhase=mutableState;
        this.selectedShop=mutableState2;
        this.viewModel=mallViewModel;
        this.coroutineScope=coroutineScope;
        this.listState=lazyListState;
        this.phaseState=mutableState3;
        this.shopsState=mutableState4;
        this.shopsList=mutableState5;
        this.selectedIndex=mutableState6;
        this.loadingState=mutableState7;
    }

    @Override
    public final Object invoke(Object p0) {
        LazyListScope $this$LazyColumn = (LazyListScope) p0;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        $this$LazyColumn.d(
                null, null, new A0.d_2(1161250864, new StickyHeaderContent(this.navController, this.selectedPhase, this.selectedShop, this.viewModel, this.coroutineScope, this.listState, this.phaseState, this.shopsState), true));
        List list = (List) this.shopsList.getValue();
        Collection collection = (Collection) list;
        // Both a null list and an empty one end up as null, so the single check below chooses
        // between shop rows and the no-result content.
        Object obj = collection;
        if (collection == null || collection.isEmpty()) {
            obj = null;
        }
        if (obj != null) {
            List shops = (List) obj;
            // Factory id 0 builds each key from the shop id, an underscore and the integer it is
            // given, so keys differ for distinct shop ids.
            RestaurantModuleDefinitions keyFactory = new RestaurantModuleDefinitions(0);
            int size = shops.size();
            // The key and content-type providers get the same shops list whose size is passed as
            // the row count.
            L4.h keyProvider = new L4.h(keyFactory, 1, shops);
            L4.i_2 contentTypeProvider = new L4.i_2(1, shops);
            // Each row reads selectedIndex as its favorite flag, so every row shows the same
            // value.
            ShopItemContent itemContent = new ShopItemContent(shops, this.viewModel, this.selectedIndex);
            $this$LazyColumn.b(size, keyProvider, contentTypeProvider, new A0.d_2(-1091073711, itemContent, true));
        } else {
            L0.g1_2.b($this$LazyColumn, null, MallRestaurantListSingletons.filterLambda, 3);
        }
        L0.g1_2.b($this$LazyColumn, null, MallRestaurantListSingletons.loadingLambda, 3);
        // Read on every invocation, so the row that draws LoadingScreen comes and goes with
        // loadingState.
        if ((Boolean) this.loadingState.getValue()) {
            L0.g1_2.b($this$LazyColumn, null, MallRestaurantListSingletons.spacerLambda, 3);
        }
        return Unit.INSTANCE;
    }
}
