/*
 * Reacts to lifecycle events. On ON_RESUME, and only while permissionRequested is true, it
 * branches on locationClient.a() and b(). When a() is true,
 * LocationPermissionHelper.requestLocation gets callbacks wrapping NearByFetcher and StateActions.
 * When only b() is true, StateActions runs at once and sets locationState to true. After any
 * branch, permissionRequested is cleared.
 */
package restaurant;

import android.content.Context;

import app.location.LocationPermissionHelper;
import app.restaurant.callback.LocationResultCallback;
import app.shop.ticket.RestaurantViewModel;
import app.ui.base.ActionCallback;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResumeLocationObserver implements Function2 {
    public final L4.c_2 locationClient;
    public final Context context;
    public final MutableState permissionRequested;
    public final RestaurantViewModel viewModel;
    public final MutableState locationState;

    public ResumeLocationObserver(L4.c_2 locationClient, Context context, MutableState mutableState, RestaurantViewModel restaurantViewModel, MutableState mutableState2) {
        this.locationClient = locationClient;
        this.context = context;
        this.permissionRequested = mutableState;
        this.viewModel = restaurantViewModel;
        this.locationState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.lifecycle.s_2 owner = (androidx.lifecycle.s_2) obj;
        androidx.lifecycle.l_2.a_2 event = (androidx.lifecycle.l_2.a_2) obj2;
        sf.l_2.f(owner, "<unused var>");
        sf.l_2.f(event, "event");
        androidx.lifecycle.l_2.a_2 onResume = androidx.lifecycle.l_2.a_2.ON_RESUME;
        // Any event other than ON_RESUME is ignored.
        if (event == onResume) {
            MutableState mutableState = this.permissionRequested;
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                NearByFetcher nearByFetcher = new NearByFetcher(this.viewModel, this.locationState);
                MutableState mutableState2 = this.locationState;
                // Kind 0 of StateActions sets locationState to TRUE, while NearByFetcher sets the
                // same state to FALSE after sending its fetch event. Both paths therefore write
                // one shared flag.
                Function0 stateActions = new StateActions(0, mutableState2);
                L4.a_2 permissionState = this.locationClient;
                Context context = this.context;
                if (permissionState.a()) {
                    LocationPermissionHelper.requestLocation(permissionState, context, new LocationResultCallback(5, nearByFetcher), new ActionCallback(3, stateActions));
                } else if (permissionState.b()) {
                    stateActions.invoke();
                } else {
                    Unit unit = Unit.INSTANCE;
                }
                // The flag is reset in all three branches, including when neither a() nor b() is
                // true. A later resume therefore does nothing until permissionRequested is set
                // again.
                mutableState.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
