/*
 * Returns to the previous IAM fragment and hands it a bundle whose IS_BIOMETRIC_ENABLED entry
 * holds the given flag.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.core.os.bundleOf
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

public suspend fun emitBiometricLoginSuccess(isBiometricEnabled: Boolean) {
    val result = bundleOf(
        Pair("IS_BIOMETRIC_ENABLED", isBiometricEnabled),
    )
    FragmentNavigator.navigateToPrevious(FragmentTag.IAM, result)
}
