/*
 * Handles a latitude and longitude pair. It logs them to standard output, sends a FetchNearBy
 * event to the HomeViewModel, then stores the same boxed values into the latitude and longitude
 * states.
 */
package app.home3;

import androidx.compose.runtime.MutableState;

import home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NearbyLocationFetcher implements Function2 {
    public final HomeViewModel viewModel;
    public final MutableState latitudeState;
    public final MutableState longitudeState;

    public NearbyLocationFetcher(HomeViewModel viewModel, MutableState latitudeState, MutableState longitudeState) {
        this.viewModel = viewModel;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Double latitude = (Double) obj;
        // Unboxing here means a null latitude or longitude throws NullPointerException before any
        // logging, event or state write.
        double doubleValue = latitude;
        Double longitude = (Double) obj2;
        double doubleValue2 = longitude;
        String str = "fetchNearBy - latitude " + doubleValue + " - longitude " + doubleValue2;
        System.out.println((Object) str);
        this.viewModel.onEvent(new HomeViewModel.Event.FetchNearBy(doubleValue, doubleValue2));
        // The states are written after the event, so readers of latitudeState see the new pair
        // only once FetchNearBy has been sent.
        MutableState mutableState = this.latitudeState;
        mutableState.setValue(latitude);
        this.longitudeState.setValue(longitude);
        return Unit.INSTANCE;
    }
}
