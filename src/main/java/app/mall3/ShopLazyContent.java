/*
 * Fills the LazyColumn in a fixed order: the close button row, the header, an optional row for the
 * option with no phase when showAllOption is true, then one row per phase.
 */
package app.mall3;

import L0.g1_2;

import java.util.ArrayList;

public final class ShopLazyContent implements rf.l_2 {
    public final boolean showAllOption;
    public final ArrayList phases;
    public final androidx.navigation.e_2 navController;
    public final int selectedPhaseId;

    public ShopLazyContent(boolean showAllOption, ArrayList phases, androidx.navigation.e_2 navController, int selectedPhaseId) {
        this.showAllOption = showAllOption;
        this.phases = phases;
        this.navController = navController;
        this.selectedPhaseId = selectedPhaseId;
    }

    @Override
    public final Object m(Object obj) {
        d0.B_2 scope = (d0.B_2) obj;
        sf.l_2.f(scope, "$this$LazyColumn");
        // CloseButtonItem and ActionButtonItem are created on each call because they capture
        // navController and selectedPhaseId, unlike the shared header lambda.
        A0.d_2 composableLambda = new A0.d_2(-297239035, new CloseButtonItem(this.navController), true);
        g1_2.b(scope, null, composableLambda, 3);
        g1_2.b(scope, null, HeaderLambdas.headerTextLambda, 3);
        if (this.showAllOption) {
            A0.d_2 composableLambda3 = new A0.d_2(996366026, new ActionButtonItem(this.selectedPhaseId, this.navController), true);
            g1_2.b(scope, null, composableLambda3, 3);
        }

        ArrayList items = this.phases;
        int size = items.size();
        ItemKeyFunction itemKeyFunction = new ItemKeyFunction(items);
        TabItemContent tabItemContent = new TabItemContent(items, this.selectedPhaseId, this.navController, items);
        // The row count is fixed at the size read here. The same list is passed to TabItemContent
        // twice, so its divider check uses this count too.
        scope.b(size, null, itemKeyFunction, new A0.d_2(-1091073711, tabItemContent, true));

        return cf.E_2.a;
    }
}
