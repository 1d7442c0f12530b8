/*
 * Handles a latitude/longitude pair by printing it to standard output, dispatching a
 * FetchNearbyAction with both values and storing both in their state holders; no loading state is
 * touched.
 */
package app.home3;

import androidx.compose.runtime.MutableState;

import home.viewmodel.jobs.MallStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetchNearbyLambda implements Function2 {
    public final MutableState $latitude$delegate;
    public final MutableState $longitude$delegate;
    public final MallStore $viewModel;

    public FetchNearbyLambda(MallStore mallStore, MutableState mutableState, MutableState mutableState2) {
        this.$viewModel = mallStore;
        this.$latitude$delegate = mutableState;
        this.$longitude$delegate = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Double latitude = (Double) obj;
        // A null argument throws NullPointerException when unboxed, so nothing is printed,
        // dispatched or stored for it.
        double doubleValue = latitude;
        Double longitude = (Double) obj2;
        double doubleValue2 = longitude;
        System.out.println((Object) ("fetchNearBy - latitude " + doubleValue + " - longitude " + doubleValue2));
        this.$viewModel.dispatch(new MallStore.Action.FetchNearbyAction(doubleValue, doubleValue2));
        // The boxed Double objects, not the unboxed copies, are written back, and only after the
        // dispatch has been sent.
        this.$latitude$delegate.setValue(latitude);
        this.$longitude$delegate.setValue(longitude);
        return Unit.INSTANCE;
    }
}
