package com.dalnenia.shkmalls.utils

/**
 * Where the app stands between a cold start and a relaunch; AppLifecycleHelper.updateRelaunchState
 * moves it.
 */
enum class AppLifecycleState {
    CoolStart,
    AppToBackground,
    HitMaintenanceError,
    HitAppConfigError,
    Relaunch,
}
