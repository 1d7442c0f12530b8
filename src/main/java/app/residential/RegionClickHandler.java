/*
 * Click callback for a region entry: g stores the clicked Area in regionState, the paired Area in
 * districtState and the text in textState; the constructor takes regionState first.
 */
package app.residential;

import androidx.compose.runtime.MutableState;

import location.Area;

public final class RegionClickHandler implements rf.q_2 {

    public final MutableState regionState;
    public final MutableState districtState;
    public final MutableState textState;

    public RegionClickHandler(MutableState regionState, MutableState districtState, MutableState textState) {
        this.regionState = regionState;
        this.districtState = districtState;
        this.textState = textState;
    }

    @Override
    public final Object g(Object clickedArg, Object selectedArg, Object textArg) {
        Area clicked = (Area) clickedArg;
        Area selected = (Area) selectedArg;
        String text = (String) textArg;
        sf.l_2.f(clicked, "onClickedRegion");
        sf.l_2.f(text, "onClickedSelectedRegion");
        // The three writes happen in this order on every call; selected is not passed to sf.l_2.f
        // and may be null.
        this.regionState.setValue(clicked);
        this.districtState.setValue(selected);
        this.textState.setValue(text);
        return cf.E_2.a;
    }
}
