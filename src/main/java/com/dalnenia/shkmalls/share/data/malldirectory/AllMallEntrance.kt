/*
 * Tells which entry point opened the mall directory; only the restaurant entry carries a flag.
 */
package com.dalnenia.shkmalls.share.data.malldirectory

sealed class AllMallEntrance {
    data object HomeLanding : AllMallEntrance()
    data class Restaurant (val isLocationEnableGA: Boolean) : AllMallEntrance()
}
