/*
 * Handles a latitude and longitude pair passed in as Double objects. On each call it prints the
 * pair, sends a FetchNearby event with both values to the home view model, and then stores the
 * pair in the latitude and longitude states. Kind 0 and every other kind run the same steps.
 */
package com.dalnenia.shkmalls.ui.screen.home;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel;

import kotlin.Unit;

public final class FetchNearbyHandler implements Function2<Object, Object, Object> {
    public final int kind;
    public final HomeV2ViewModel viewModel;
    public final MutableState latitudeState;
    public final MutableState longitudeState;

    public FetchNearbyHandler(HomeV2ViewModel viewModel, MutableState latitudeState, MutableState longitudeState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // p1 is the latitude and p2 the longitude. p1 is cast before the switch, so a non-Double
        // first argument fails for any kind, and a null one fails when it is unboxed.
        Double p1Double = (Double) p1;
        switch (kind) {
            case 0:
                double doubleValue = p1Double.doubleValue();
                Double p2Double = (Double) p2;
                double doubleValue2 = p2Double.doubleValue();
                // For p1 3.5 and p2 114.1, this prints "fetchNearBy - latitude 3.5 - longitude
                // 114.1".
                String message = "fetchNearBy - latitude " + doubleValue + " - longitude " + doubleValue2;
                System.out.println(message);
                HomeV2ViewModel.HomeEvent.FetchNearby fetchNearby = new HomeV2ViewModel.HomeEvent.FetchNearby(doubleValue, doubleValue2);
                viewModel.createInput(fetchNearby);
                // The states are set only after the view model has received the event. They
                // receive the boxed objects that were passed in.
                latitudeState.setValue(p1Double);
                longitudeState.setValue(p2Double);
                return Unit.INSTANCE;
            default:
                double doubleValue3 = p1Double.doubleValue();
                Double p2Double2 = (Double) p2;
                double doubleValue4 = p2Double2.doubleValue();
                String message2 = "fetchNearBy - latitude " + doubleValue3 + " - longitude " + doubleValue4;
                System.out.println(message2);
                viewModel.createInput(new HomeV2ViewModel.HomeEvent.FetchNearby(doubleValue3, doubleValue4));
                latitudeState.setValue(p1Double);
                longitudeState.setValue(p2Double2);
                return Unit.INSTANCE;
        }
    }
}
