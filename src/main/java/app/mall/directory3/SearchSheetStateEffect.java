/*
 * Coroutine body that runs to completion without suspending. It sends ShopAction.Refresh to the
 * view model when isSheetOpen holds true and searchingState holds false. k builds a fresh instance
 * through y and runs A on it, so each launch reads both state holders at the moment it runs rather
 * than when the object was built.
 */
package app.mall.directory3;

import app.mall.directory2.MallDirectorySearchViewModelImpl;
import app.mall.directory2.ShopViewModelBase;
import androidx.compose.runtime.u1_2;

@if_.e_2(c = "com.example.shopping.ui.screen.mall.directory.NorroNiaSearchBottomSheetKt$NorroNiaSearchBottomSheet$2$1", f = "NorroNiaSearchBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class SearchSheetStateEffect extends if_.i_2 implements rf.p_2 {
    public final ShopViewModelBase viewModel;
    public final u1_2<Boolean> isSheetOpen;
    public final u1_2<Boolean> searchingState;

    public SearchSheetStateEffect(ShopViewModelBase shopViewModelBase, u1_2<Boolean> isSheetOpen, u1_2<Boolean> searchingState, gf.e_2<? super SearchSheetStateEffect> continuation) {
        super(2, (gf.e_2) continuation);
        this.viewModel = shopViewModelBase;
        this.isSheetOpen = isSheetOpen;
        this.searchingState = searchingState;
    }

    @Override
    public final Object A(Object obj) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(obj);
        // Refresh once the sheet is open and no search is running
        if (this.isSheetOpen.getValue().booleanValue() && !this.searchingState.getValue().booleanValue()) {
            // The view model must be a MallDirectorySearchViewModelImpl; any other
            // ShopViewModelBase makes this cast throw ClassCastException.
            MallDirectorySearchViewModelImpl mallDirectorySearchViewModelImpl = (MallDirectorySearchViewModelImpl) this.viewModel;
            ShopViewModelBase.ShopAction.Refresh refresh = ShopViewModelBase.ShopAction.Refresh.INSTANCE;
            mallDirectorySearchViewModelImpl.handleInput(refresh);
        }
        return cf.E_2.a;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Df.I_2 coroutineScope = (Df.I_2) obj;
        return ((SearchSheetStateEffect) y((gf.e_2) obj2, coroutineScope)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object obj) {
        u1_2<Boolean> sheetOpen = this.isSheetOpen;
        u1_2<Boolean> searching = this.searchingState;
        return new SearchSheetStateEffect(viewModel, sheetOpen, searching, continuation);
    }
}
