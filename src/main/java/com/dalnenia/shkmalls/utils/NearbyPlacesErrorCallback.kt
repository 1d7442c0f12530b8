package com.dalnenia.shkmalls.utils

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.places.PlacesRequestError

/**
 * Error callback of the nearby points-of-interest request in HomeActivity: the error is only logged
 * and no geofence is registered.
 */
class NearbyPlacesErrorCallback : AdobeCallback<PlacesRequestError> {
    override fun call(error: PlacesRequestError?) {
        Logger.getInstance("Places").log("getNearbyPointsOfInterest failed: $error")
    }
}
