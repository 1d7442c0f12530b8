/*
 * Pairs a main destination with nullable remote names for the En, Tc and Sc variants.
 */
package model.parking

data class TabBarMenuDisplayItem(
    val item: MainDestination,
    val remoteNameEn: String?,
    val remoteNameTc: String?,
    val remoteNameSc: String?,
)
