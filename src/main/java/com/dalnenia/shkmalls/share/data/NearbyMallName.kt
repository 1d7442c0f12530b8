/*
 * Either a nearby mall's name to display, or NotFound with no name.
 */
package com.dalnenia.shkmalls.share.data

sealed class NearbyMallName {
    data class Display(val mallName: String): NearbyMallName()
    object NotFound: NearbyMallName()
}
