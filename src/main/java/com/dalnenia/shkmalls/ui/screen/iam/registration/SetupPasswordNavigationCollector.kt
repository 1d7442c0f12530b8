/*
 * Reacts to password-setup navigation events by opening the main screen, tagged as coming from the
 * IAM flow.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

suspend fun collectSetupPasswordNavigation(model: PasswordSetupViewModel) {
    // Suspends for as long as the flow keeps emitting; events other than Home are ignored.
    model.navigation.collect {
        if (it is PasswordSetupViewModel.PasswordSetupNavigation.Home) {
            FragmentNavigator.navigateToMain(FragmentTag.IAM)
        }
    }
}
