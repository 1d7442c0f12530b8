/*
 * Adapts the bottom-sheet destination's column scope and back-stack entry into a call that shows
 * the biometric authentication sheet, handing it the shared navigation controller.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthenticationBottomSheet

internal class HomeNavGraphBiometricSheet(
    val navController: NavController
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        backStackEntry: NavBackStackEntry
    ) {
        BiometricAuthenticationBottomSheet(navController)
    }
}
