package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dalnenia.shkmalls.ui.screen.tenant.PrineTecScreen

/**
 * Always shows PrineTecScreen; no arguments are taken from the back stack entry.
 */
val tenantNavGraphComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PrineTecScreen()
}
