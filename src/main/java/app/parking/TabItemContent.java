/*
 * Draws the title inside one tab button and marks it selected when tabState equals its position i.
 * It attaches a TextLayoutCallback that records the title's laid-out width at position i in
 * parkingWidth.
 */
package app.parking;

import app.ui.base.ActionButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import cf.E_2;

public final class TabItemContent implements rf.p_2 {
    public final int i;
    public final String parkingStatus;
    public final A1.e_2 parkingViewModel;
    public final MutableIntState tabState;
    public final C0.v_2<A1.i_2> parkingWidth;

    public TabItemContent(int i, String parkingStatus, A1.e_2 parkingViewModel, MutableIntState tabState, C0.v_2<A1.i_2> parkingWidth) {
        this.i = i;
        this.parkingStatus = parkingStatus;
        this.parkingViewModel = parkingViewModel;
        this.tabState = tabState;
        this.parkingWidth = parkingWidth;
    }

    @Override
    public final Object k(Object composer, Object n2) {
        Composer composer2 = (Composer) composer;
        // Skips when bits 0x3 of the flags equal 2 and C() returns true.
        if ((((Number) n2).intValue() & 0x3) == 0x2 && composer2.C()) {
            composer2.f();
        } else {
            final boolean b = this.tabState.getIntValue() == this.i;
            composer2.L(-1746271574);
            // The callback depends on i and on the A1.e_2 value in parkingViewModel, so it is
            // rebuilt when either check returns true; parkingWidth is not checked.
            final boolean n = composer2.k(this.i) | composer2.K(this.parkingViewModel);
            Object callbackValue = composer2.i();
            if (n || callbackValue == Composer.Companion.a) {
                callbackValue = new TextLayoutCallback(this.parkingWidth, this.i, this.parkingViewModel);
                composer2.A(callbackValue);
            }
            composer2.z();
            ActionButtonKt.ActionTitle(b, this.parkingStatus, (rf.l_2)callbackValue, composer2, 0);
        }
        return E_2.a;
    }
}
