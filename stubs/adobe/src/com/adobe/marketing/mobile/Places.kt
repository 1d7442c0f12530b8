// Stand-in for the Adobe Mobile SDK (not served by any registry; the Places service can't be had): with
// no service to ask for points of interest, a nearby search answers through the error callback, and
// geofence events are only logged through MobileCore.
package com.adobe.marketing.mobile

import android.location.Location
import com.adobe.marketing.mobile.places.PlacesPOI
import com.adobe.marketing.mobile.places.PlacesRequestError
import com.google.android.gms.location.GeofencingEvent

object Places {
    @JvmStatic
    fun getNearbyPointsOfInterest(
        location: Location,
        limit: Int,
        successCallback: AdobeCallback<in List<PlacesPOI>>,
        errorCallback: AdobeCallback<in PlacesRequestError>?,
    ) {
        errorCallback?.call(PlacesRequestError.SERVICE_UNAVAILABLE)
    }

    @JvmStatic
    fun processGeofenceEvent(geofencingEvent: GeofencingEvent) {
        MobileCore.record(
            "processGeofenceEvent",
            mapOf("transition" to geofencingEvent.geofenceTransition, "regions" to geofencingEvent.triggeringGeofences?.map { it.requestId }),
        )
    }
}
