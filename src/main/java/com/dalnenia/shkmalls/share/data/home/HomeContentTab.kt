/*
 * Lists the home content tabs; only Nearby carries an optional latitude and longitude.
 */
package com.dalnenia.shkmalls.share.data.home

sealed interface HomeContentTab {
    data object Recommend : HomeContentTab
    data object HotOffers : HomeContentTab
    data object Following : HomeContentTab
    data class Nearby(val lat: Double?, val lng: Double?) : HomeContentTab
}
