/*
 * A click action that launches NavigateToSearchSheet for the captured index in scope through
 * Df.g_2.c, so the navigation runs inside that coroutine instead of directly in the click.
 */
package app.mall.directory3;

public final class OpenSearchSheetCallback implements rf.a_2 {
    public final Df.I_2 scope;
    public final androidx.navigation.e_2 navController;
    public final int $index;

    public OpenSearchSheetCallback(int index, Df.I_2 scope, androidx.navigation.e_2 navController) {
        this.$index = index;
        this.scope = scope;
        this.navController = navController;
    }

    @Override
    public final Object b() {
        NavigateToSearchSheet block = new NavigateToSearchSheet(this.navController, this.$index, null);
        Df.g_2.c(this.scope, null, null, block, 3);
        return cf.E_2.a;
    }
}
