/*
 * Handles a resolved latitude/longitude pair: it prints the pair to standard output, dispatches a
 * FetchNearbyAction with both values to the MallStore, stores the two values in their state
 * holders and finally sets loading to false.
 */
package app.home3;

import androidx.compose.runtime.MutableState;

import home.viewmodel.jobs.MallStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetchNearbyAndResetLambda implements Function2 {
    public final MutableState $latitude$delegate;
    public final MutableState $loading$delegate;
    public final MutableState $longitude$delegate;
    public final MallStore $viewModel;

    public FetchNearbyAndResetLambda(MallStore mallStore, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$viewModel = mallStore;
        this.$latitude$delegate = mutableState;
        this.$longitude$delegate = mutableState2;
        this.$loading$delegate = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Double latitude = (Double) obj;
        // Unboxing means a null latitude or longitude throws NullPointerException before anything
        // is printed, dispatched or stored.
        double doubleValue = latitude;
        Double longitude = (Double) obj2;
        double doubleValue2 = longitude;
        System.out.println((Object) ("fetchNearBy - latitude " + doubleValue + " - longitude " + doubleValue2));
        this.$viewModel.dispatch(new MallStore.Action.FetchNearbyAction(doubleValue, doubleValue2));
        this.$latitude$delegate.setValue(latitude);
        this.$longitude$delegate.setValue(longitude);
        // Unlike FetchNearbyLambda, this also resets loading, and only after the dispatch and both
        // coordinate writes.
        this.$loading$delegate.setValue(false);
        return Unit.INSTANCE;
    }
}
