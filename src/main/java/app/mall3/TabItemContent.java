/*
 * Emits the list row for one phase: looks up the phase at index, shows it in
 * PhaseSelectorRows.PhaseRow, and adds a divider unless it is the last row. The row is marked
 * current when the phase id equals selectedPhaseId. Selection goes through a SelectPhaseHandler
 * kept in the composer's slot. ShopLazyContent passes the same list as both phases and allPhases.
 */
package app.mall3;

import Ib.w2_2;

import app.theme.AppDimens;
import app.tallanix.PhaseSelectorRows;
import app.mall2.MallPhaseData;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Objects;

public final class TabItemContent extends sf.m_2 implements rf.r_2 {
    public final ArrayList phases;
    public final int selectedPhaseId;
    public final androidx.navigation.e_2 navController;
    public final ArrayList allPhases;

    public TabItemContent(ArrayList phases, int selectedPhaseId, androidx.navigation.e_2 navController, ArrayList allPhases) {
        super(4);
        this.phases = phases;
        this.selectedPhaseId = selectedPhaseId;
        this.navController = navController;
        this.allPhases = allPhases;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 item = (d0.c_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
        int changed = ((Number) obj4).intValue();

        // item takes bits 2/4 and index takes bits 16/32; a pair is computed only when changed
        // leaves it zero.
        int dirty = (changed & 6) == 0 ? (composer.K(item) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.k(index) ? 32 : 16;
        }
        // 0x93 keeps bit 1 plus the low bits of the three pairs; for example, dirty 2|16|128 = 146
        // gives false as the second argument to w.
        if (composer.w(dirty & 1, (dirty & 0x93) != 146)) {
            // index must be below phases.size(); a larger value throws IndexOutOfBoundsException.
            MallPhaseData phase = (MallPhaseData) this.phases.get(index);
            composer.L(1057939516);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;

            composer.L(5004770);
            androidx.navigation.e_2 controller = this.navController;
            boolean n = composer.n(controller);
            Object remembered = composer.i();
            // The handler is rebuilt only when composer.n(controller) is true or the slot holds
            // j_2.a_2.a; otherwise each row reuses its own stored handler.
            if (n || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new SelectPhaseHandler(controller);
                composer.A(remembered);
            }
            composer.z();
            rf.l_2 selectPhaseHandler = (rf.l_2) remembered;

            // Objects.equals compares phase.id with the boxed selectedPhaseId, so a null id is
            // never marked current.
            PhaseSelectorRows.PhaseRow(androidx.compose.foundation.layout.g_2.f(fillElement, AppDimens.padding), phase.id, phase.name, Objects.equals(phase.id, this.selectedPhaseId), selectPhaseHandler, composer, 6);
            composer.L(2112356035);
            // Divider between rows, none after the last one.
            if (index < this.allPhases.size() - 1) {
                androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
                w2_2.a(0.0f, 6, 6, 0L, composer, androidx.compose.foundation.layout.g_2.h(companion, AppDimens.padding, 0.0f, 2));
            }

            // These two calls match the L calls keyed 2112356035 and 1057939516, so the branch has
            // three L calls and three z calls.
            composer.z();
            composer.z();
        } else {
            composer.f();
        }

        return cf.E_2.a;
    }
}
