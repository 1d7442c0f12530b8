/*
 * Emits one list row for the option that has no phase id. The row is a PhaseSelectorRows.PhaseRow
 * spanning the width with AppDimens.padding, followed by a divider inset by the same padding. Its
 * handler is a MallActionLambda of kind 0, kept in the composer's slot and rebuilt only when
 * composer.n(navController) is true.
 */
package app.mall3;

import Ib.w2_2;

import app.theme.AppDimens;
import app.tallanix.PhaseSelectorRows;

import androidx.compose.foundation.layout.FillElement;

public final class ActionButtonItem implements rf.q_2 {
    public final int selectedPhaseId;
    public final androidx.navigation.e_2 navController;

    public ActionButtonItem(int selectedPhaseId, androidx.navigation.e_2 navController) {
        this.selectedPhaseId = selectedPhaseId;
        this.navController = navController;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 itemScope = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(itemScope, "$this$item");
        // The row is emitted unless intValue & 17 equals 16 and composer.C() is true, in which
        // case only composer.f() runs. For example, 16 or 18 reach C(), while 0 or 17 always emit.
        if ((intValue & 17) != 16 || !composer.C()) {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            float f = AppDimens.padding;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.f(fillElement, f);
            String stringResource = C0.m_2.q(2131952414, composer);
            int selected = this.selectedPhaseId;
            // Marks this row as current whenever selectedPhaseId is negative, which matches the -1
            // that the kind 0 handler below writes under SELECT_PHASE.
            boolean z = selected < 0;
            composer.L(5004770);
            androidx.navigation.e_2 controller = this.navController;
            boolean n = composer.n(controller);
            Object remembered = composer.i();
            // A fresh handler replaces the value from composer.i() only when n is true or that
            // value is j_2.a_2.a; otherwise the stored instance is reused.
            if (n || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new MallActionLambda(0, controller);
                composer.A(remembered);
            }
            composer.z();
            // Passes null as the id argument where TabItemContent passes phase.id.
            PhaseSelectorRows.PhaseRow(modifier, null, stringResource, z, (rf.l_2) remembered, composer, 0x36);
            w2_2.a(0.0f, 6, 6, 0L, composer, androidx.compose.foundation.layout.g_2.h(companion, f, 0.0f, 2));

        } else {
            composer.f();
        }

        return cf.E_2.a;
    }
}
