/*
 * Receives geofence broadcasts, rebuilds a GeofencingEvent by reading the Play services extras by
 * hand, and sends entry and exit transitions as Places region events through MobileCore, one per
 * triggering geofence. Data flows from the Intent extras to parsed geofences, then to a map per
 * geofence holding the region id and event type, then to a dispatched Event. Dwell and unknown
 * transitions, events with an error, and intents with neither geofences nor an error code stop
 * before any dispatch.
 */
package com.dalnenia.shkmalls.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.services.Log;
import com.google.android.gms.internal.location.zzef;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class GeofenceBroadcastReceiver extends BroadcastReceiver {
    public final DebugLogger logger = DebugLogger.LoggerFactory.create("GeofenceBroadcastReceiver");

    @Override
    public void onReceive(Context context, Intent intent) {
        HashMap data;
        if (intent == null) {
            return;
        }

        GeofencingEvent event;
        String enterExit;
        List geofences = null;
        // -1 means no error here: it is the default for a missing extra and the value the later
        // hasError test checks against.
        int errorCode = intent.getIntExtra("gms_error_code", -1);

        int transitionType = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);
        // Only enter, dwell and exit are kept, and any other value, including a missing extra,
        // becomes -1.
        switch (transitionType) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
            case Geofence.GEOFENCE_TRANSITION_DWELL:
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                break;
            default:
                transitionType = -1;
        }

        ArrayList<byte[]> byteArrayList = (ArrayList<byte[]>) intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
        if (byteArrayList != null) {
            geofences = new ArrayList(byteArrayList.size());
            // Each entry holds marshalled Parcel bytes, which are unmarshalled into a fresh
            // Parcel, rewound to position 0 so the creator reads from the start, and recycled once
            // parsed.
            for (byte[] bytes : byteArrayList) {
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                zzef parsedGeofence = com.google.android.gms.internal.location.zzef.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                geofences.add(parsedGeofence);
            }
        }

        Location triggeringLocation = (Location) intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location");
        // With neither a geofence list nor an error code there is nothing to report, so the method
        // returns.
        if (geofences == null && errorCode == -1) {
            event = null;
        } else {
            event = new GeofencingEvent(geofences, errorCode, transitionType);
        }

        if (event == null) {
            return;
        }

        boolean hasError = event.getErrorCode() != -1;
        if (hasError) {
            this.logger.log("geofencingEvent has error = " + event);
        } else {
            this.logger.log("geofencingEvent = " + event);
            if (event.getErrorCode() != -1) {
                Log.d("Places", "Places", "Ignoring call to processGeofenceEvent. Provided GeofencingEvent has an error. ErrorCode: %d ", Integer.valueOf(event.getErrorCode()));
            } else {
                // DWELL falls to "none" together with -1, so dwell transitions are ignored.
                switch (event.getGeofenceTransition()) {
                    case Geofence.GEOFENCE_TRANSITION_ENTER:
                        enterExit = "entry";
                        break;
                    case Geofence.GEOFENCE_TRANSITION_EXIT:
                        enterExit = "exit";
                        break;
                    default:
                        enterExit = "none";
                        break;
                }

                if ("none".equals(enterExit)) {
                    Log.d("Places", "Places", "Ignoring call to processGeofenceEvent. Transition type of GeofencingEvent is not recognized.");
                } else {
                    ArrayList<HashMap> arrayList = new ArrayList<>();
                    List<Geofence> list = event.getTriggeringGeofences();
                    if (list != null) {
                        // Null geofences are skipped, and each other geofence gives a map such as
                        // {regionid: "mall-1", regioneventtype: "entry"}.
                        for (Geofence geofence : list) {
                            if (geofence != null) {
                                HashMap hashMap = new HashMap();
                                final String string = geofence.getRequestId();
                                hashMap.put("regionid", string);
                                hashMap.put("regioneventtype", enterExit);
                                arrayList.add(hashMap);
                            }
                        }

                        if (!arrayList.isEmpty()) {
                            Iterator<HashMap> arrayListIterator = arrayList.iterator();
                            while (arrayListIterator.hasNext()) {
                                data = arrayListIterator.next();
                                // Each map gets requesttype before dispatch, so an entry into two
                                // geofences sends two events, each with its regionid,
                                // regioneventtype "entry" and requesttype
                                // "requestprocessregionevent".
                                data.put("requesttype", "requestprocessregionevent");
                                Event.Builder builder = new Event.Builder("requestprocessregionevent", "com.adobe.eventType.places", "com.adobe.eventSource.requestContent");
                                builder.setEventData(data);
                                MobileCore.dispatchEvent(builder.build());
                            }
                        }
                    }
                }
            }
            this.logger.log("Places.processGeofenceEvent success");
        }
    }
}
