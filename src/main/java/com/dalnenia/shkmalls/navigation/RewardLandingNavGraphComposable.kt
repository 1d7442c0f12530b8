/*
 * Composable content for the reward landing nav graph; its lambda body is empty, so nothing is
 * drawn for any entry.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

val rewardLandingNavGraphComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {

}
