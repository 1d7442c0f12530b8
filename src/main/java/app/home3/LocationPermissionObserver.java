/*
 * Reacts to lifecycle events by starting at most one location lookup per armed resume. On
 * ON_RESUME with the resumed flag true, it builds a success handler that fetches nearby content,
 * stores the coordinates and clears loading, plus a fallback built from the loading state. It then
 * branches on permission: when granted it starts LocationFetcher.requestLocation with both
 * handlers, when a rationale should be shown it runs the fallback at once, and otherwise it does
 * nothing. The resumed flag is cleared in all three branches, so later resumes do nothing while it
 * stays false.
 */
package app.home3;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.location.LocationFetcher;
import app.parking.autopay.CallbackAdapter;
import app.parking.contactless.BannerEventAction;
import app.permission.DefaultLocationPermissionState;
import app.permission.LocationPermissionState;
import app.ui.base.CallbackRunner;
import home.viewmodel.jobs.MallStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionObserver implements Function2 {
    public final Context $context;
    public final DefaultLocationPermissionState $locationClient;
    public final MutableState $latitude$delegate;
    public final MutableState $loading$delegate;
    public final MutableState $longitude$delegate;
    public final MutableState $resumed$delegate;
    public final MallStore $viewModel;

    /**
     * Argument order: permission state, context, resumed flag, view model, latitude, longitude,
     * loading.
     */
    public LocationPermissionObserver(DefaultLocationPermissionState locationPermissionState, Context context, MutableState mutableState, MallStore mallStore, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$locationClient = locationPermissionState;
        this.$context = context;
        this.$resumed$delegate = mutableState;
        this.$viewModel = mallStore;
        this.$latitude$delegate = mutableState2;
        this.$longitude$delegate = mutableState3;
        this.$loading$delegate = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        Lifecycle.Event event = (Lifecycle.Event) obj2;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
        Intrinsics.checkNotNullParameter(event, "event");
        // Events other than ON_RESUME fall straight through to the return.
        if (event == Lifecycle.Event.ON_RESUME) {
            MutableState mutableState = this.$resumed$delegate;
            // The stored value is unboxed directly, so a null resumed flag throws
            // NullPointerException.
            if ((Boolean) mutableState.getValue()) {
                FetchNearbyAndResetLambda onLocation = new FetchNearbyAndResetLambda(this.$viewModel, this.$latitude$delegate, this.$longitude$delegate, this.$loading$delegate);
                Function0 onFallback = new BannerEventAction(3, this.$loading$delegate);
                LocationPermissionState locationPermissionState = this.$locationClient;
                Context context = this.$context;
                Intrinsics.checkNotNullParameter(context, "context");
                if (locationPermissionState.isGranted()) {
                    // Both handlers are wrapped before being handed to the fetcher. The resumed
                    // flag is cleared as soon as this call returns, whether or not a location has
                    // arrived by then.
                    LocationFetcher.requestLocation(locationPermissionState, context, new CallbackAdapter(5, onLocation), new CallbackRunner(3, onFallback));
                } else if (locationPermissionState.shouldShowRationale()) {
                    onFallback.invoke();
                } else {
                    Unit unit = Unit.INSTANCE;
                }
                // Reached after every permission outcome, so one armed resume triggers at most one
                // lookup or fallback.
                mutableState.setValue(false);
            }
        }
        return Unit.INSTANCE;
    }
}
