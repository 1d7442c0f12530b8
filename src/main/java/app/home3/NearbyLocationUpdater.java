/*
 * Handles a coordinate pair the same way as NearbyLocationFetcher: it logs the pair, sends a
 * FetchNearBy event and writes both coordinate states. In addition, it sets loadingState to false
 * as its last step.
 */
package app.home3;

import androidx.compose.runtime.MutableState;

import home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NearbyLocationUpdater implements Function2 {
    public final MutableState latitudeState;
    public final MutableState loadingState;
    public final MutableState longitudeState;
    public final HomeViewModel viewModel;

    public NearbyLocationUpdater(HomeViewModel viewModel, MutableState latitudeState, MutableState longitudeState, MutableState loadingState) {
        this.viewModel = viewModel;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Double latitude = (Double) obj;
        // Both values are unboxed at the start, so a null coordinate throws before anything is
        // logged or sent.
        double doubleValue = latitude;
        Double longitude = (Double) obj2;
        double doubleValue2 = longitude;
        String str = "fetchNearBy - latitude " + doubleValue + " - longitude " + doubleValue2;
        System.out.println((Object) str);
        this.viewModel.onEvent(new HomeViewModel.Event.FetchNearBy(doubleValue, doubleValue2));
        this.latitudeState.setValue(latitude);
        this.longitudeState.setValue(longitude);
        Boolean bool = Boolean.FALSE;
        // ResumeLocationEffect passes its locationEnabled state as loadingState, so in that use
        // each received pair writes false to locationEnabled.
        this.loadingState.setValue(bool);
        return Unit.INSTANCE;
    }
}
