/*
 * Click action for one district row: b passes the row's district, the new selection and the
 * district id to onDistrictSelected.
 */
package app.residential;

import location.Area;

public final class DistrictSelectionAction implements rf.a_2 {

    public final rf.q_2 onDistrictSelected;
    public final Area selectedDistrict;
    public final Area currentDistrict;

    public DistrictSelectionAction(rf.q_2 onDistrictSelected, Area selectedDistrict, Area currentDistrict) {
        this.onDistrictSelected = onDistrictSelected;
        this.selectedDistrict = selectedDistrict;
        this.currentDistrict = currentDistrict;
    }

    @Override
    public final Object b() {
        Area current = this.currentDistrict;
        Area selected = this.selectedDistrict;
        // Clicking the current item again clears the selection
        Area newSelection = !sf.l_2.a(current, selected) ? selected : null;
        // selected must be non-null because its id is read; the callback always gets the row's
        // district first, even when newSelection is null.
        this.onDistrictSelected.g(selected, newSelection, selected.id);
        return cf.E_2.a;
    }
}
