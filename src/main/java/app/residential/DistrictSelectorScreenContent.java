/*
 * Builds the residential selector screen as a LazyColumn of four items in display order: a fixed
 * text item, the form, the actions block and a fixed spacer. m only routes the captured states
 * into the two dynamic item contents. provinceState, nameState and viewModel go to both of them,
 * so both items see the same province and name states.
 */
package app.residential;

import L0.g1_2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import residential.ResidentialViewModel;

public final class DistrictSelectorScreenContent implements rf.l_2 {

    public final MutableState provinceState;
    public final ResidentialViewModel viewModel;
    public final MutableState regionState;
    public final MutableState districtState;
    public final Z.i_2 provinceListState;
    public final J0.B_2 regionListState;
    public final MutableState searchState;
    public final MutableState nameState;
    public final MutableState labelState;
    public final MutableState countState;
    public final Z.i_2 districtListState;
    public final J0.B_2 selectedState;
    public final MutableState errorState;
    public final MutableState areaListState;
    public final o1.b_2 resourceLoader;
    public final Context context;
    public final MutableState loadingState;
    public final MutableState visibleState;
    public final o1.b_2 scrollLoader;

    public DistrictSelectorScreenContent(MutableState provinceState, ResidentialViewModel viewModel, MutableState regionState, MutableState districtState, Z.i_2 provinceListState, J0.B_2 regionListState, MutableState searchState, MutableState nameState, MutableState labelState, MutableState countState, Z.i_2 districtListState, J0.B_2 selectedState, MutableState errorState, MutableState areaListState, o1.b_2 resourceLoader, Context context, MutableState loadingState, MutableState visibleState, o1.b_2 scrollLoader) {
        this.provinceState = provinceState;
        this.viewModel = viewModel;
        this.regionState = regionState;
        this.districtState = districtState;
        this.provinceListState = provinceListState;
        this.regionListState = regionListState;
        this.searchState = searchState;
        this.nameState = nameState;
        this.labelState = labelState;
        this.countState = countState;
        this.districtListState = districtListState;
        this.selectedState = selectedState;
        this.errorState = errorState;
        this.areaListState = areaListState;
        this.resourceLoader = resourceLoader;
        this.context = context;
        this.loadingState = loadingState;
        this.visibleState = visibleState;
        this.scrollLoader = scrollLoader;
    }

    @Override
    public final Object m(Object scopeArg) {
        d0.B_2 lazyListScope = (d0.B_2) scopeArg;
        sf.l_2.f(lazyListScope, "$this$LazyColumn");
        // The first and last items use shared ScreenComposables contents rather than new objects,
        // so they carry none of this screen's state.
        g1_2.b(lazyListScope, null, ScreenComposables.textItemContent, 3);
        // The form item gets thirteen values by position; ResidentialFormContent's constructor
        // order must match, since several arguments share the type MutableState and a swap would
        // still compile.
        g1_2.b(lazyListScope, null, new A0.d_2(1679776491, new ResidentialFormContent(this.provinceState, this.viewModel, this.regionState, this.districtState, this.provinceListState, this.regionListState, this.searchState, this.nameState, this.labelState, this.countState, this.districtListState, this.selectedState, this.errorState), true), 3);
        // The actions item gets six values not given to the form, plus the shared provinceState,
        // nameState and viewModel, again by position.
        g1_2.b(lazyListScope, null, new A0.d_2(-523661268, new ResidentialActionsContent(this.areaListState, this.viewModel, this.provinceState, this.nameState, this.resourceLoader, this.context, this.loadingState, this.visibleState, this.scrollLoader), true), 3);
        // The trailing spacer is added last so it follows the actions block.
        g1_2.b(lazyListScope, null, ScreenComposables.spacerItemContent, 3);
        return cf.E_2.a;
    }
}
