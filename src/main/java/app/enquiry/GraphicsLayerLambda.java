/*
 * Layer block for one pager page: from the pager state and the page's index it derives a distance
 * clamped to 0..1, and sets the layer scope's g and j from it.
 */
package app.enquiry;

import L0.J0_2;

import cf.E_2;

import f0.U_2;

public final class GraphicsLayerLambda implements rf.l_2 {
    public final f0.b_2 state;
    public final int index;

    public GraphicsLayerLambda(f0.b_2 state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object m(Object obj) {
        J0_2 layerScope = (J0_2) obj;
        sf.l_2.f(layerScope, "$this$graphicsLayer");
        U_2 pagerState = this.state;
        float pageOffset = pagerState.j() - this.index;
        // The distance is |k() + j() - index| clamped to 0..1. For example, 0.25 gives 0.5*0.25 +
        // 0.75 = 0.875, 0 gives 1, and 1 or more gives 0.5.
        float distance = xf.j_2.m(Math.abs(pagerState.k() + pageOffset), 0.0f, 1.0f);
        // Scales the page between 0.5 and 1 depending on its distance from the current page
        float nearness = 1.0f - distance;
        layerScope.g((0.5f * (1.0f - nearness)) + (1.0f * nearness));
        float nearnessY = 1.0f - distance;
        layerScope.j((0.5f * (1.0f - nearness)) + (1.0f * nearnessY));
        return E_2.a;
    }
}
