/*
 * A coroutine block that navigates to the search sheet route for the captured phase index;
 * OpenSearchSheetCallback launches it.
 */
package app.mall.directory3;

@if_.e_2(c = "com.dalnenia.shkmalls.ui.screen.mall.directory.MallDirectoryScreenKt$MallDirectoryScreen$3$2$1$1", f = "MallDirectoryScreen.kt", l = {}, m = "invokeSuspend")
public final class NavigateToSearchSheet extends if_.i_2 implements rf.p_2 {
    public final androidx.navigation.e_2 $navController;
    public final int $phaseIndex;

    public NavigateToSearchSheet(androidx.navigation.e_2 navController, int phaseIndex, gf.e_2<? super NavigateToSearchSheet> continuation) {
        super(2, (gf.e_2) continuation);
        this.$navController = navController;
        this.$phaseIndex = phaseIndex;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        Df.I_2 coroutineScope = (Df.I_2) scope;
        // Each k call copies this block through y with the new continuation and runs its body
        // once.
        return ((NavigateToSearchSheet) y((gf.e_2) continuation, coroutineScope)).A(cf.E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 continuation, Object value) {
        return new NavigateToSearchSheet(this.$navController, this.$phaseIndex, continuation);
    }

    @Override
    public final Object A(Object result) {
        hf.a_2 coroutineSuspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(result);
        // For example, phaseIndex 3 gives MallDirectorySearchBottomSheetNav/3. The int is appended
        // directly with no Uri.encode.
        String route = "MallDirectorySearchBottomSheetNav/" + this.$phaseIndex;
        androidx.navigation.e_2.q(this.$navController, route, null, 6);
        return cf.E_2.a;
    }
}
