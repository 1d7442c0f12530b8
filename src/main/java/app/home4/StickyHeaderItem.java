/*
 * Draws the sticky header of the home list: a scrim with a faint shadow that wraps
 * CountdownSection. The header is pushed down by stickyHeight pixels converted to dp, and placed
 * above its siblings with a z-index of 2. It reports its position through a callback built from
 * the two offset holders. That callback is created once and then reused. The remaining-time state
 * and the two flags pass straight through to CountdownSection.
 */
package app.home4;

import androidx.compose.runtime.u1_2;
import androidx.compose.ui.ZIndexElement;

import app.parking.autopay.ActionCallback;
import app.promo.ui.ScrimKt;

public final class StickyHeaderItem implements rf.r_2 {
    public final A1.e_2 density;
    /**
     * This holds the header height in pixels, which is divided by the density to get the offset.
     */
    public final u1_2<Integer> stickyHeight;
    public final androidx.compose.runtime.m0_2 offsetA;
    public final androidx.compose.runtime.m0_2 offsetB;
    /**
     * It arrives from HomeLazyContent's stickyFlagA field but holds the remaining time.
     */
    public final androidx.compose.runtime.p0_2<Long> remainingMillis;
    public final androidx.compose.runtime.p0_2<Boolean> flagA;
    public final androidx.compose.runtime.p0_2<Boolean> flagB;

    public StickyHeaderItem(A1.e_2 density, u1_2 stickyHeight, androidx.compose.runtime.m0_2 offsetA, androidx.compose.runtime.m0_2 offsetB, androidx.compose.runtime.p0_2 remainingMillis, androidx.compose.runtime.p0_2 flagA, androidx.compose.runtime.p0_2 flagB) {
        this.density = density;
        this.stickyHeight = stickyHeight;
        this.offsetA = offsetA;
        this.offsetB = offsetB;
        this.remainingMillis = remainingMillis;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 stickyHeader = (d0.c_2) obj;
        ((Number) obj2).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
        int changed = ((Number) obj4).intValue();
        sf.l_2.f(stickyHeader, "$this$stickyHeader");
        // This form masks with 129 and may skip only at 128. For example, changed 128 with C()
        // true draws nothing, while changed 129 always draws.
        if ((changed & 129) == 128 && composer.C()) {
            composer.f();
        } else {
            // Offset the header down by the sticky height converted from pixels.
            androidx.compose.ui.e_2 offsetModifier = androidx.compose.foundation.layout.f_2.c(androidx.compose.foundation.layout.i_2.a.g(new ZIndexElement(2.0f)), 0.0f, ((Number) this.stickyHeight.getValue()).intValue() / this.density.getDensity(), 1);
            composer.L(-1633490746);
            Object callback = composer.i();
            // The callback is built only when nothing is stored, and no change check is made on
            // offsetA or offsetB, so the first pair captured is kept.
            if (callback == androidx.compose.runtime.j_2.a_2.a) {
                androidx.compose.runtime.m0_2 offsetA = this.offsetA;
                androidx.compose.runtime.m0_2 offsetB = this.offsetB;
                callback = new ActionCallback(offsetA, 3, offsetB);
                composer.A(callback);
            }
            rf.l_2 onPositioned = (rf.l_2) callback;
            composer.z();
            androidx.compose.ui.e_2 positionedModifier = androidx.compose.ui.layout.c_2.a(offsetModifier, onPositioned);
            // The shadow colour is L0.h0_2.b at 0.05 alpha.
            long shadowColor = L0.h0_2.b(0.05f, L0.h0_2.b);
            androidx.compose.runtime.p0_2<Boolean> flagA = this.flagA;
            androidx.compose.runtime.p0_2<Boolean> flagB = this.flagB;
            androidx.compose.runtime.p0_2<Long> remainingMillis = this.remainingMillis;
            // CountdownSection receives remainingMillis, flagA and flagB in that order, matching
            // its remainingMillis, isVisibleA and isVisibleB parameters.
            ScrimKt.Scrim(positionedModifier, 10, shadowColor, 0.0f, A0.e_2.c(591970802, new CountdownSection(remainingMillis, flagA, flagB), composer), composer, 25008);
        }
        return cf.E_2.a;
    }
}
