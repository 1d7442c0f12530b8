/*
 * Singleton holding a logger tagged AcsGeofenceHelper, with no other members.
 */
package com.dalnenia.shkmalls.utils

import org.koin.core.component.KoinComponent

object AcsGeofenceHelper : KoinComponent {
    private val logger = Logger.getInstance("AcsGeofenceHelper")
}
