/*
 * Click callback for a province entry: g stores the clicked Area in provinceState, the paired Area
 * in regionState and the text in textState. Which screen states those are is fixed by the caller's
 * constructor arguments.
 */
package app.residential;

import androidx.compose.runtime.MutableState;

import location.Area;

public final class ProvinceClickHandler implements rf.q_2 {

    public final MutableState provinceState;
    public final MutableState regionState;
    public final MutableState textState;

    public ProvinceClickHandler(MutableState provinceState, MutableState regionState, MutableState textState) {
        this.provinceState = provinceState;
        this.regionState = regionState;
        this.textState = textState;
    }

    @Override
    public final Object g(Object clickedArg, Object selectedArg, Object textArg) {
        Area clicked = (Area) clickedArg;
        Area selected = (Area) selectedArg;
        String text = (String) textArg;
        sf.l_2.f(clicked, "onClickedProvince");
        sf.l_2.f(text, "onClickedSelectedProvince");
        // Only clicked and text go through sf.l_2.f; selected is stored as given, null included.
        this.provinceState.setValue(clicked);
        this.regionState.setValue(selected);
        this.textState.setValue(text);
        return cf.E_2.a;
    }
}
