/*
 * Holds a geofence logger tagged "AcsGeofenceHelper" and resolves Koin through KoinComponent's
 * default implementation.
 */
package com.dalnenia.shkmalls.utils;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class AcsGeofenceHelper implements KoinComponent {

    public static final DebugLogger logger = DebugLogger.LoggerFactory.create("AcsGeofenceHelper");

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
