/*
 * Checks whether the device can supply a location and, when it cannot, asks the user to turn
 * location on. checkGPS calls isGPSOn and shows its dialog only when both the GPS and the network
 * location providers are disabled. The dialog's positive button opens the system location source
 * settings.
 */
package com.syralio.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.syralio.core.R;

public class LocationUtil
{
    public static final String TAG = "LocationUtil";

    /**
     * function to check if GPS or network location is enabled
     */
    public static boolean isGPSOn(Context mContext) {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // getting GPS status
        boolean isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network(WiFi) status
        boolean isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Either provider is enough: GPS on with network off still counts as on.
        return isGPSEnabled || isNetworkEnabled;
    }
    /**
     * function to show an alert dialog when location is off;
     * the positive button opens the location settings
     * */
    public static void checkGPS(final Context context){
        if(isGPSOn(context))
            return;

        final AlertDialog.Builder builder =  new AlertDialog.Builder(context);
        // Declared final so the anonymous click listener below can capture it when building the
        // settings intent.
        final String action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
        final String message = context.getString(R.string.open_gps);

        // setCancelable(false) means back or an outside tap does not close the dialog, so the user
        // has to choose one of the two buttons.
        builder.setCancelable(false)
                .setTitle(context.getString(R.string.gps_not_found))
                .setMessage(message)
                .setPositiveButton(android.R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                                final Intent intent = new Intent(action);
                                context.startActivity(intent);
                            }
                        })
                .setNegativeButton(android.R.string.no,
                        new DialogInterface.OnClickListener() {
                            // The negative button does nothing beyond closing the dialog, which
                            // AlertDialog does on any button press; location stays off.
                            public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                            }
                        })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
}
