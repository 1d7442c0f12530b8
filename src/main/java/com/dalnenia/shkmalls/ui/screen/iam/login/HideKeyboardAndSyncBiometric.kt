/*
 * Action that, when invoked, hides the soft keyboard, calls i(null, false) on the lifecycle
 * helper's isAppActive depending on the biometric state, and then starts passwordLoginScreen6Block
 * with the view model in the supplied scope.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import android.os.Build
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthHelper
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the keyboard, resets the helper flag depending on biometric availability, then launches a coroutine with the view model. */
class HideKeyboardAndSyncBiometric(
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val lifecycleHelper: AppLifecycleHelper,
    private val biometricState: State<Boolean?>,
    private val viewModel: LoginViewModel,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        // Taken together, the two branches make the call unless biometricState.value equals
        // isBiometricAvailable(): available with true, or unavailable with false, skips it, while
        // a null state always makes it, whatever the SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            BiometricAuthHelper.isBiometricAvailable() &&
            biometricState.value == false
        ) {
            lifecycleHelper.isAppActive.i(null, false)
        } else if ((!BiometricAuthHelper.isBiometricAvailable() || biometricState.value != true) &&
            (BiometricAuthHelper.isBiometricAvailable() || biometricState.value != false)
        ) {
            lifecycleHelper.isAppActive.i(null, false)
        }
        scope.launch { passwordLoginScreen6Block(viewModel) }
    }
}
