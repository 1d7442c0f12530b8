// Stand-in for the Adobe Mobile SDK (not served by any registry): a point of interest as the app reads it.
package com.adobe.marketing.mobile.places

class PlacesPOI(
    val identifier: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Int,
    private val userIsWithin: Boolean,
) {
    fun containsUser(): Boolean = userIsWithin
}
