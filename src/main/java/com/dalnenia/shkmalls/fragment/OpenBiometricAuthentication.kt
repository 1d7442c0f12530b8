/*
 * Opens the biometric authentication bottom sheet as a route in whichever host the view model
 * reports as the main fragment's.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.NavHostType

internal suspend fun MainV2Fragment.openBiometricAuthentication() {
    FragmentNavigator
        .navigateToHost(
            viewModel.getMainFragmentTag(),
            NavHostType.Route("BiometricAuthenticationBottomSheet"),
        )
}
