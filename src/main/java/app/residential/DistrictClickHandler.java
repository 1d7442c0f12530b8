/*
 * Click callback for a district entry: k takes the clicked Area and a text, passes both to
 * sf.l_2.f under their labels, then stores the Area in districtState and the text in textState, in
 * that order.
 */
package app.residential;

import androidx.compose.runtime.MutableState;

import location.Area;

public final class DistrictClickHandler implements rf.p_2 {

    public final MutableState districtState;
    public final MutableState textState;

    public DistrictClickHandler(MutableState districtState, MutableState textState) {
        this.districtState = districtState;
        this.textState = textState;
    }

    @Override
    public final Object k(Object clickedArg, Object textArg) {
        Area clicked = (Area) clickedArg;
        String text = (String) textArg;
        sf.l_2.f(clicked, "onClickedDistrict");
        sf.l_2.f(text, "onClickedSelectedDistrict");
        this.districtState.setValue(clicked);
        this.textState.setValue(text);
        return cf.E_2.a;
    }
}
