/*
 * A callback that takes a list of geofence regions, validates each one and turns it into a Play
 * Services geofence. The geofences are then registered against the stored PendingIntent.
 * Validation runs for every region before either client call is made. Two calls are then submitted
 * in order: one built from the pending intent alone, then one that adds the new request. Only the
 * second task gets success, failure and completion listeners.
 */
package app.navigation;

import C.MarkerState;

import H3.GeofenceRegion;

import P3.ResultListenerAdapter;

import Wd.GeofenceResultHandler;

import app.prinetec.GeofenceTaskListener;

import android.app.PendingIntent;

import com.adobe.marketing.mobile.AdobeCallback;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzef;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sf.Intrinsics;

public final class GeofenceRegistrar implements AdobeCallback {
    public final com.google.android.gms.internal.location.f_2 client;
    public final PendingIntent pendingIntent;

    public GeofenceRegistrar(com.google.android.gms.internal.location.f_2 client, PendingIntent pendingIntent) {
        this.client = client;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void call(Object obj) {
        // The callback argument must be a non-null List of GeofenceRegion; a null argument fails
        // the check below.
        List regions = (List) obj;
        Intrinsics.checkNotNull(regions);
        ArrayList geofences = new ArrayList<>();
        Iterator iterator = regions.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            boolean validRadius = true;
            if (!hasNext) {
                break;
            }
            GeofenceRegion region = (GeofenceRegion) iterator.next();
            int transitionTypes;
            // Each region maps to a single transition type: 1 when triggerOnEnter is set, 2
            // otherwise.
            if (region.triggerOnEnter) {
                transitionTypes = 1;
            } else {
                transitionTypes = 2;
            }
            String requestId = region.requestId;
            Preconditions.checkNotNull(requestId, "Request ID can't be set to null");
            double latitude = region.latitude;
            double longitude = region.longitude;
            float radius = region.radius;
            // Latitude must lie in [-90, 90], and NaN fails because NaN <= 90.0 is false. For
            // example, 91.0 fails and yields the message "Invalid latitude: 91.0". The builder's
            // capacity is the number's text length plus the 18 characters of the label.
            boolean validLatitude = !(latitude < -90.0) && latitude <= 90.0;
            int latitudeLength = String.valueOf(latitude).length();
            Preconditions.a(new StringBuilder(latitudeLength + 18).append("Invalid latitude: ")
                    .append(latitude).toString(), validLatitude);
            // Longitude must lie in [-180, 180]. The capacity adds 19 for the "Invalid longitude:
            // " label.
            boolean validLongitude = !(longitude < -180.0) && longitude <= 180.0;
            int longitudeLength = String.valueOf(longitude).length();
            Preconditions.a(new StringBuilder(longitudeLength + 19).append("Invalid longitude: ")
                    .append(longitude).toString(), validLongitude);
            // Radius must be strictly positive. Writing the test as !(radius > 0) also rejects NaN
            // and zero.
            if (!(radius > 0.0F)) {
                validRadius = false;
            }
            int radiusLength = String.valueOf(radius).length();
            Preconditions.a(new StringBuilder(radiusLength + 16).append("Invalid radius: ")
                    .append(radius).toString(), validRadius);
            if (transitionTypes == 0) {
                throw new IllegalArgumentException("Transitions types not set.");
            }
            // The geofence is built directly from the region's id, transition type, coordinates
            // and radius.
            geofences.add(new zzef(requestId, transitionTypes, (short) 1, latitude, longitude, radius, -1L, 0, -1));
        }
        ArrayList requestGeofences = new ArrayList<>();
        // Every collected geofence is checked to be a zzef before it is copied into the request
        // list.
        for (Geofence geofence : (ArrayList<Geofence>) geofences) {
            Preconditions.a("Geofence must be created using Geofence.Builder.",
                    geofence instanceof zzef);
            requestGeofences.add((zzef) geofence);
        }
        // An empty region list reaches this check with nothing added.
        Preconditions.a("No geofence has been added to this request.", !requestGeofences.isEmpty());
        // The request receives its own copy of the geofence list.
        GeofencingRequest request = new GeofencingRequest(new ArrayList<>(requestGeofences), 1, null);
        GoogleApi api = this.client;
        h5.m_2.a_2 removeCall = h5.m_2.a();
        PendingIntent pendingIntent = this.pendingIntent;
        // The first call carries only the pending intent and its own call id, and is submitted
        // before the add call; its task result is not observed.
        removeCall.a = new F.f_2(pendingIntent);
        removeCall.d = 2425;
        api.b(1, removeCall.a());
        h5.m_2.a_2 addCall = h5.m_2.a();
        addCall.a = new com.google.android.gms.internal.location.g_2(request, pendingIntent);
        addCall.d = 2424;
        N5.F_2 task = api.b(1, addCall.a());
        GeofenceResultHandler resultHandler = new GeofenceResultHandler(1);
        // The add task's result goes to GeofenceResultHandler through ResultListenerAdapter. A
        // GeofenceTaskListener and a MarkerState are attached as further listeners.
        task.q(new ResultListenerAdapter(resultHandler));
        task.d(new GeofenceTaskListener());
        task.b(new MarkerState());
    }
}
