/*
 * Restart callback for DistrictTree: it keeps every argument of one DistrictTree call and, when k
 * runs with a composer, repeats that call with the same arguments and updated flags.
 */
package app.residential;

import androidx.compose.runtime.Composer;

import java.util.List;

import location.Area;

public final class DistrictSelectorRecomposer implements rf.p_2 {

    public final List items;
    public final rf.q_2 onProvinceClick;
    public final rf.q_2 onRegionClick;
    public final rf.p_2 onDistrictClick;
    public final Area selectedProvince;
    public final Area selectedRegion;
    public final Area selectedDistrict;
    public final String titleText;
    public final String subtitleText;
    public final int changedFlags;

    public DistrictSelectorRecomposer(List items, rf.q_2 onProvinceClick, rf.q_2 onRegionClick, rf.p_2 onDistrictClick, Area selectedProvince, Area selectedRegion, Area selectedDistrict, String titleText, String subtitleText, int changedFlags) {
        this.items = items;
        this.onProvinceClick = onProvinceClick;
        this.onRegionClick = onRegionClick;
        this.onDistrictClick = onDistrictClick;
        this.selectedProvince = selectedProvince;
        this.selectedRegion = selectedRegion;
        this.selectedDistrict = selectedDistrict;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is set before B7.b_2.C is applied; e.g. stored flags 3504 become 3505 at that
        // point.
        int updatedFlags = B7.b_2.C(this.changedFlags | 1);
        // Argument order must match DistrictTree's parameters, as in DistrictItemContent's call.
        ResidentialDistrictSelectorScreenKt.DistrictTree(this.items, this.onProvinceClick, this.onRegionClick, this.onDistrictClick, this.selectedProvince, this.selectedRegion, this.selectedDistrict, this.titleText, this.subtitleText, composer, updatedFlags);
        return cf.E_2.a;
    }
}
