/*
 * LazyColumn content builder for the district list: m adds one item to the list scope, and that
 * item's content is a DistrictItemContent sharing this builder's eight states.
 */
package app.residential;

import L0.g1_2;

import androidx.compose.runtime.MutableState;

public final class DistrictLazyColumnBuilder implements rf.l_2 {

    public final MutableState regionDataState;
    public final MutableState selectionState;
    public final MutableState provinceState;
    public final MutableState regionState;
    public final MutableState filterState;
    public final MutableState nameState;
    public final MutableState districtState;
    public final MutableState labelState;

    public DistrictLazyColumnBuilder(MutableState regionDataState, MutableState selectionState, MutableState provinceState, MutableState regionState, MutableState filterState, MutableState nameState, MutableState districtState, MutableState labelState) {
        this.regionDataState = regionDataState;
        this.selectionState = selectionState;
        this.provinceState = provinceState;
        this.regionState = regionState;
        this.filterState = filterState;
        this.nameState = nameState;
        this.districtState = districtState;
        this.labelState = labelState;
    }

    @Override
    public final Object m(Object scopeArg) {
        d0.B_2 lazyListScope = (d0.B_2) scopeArg;
        sf.l_2.f(lazyListScope, "$this$LazyColumn");
        // The states are forwarded by position, so filterState fills the content's searchState
        // slot; reordering these arguments would make the click handlers write to the wrong
        // states. A new content object is built each time m runs.
        g1_2.b(lazyListScope, null, new A0.d_2(1497245209, new DistrictItemContent(this.regionDataState, this.selectionState, this.provinceState, this.regionState, this.filterState, this.nameState, this.districtState, this.labelState), true), 3);
        return cf.E_2.a;
    }
}
