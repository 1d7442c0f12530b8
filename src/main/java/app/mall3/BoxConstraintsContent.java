/*
 * Supplies the body of a BoxWithConstraints scope: a lazy list driven by the listState it was
 * given, whose rows are described by a ShopLazyContent. MallTabs creates a new instance each time
 * it runs and hands over its list state, navController, expanded flag, selected index and phases.
 * The ShopLazyContent built from them is held in the composer's slot between runs.
 */
package app.mall3;

import app.theme.AppDimens;

import java.util.ArrayList;

public final class BoxConstraintsContent implements rf.q_2 {
    public final d0.E_2 listState;
    public final androidx.navigation.e_2 navController;
    public final boolean showAllOption;
    public final int selectedPhaseId;
    public final ArrayList phases;

    public BoxConstraintsContent(d0.E_2 listState, androidx.navigation.e_2 navController, boolean showAllOption, int selectedPhaseId, ArrayList phases) {
        this.listState = listState;
        this.navController = navController;
        this.showAllOption = showAllOption;
        this.selectedPhaseId = selectedPhaseId;
        this.phases = phases;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.o_2 boxWithConstraints = (b0.o_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();

        sf.l_2.f(boxWithConstraints, "$this$BoxWithConstraints");
        // When changed & 0x11 equals 16 and composer.C() is true, only composer.f() runs and no
        // list is emitted.
        if ((changed & 0x11) != 16 || !composer.C()) {
            // Only the fourth value, AppDimens.largeSpacing, is non-zero.
            androidx.compose.ui.e_2 modalSheetModifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0f, 0.0f, 0.0f, AppDimens.largeSpacing, 7);

            composer.L(-1224400529);

            androidx.navigation.e_2 controller = this.navController;
            boolean n = composer.n(controller);
            boolean d = composer.d(this.showAllOption);
            int selectedIndex = this.selectedPhaseId;
            boolean k = composer.k(selectedIndex);
            ArrayList tabs = this.phases;
            boolean n2 = composer.n(tabs);

            Object remembered = composer.i();
            // The non-short-circuit | makes all four checks run on every pass, so n, d, k and n2
            // are each called even when an earlier one is already true. The ShopLazyContent is
            // rebuilt if any of them is true or the slot holds j_2.a_2.a.
            if (n | d | k | n2 || remembered == androidx.compose.runtime.j_2.a_2.a) {
                // This constructor takes showAllOption first and selectedIndex last, a different
                // order from this class's own constructor.
                remembered = new ShopLazyContent(this.showAllOption, tabs, controller, selectedIndex);
                composer.A(remembered);
            }
            composer.z();
            rf.l_2 content = (rf.l_2) remembered;

            d0.b_2.a(modalSheetModifier, this.listState, null, false, null, null, null, false, null, content, composer, 6, 0x1fc);
        } else {
            composer.f();
        }

        return cf.E_2.a;
    }
}
