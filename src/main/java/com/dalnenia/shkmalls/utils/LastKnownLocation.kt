package com.dalnenia.shkmalls.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * The GPS provider's cached fix, as HomeActivity reads it; null when there is none. Callers check
 * the location permission first.
 */
@SuppressLint("MissingPermission")
fun getLastKnownLocation(context: Context): Location? =
    (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .getLastKnownLocation(LocationManager.GPS_PROVIDER)
