/*
 * Item body of the district LazyColumn. When the region data holds a residential tree with
 * children, it reads the current province, region, texts and selected district from the shared
 * states and renders DistrictTree over that list. Three click handlers are kept in the composition
 * so each recomposition reuses them. They write back into the same states, so a click leads to the
 * next recomposition with the new selection.
 */
package app.residential;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import location.Area;
import location.AreaTree;

import uistate.ResidentialUiState;

public final class DistrictItemContent implements rf.q_2 {

    public final MutableState regionDataState;
    public final MutableState selectionState;
    public final MutableState<Area> provinceState;
    public final MutableState<Area> regionState;
    public final MutableState<String> searchState;
    public final MutableState<String> nameState;
    public final MutableState<Area> districtState;
    public final MutableState<String> labelState;

    public DistrictItemContent(MutableState regionDataState, MutableState selectionState, MutableState provinceState, MutableState regionState, MutableState searchState, MutableState nameState, MutableState districtState, MutableState labelState) {
        this.regionDataState = regionDataState;
        this.selectionState = selectionState;
        this.provinceState = provinceState;
        this.regionState = regionState;
        this.searchState = searchState;
        this.nameState = nameState;
        this.districtState = districtState;
        this.labelState = labelState;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 lazyItemScope = (d0.c_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        // Skips only when the masked flags equal 16 and the composer reports it may skip; e.g.
        // changed 16 can skip, while changed 17 or 0 always runs the body.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ResidentialUiState.Residential data = (ResidentialUiState.Residential) this.regionDataState.getValue();
            Area selectedDistrict = null;
            AreaTree residential = data != null ? data.residential : null;
            List<Area> children = residential != null ? residential.children : null;
            // Nothing is emitted when there is no data, no residential tree or no children list;
            // an empty but non-null list still reaches DistrictTree.
            if (children != null) {
                ResidentialUiState.Residential currentData = (ResidentialUiState.Residential) this.regionDataState.getValue();
                AreaTree currentResidential;
                List list;
                // The state is read again here; if this second read finds any link missing,
                // df.w_2.g is passed instead of a list.
                if (currentData == null || (currentResidential = currentData.residential) == null || (list = currentResidential.children) == null) {
                    list = df.w_2.g;
                }
                Area province = this.provinceState.getValue();
                Area region = this.regionState.getValue();
                String provinceText = this.searchState.getValue();
                String regionText = this.nameState.getValue();
                ResidentialUiState.Selection selection = (ResidentialUiState.Selection) this.selectionState.getValue();
                // selectedDistrict stays null when there is no selection, so DistrictTree then
                // gets no selected district.
                if (selection != null) {
                    selectedDistrict = selection.districtSelector;
                }
                composer.L(-1746271574);
                Object provinceHandler = composer.rememberedValue();
                Composer.Companion.a empty = Composer.Companion.a;
                // A handler is built only when nothing is remembered in this slot; it captures
                // MutableState objects, not values, so a reused instance still writes to the
                // current states.
                if (provinceHandler == empty) {
                    // Argument order decides the targets: the clicked Area goes to districtState,
                    // the paired Area to provinceState and the text to searchState.
                    provinceHandler = new ProvinceClickHandler(this.districtState, this.provinceState, this.searchState);
                    composer.updateRememberedValue(provinceHandler);
                }
                rf.q_2 onProvinceClick = (rf.q_2) provinceHandler;
                Object regionHandler = a8.i_2.b(-1746271574, composer);
                if (regionHandler == empty) {
                    // Here the clicked Area goes to districtState, the paired Area to regionState
                    // and the text to nameState.
                    regionHandler = new RegionClickHandler(this.districtState, this.regionState, this.nameState);
                    composer.updateRememberedValue(regionHandler);
                }
                rf.q_2 onRegionClick = (rf.q_2) regionHandler;
                Object districtHandler = a8.i_2.b(-1633490746, composer);
                if (districtHandler == empty) {
                    // Writes the clicked district to districtState and its text to labelState.
                    districtHandler = new DistrictClickHandler(this.districtState, this.labelState);
                    composer.updateRememberedValue(districtHandler);
                }
                composer.z();
                ResidentialDistrictSelectorScreenKt.DistrictTree(list, onProvinceClick, onRegionClick, (rf.p_2) districtHandler, province, region, selectedDistrict, provinceText, regionText, composer, 3504);
            }
        }
        return cf.E_2.a;
    }
}
