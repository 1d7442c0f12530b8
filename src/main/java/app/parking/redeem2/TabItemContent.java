/*
 * Renders the label of one tab through ActionTitle and marks it selected when the shared selected
 * index equals this tab's index. It passes a cached TabWidthMeasurer as the text layout callback,
 * so each layout of the label writes its width into tabWidths at tabIndex, where
 * TabIndicatorContent reads it.
 */
package app.parking.redeem2;

import app.ui.base.ActionButtonKt;

import androidx.compose.runtime.n0_2;

import cf.E_2;

public final class TabItemContent implements rf.p_2 {
    public final int tabIndex;
    public final String label;
    public final A1.e_2 density;
    public final n0_2 selectedIndexState;
    public final C0.v_2<A1.i_2> tabWidths;

    public TabItemContent(int tabIndex, String str, A1.e_2 density, n0_2 selectedIndexState, C0.v_2<A1.i_2> pageStateHolder) {
        this.tabIndex = tabIndex;
        this.label = str;
        this.density = density;
        this.selectedIndexState = selectedIndexState;
        this.tabWidths = pageStateHolder;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        // When the low two bits of the flag equal 2 and composer.C() is true, the label is not
        // drawn on this pass and composer.f() is called instead.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            boolean selected = this.selectedIndexState.getIntValue() == this.tabIndex;
            composer.L(-1746271574);
            // The measurer is rebuilt only when tabIndex or density has changed or nothing is
            // cached yet, so one tab keeps the same callback across passes.
            boolean changed = composer.k(this.tabIndex) | composer.K(this.density);
            int tabIndex = this.tabIndex;
            Object remembered = composer.i();
            if (changed || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new TabWidthMeasurer(this.tabWidths, tabIndex, this.density);
                composer.A(remembered);
            }
            rf.l_2 onTextLayout = (rf.l_2) remembered;
            composer.z();
            ActionButtonKt.ActionTitle(selected, this.label, onTextLayout, composer, 0);
        }
        return E_2.a;
    }
}
