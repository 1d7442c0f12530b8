package com.dalnenia.shkmalls.navigation

// Has no effect beyond taking the HostScreen object as receiver.
internal fun Screen.HostScreen.requireHostScreen() {
}
