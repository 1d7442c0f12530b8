/*
 * Confirm action for the district selector. When a district is chosen, it logs an analytics event,
 * hands the choice to the previous back stack entry and to the view model, and then leaves the
 * screen. With no district chosen it only pops the back stack, so nothing is logged or stored.
 */
package app.residential;

import Df.X0_2;

import analytics.AnalyticsEvent;
import app.analytics4.AnalyticsTracker;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.dalnenia.shkmalls.model.SelectedDistrictSelector;

import district.DistrictSelectorViewModel;
import district.DistrictSelectorViewModelImpl;

import location.Area;

public final class DistrictSelectedAction implements rf.a_2 {

    public final AnalyticsTracker eventSink;
    public final NavController navController;
    public final DistrictSelectorViewModel mapController;
    public final MutableState selectedDistrictState;
    public final MutableState isSelectingState;

    public DistrictSelectedAction(AnalyticsTracker eventSink, NavController navController, DistrictSelectorViewModel mapController, MutableState selectedDistrictState, MutableState isSelectingState) {
        this.eventSink = eventSink;
        this.navController = navController;
        this.mapController = mapController;
        this.selectedDistrictState = selectedDistrictState;
        this.isSelectingState = isSelectingState;
    }

    @Override
    public final Object b() {
        Area district = (Area) this.selectedDistrictState.getValue();
        NavController navController = this.navController;
        if (district != null) {
            // isSelectingState must hold a non-null Boolean, since it is unboxed; the event gets
            // its negation, e.g. true gives DistrictSelected(false).
            AnalyticsEvent.DistrictSelected selectedEvent = new AnalyticsEvent.DistrictSelected(!((Boolean) this.isSelectingState.getValue()).booleanValue());
            this.eventSink.logEvent(selectedEvent);
            // The result goes to the entry below this one under the key "selected_district"; if
            // there is no previous entry or no handle, that step is skipped without error.
            NavBackStackEntry previousBackStackEntry = navController.getPreviousBackStackEntry();
            if (previousBackStackEntry != null) {
                SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    savedStateHandle.b(new SelectedDistrictSelector(district.id, district.name, X0_2.d(district.children)), "selected_district");
                }
            }
            // mapController is cast to DistrictSelectorViewModelImpl, so any other implementation
            // fails here with ClassCastException.
            DistrictSelectorViewModel.Action.SelectDistrict selectAction = new DistrictSelectorViewModel.Action.SelectDistrict(district);
            ((DistrictSelectorViewModelImpl) this.mapController).onAction(selectAction);
        }
        // Runs on both paths, and only after the result and the view-model action have been
        // issued.
        navController.popBackStack();
        return cf.E_2.a;
    }
}
