package com.dalnenia.shkmalls.navigation

// Intentionally empty.
fun Screen.SettingScreen.Companion.checkReceiver(){
}
