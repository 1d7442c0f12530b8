/*
 * Reacts to lifecycle events: only ON_RESUME does anything, and only while permissionGranted holds
 * true. In that case it asks LocationHelper for a location when the permission is granted, routing
 * the result to a NearbyLocationUpdater, or runs the StateHandler fallback at once when the
 * permission is denied. In both cases, and also when neither state holds, permissionGranted is
 * then reset to false, so later resumes do nothing until the flag is set to true again.
 */
package app.home3;

import android.content.Context;

import actions.FallbackAction;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import callbacks.LocationCallback;

import handlers.StateHandler;

import home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import location.LocationHelper;

import permission.LocationPermissionState;

public final class ResumeLocationEffect implements Function2 {
    public final Context context;
    public final MutableState latitudeState;
    public final LocationPermissionState permissionState;
    public final MutableState permissionGranted;
    public final MutableState longitudeState;
    public final MutableState locationEnabled;
    public final HomeViewModel viewModel;

    public ResumeLocationEffect(LocationPermissionState permissionState, Context context, MutableState permissionGranted, HomeViewModel viewModel, MutableState latitudeState, MutableState longitudeState, MutableState locationEnabled) {
        this.permissionState = permissionState;
        this.context = context;
        this.permissionGranted = permissionGranted;
        this.viewModel = viewModel;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.locationEnabled = locationEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LifecycleOwner owner = (LifecycleOwner) obj;
        Lifecycle.Event event = (Lifecycle.Event) obj2;
        Intrinsics.checkNotNullParameter(owner, "<unused var>");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case ON_RESUME:
                MutableState mutableState = this.permissionGranted;
                // Runs the location request once after resuming
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    // locationEnabled is handed both to the updater, which sets it to false when
                    // it receives a pair, and to StateHandler(1, ...), which serves as the
                    // fallback.
                    NearbyLocationUpdater nearbyLocationUpdater = new NearbyLocationUpdater(this.viewModel, this.latitudeState, this.longitudeState, this.locationEnabled);
                    Function0 fallback = new StateHandler(1, this.locationEnabled);
                    LocationPermissionState locationPermissionState = this.permissionState;
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // isGranted is tested before isDenied, so a state reporting both takes the
                    // request path, and a state reporting neither skips both branches.
                    if (locationPermissionState.isGranted()) {
                        LocationHelper.requestLocation(locationPermissionState, context, new LocationCallback(5, nearbyLocationUpdater), new FallbackAction(3, fallback));
                    } else if (locationPermissionState.isDenied()) {
                        fallback.invoke();
                    }
                    // This reset happens as soon as requestLocation returns or the fallback has
                    // run, whether or not a location has been delivered yet.
                    mutableState.setValue(Boolean.FALSE);
                }
                break;
            default:
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
