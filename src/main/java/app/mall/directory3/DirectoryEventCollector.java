/*
 * A coroutine block that sends LoadMoreEvent to the view model only when $shouldShow holds true
 * and isSearching holds false. It makes this one check and returns without suspending.
 */
package app.mall.directory3;

import app.mall.directory.LoadMoreEvent;
import app.mall.directory.ShopViewModel;

import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

@if_.e_2(c = "com.dalnenia.shkmalls.ui.screen.mall.directory.MallDirectoryScreenKt$MallDirectoryScreen$2$1", f = "MallDirectoryScreen.kt", l = {}, m = "invokeSuspend")
public final class DirectoryEventCollector extends if_.i_2 implements rf.p_2 {
    public final ShopViewModel $viewModel;
    public final u1_2<Boolean> $shouldShow;
    public final p0_2 isSearching;

    public DirectoryEventCollector(ShopViewModel shopViewModel, u1_2 shouldShow, p0_2 isSearching, gf.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = shopViewModel;
        this.$shouldShow = shouldShow;
        this.isSearching = isSearching;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        Df.I_2 coroutineScope = (Df.I_2) scope;
        // Each k call builds a fresh instance through y with the given continuation and runs its
        // body once with Unit.
        return ((DirectoryEventCollector) y((gf.e_2) continuation, coroutineScope)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object value) {
        return new DirectoryEventCollector(this.$viewModel, this.$shouldShow, this.isSearching, continuation);
    }

    @Override
    public final Object A(Object result) {
        hf.a_2 coroutineSuspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(result);
        // Both states are read when the block runs, not when it is built. For example, shouldShow
        // true with isSearching true sends nothing.
        if (this.$shouldShow.getValue().booleanValue() && !((Boolean) this.isSearching.getValue()).booleanValue()) {
            this.$viewModel.onEvent(LoadMoreEvent.INSTANCE);
        }
        return cf.E_2.a;
    }
}
