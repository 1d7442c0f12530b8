/*
 * Builds one pager page. It looks up the item for the page number in the captured list and, when
 * one exists, draws it with carPlateAnimated, centred horizontally inside a layer from
 * GraphicsLayerLambda. The captured selected flag becomes carPlateAnimated's animated argument,
 * and progress its size input.
 */
package app.enquiry;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import cf.E_2;

import f0.M_2;

import java.util.List;

import app.parking3.CarPlateParkingStatus;

public final class PagerPageLambda implements rf.r_2 {
    public final List<CarPlateParkingStatus> items;
    public final f0.b_2 state;
    public final boolean selected;
    public final float progress;

    public PagerPageLambda(List list, f0.b_2 state, boolean selected, float progress) {
        this.items = list;
        this.state = state;
        this.selected = selected;
        this.progress = progress;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        M_2 pagerScope = (M_2) obj;
        int page = ((Number) obj2).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj3;
        int changed = ((Number) obj4).intValue();
        sf.l_2.f(pagerScope, "$this$HorizontalPager");
        List<CarPlateParkingStatus> list = this.items;
        // A null list, or a lookup yielding null for this page, leaves the page empty.
        CarPlateParkingStatus carPlateParkingStatus = list != null ? (CarPlateParkingStatus) df.u_2.F(page, list) : null;
        if (carPlateParkingStatus != null) {
            E0.g_2.a_2 centerHorizontally = E0.e_2.a_2.n;
            androidx.compose.ui.e_2 alignedModifier = new HorizontalAlignElement(centerHorizontally).g(androidx.compose.foundation.layout.i_2.a);
            composer.L(-1633490746);
            f0.b_2 pagerState = this.state;
            boolean stateChanged = composer.K(pagerState);
            // The page's slot is 0x70. A value of 0x20 means known changed, so the layer block is
            // rebuilt, while 0x10 means known unchanged. Anything else falls back to
            // composer.k(page); for example, 0 gives 0 ^ 0x30 = 48 > 32. A changed pager state
            // also forces a rebuild.
            boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.k(page) || (changed & 0x30) == 32) | stateChanged;
            Object cached = composer.i();
            if (invalid || cached == androidx.compose.runtime.j_2.a_2.a) {
                cached = new GraphicsLayerLambda(pagerState, page);
                composer.A(cached);
            }
            rf.l_2 layerBlock = (rf.l_2) cached;
            composer.z();
            androidx.compose.ui.e_2 layeredModifier = androidx.compose.ui.graphics.a_2.a(alignedModifier, layerBlock);
            // Flags of 0 leave every slot undecided, so carPlateAnimated compares all of its
            // arguments itself.
            CarPlateKt.carPlateAnimated(layeredModifier, carPlateParkingStatus.carPlate, this.selected, carPlateParkingStatus.hadGracePeriod, this.progress, composer, 0);
        }
        return E_2.a;
    }
}
