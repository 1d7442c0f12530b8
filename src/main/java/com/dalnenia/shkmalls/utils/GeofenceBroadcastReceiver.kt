/*
 * Receives geofence broadcasts, rebuilds the GeofencingEvent from the intent and hands it to the
 * Adobe Places extension, logging each step. A null intent, an intent without an event, or an
 * event with an error is dropped before Places sees it.
 */
package com.dalnenia.shkmalls.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.adobe.marketing.mobile.Places
import com.google.android.gms.location.GeofencingEvent

class GeofenceBroadcastReceiver: BroadcastReceiver() {
    private val logger = Logger.getInstance("GeofenceBroadcastReceiver")

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return

        val geofencingEvent: GeofencingEvent? = GeofencingEvent.fromIntent(intent)
        if (geofencingEvent == null) return

        if (geofencingEvent.hasError()) {
            logger.log("""geofencingEvent has error = $geofencingEvent""")
            return
        }
        logger.log("""geofencingEvent = $geofencingEvent""")

        // The success log follows the call, so it appears only if processGeofenceEvent returns
        // without throwing.
        Places.processGeofenceEvent(geofencingEvent)
        logger.log("Places.processGeofenceEvent success")
    }
}
