/*
 * Acts as an Adobe callback that receives a list of Places points of interest and registers one
 * circular, never-expiring geofence per point against a single PendingIntent. Geofences already
 * tied to that intent are removed first, so each callback replaces the previous set. An empty list
 * only clears them.
 */
package com.dalnenia.shkmalls.utils

import android.app.PendingIntent
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.places.PlacesPOI
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest

class GeofenceRegistrar(
    private val geofencingClient: GeofencingClient,
    private val pendingIntent: PendingIntent
) : AdobeCallback<Any> {
    override fun call(result: Any?) {
        val pois: List<PlacesPOI>? = result as List<PlacesPOI>?
        val geofences = mutableListOf<Geofence>()
        for (poi in pois!!) {
            // A point that already contains the user is watched for exit, and every other point
            // for entry. For example, a user standing inside a point's radius gets an exit fence
            // for that point.
            val transitionType =  if ((poi as PlacesPOI).containsUser()) {
                Geofence.GEOFENCE_TRANSITION_EXIT
            } else {
                Geofence.GEOFENCE_TRANSITION_ENTER
            }
            val geofence = Geofence.Builder()
                .setRequestId(poi.identifier)
                .setCircularRegion(poi.latitude, poi.longitude, poi.radius.toFloat())
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(transitionType)
                .build()
            geofences.add(geofence)
        }

        if (geofences.isEmpty()) {
            geofencingClient.removeGeofences(pendingIntent)
            return
        }
        val requestBuilder = GeofencingRequest.Builder()
        // The request is built only when the list is non-empty, because the empty case has already
        // returned.
        requestBuilder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
        requestBuilder.addGeofences(geofences)
        val geofencingRequest = requestBuilder.build()

        geofencingClient.removeGeofences(pendingIntent)
        val task = geofencingClient.addGeofences(geofencingRequest, pendingIntent)
        task.addOnSuccessListener {
        }
        task.addOnFailureListener {
        }
        task.addOnCompleteListener {
        }
    }
}
