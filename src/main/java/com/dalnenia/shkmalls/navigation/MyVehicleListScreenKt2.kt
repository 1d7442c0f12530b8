package com.dalnenia.shkmalls.navigation

// Has no effect beyond taking the companion as receiver.
internal fun Screen.MyVehicleListScreen.Companion.requireMyVehicleListScreenDestination() {
}
