/*
 * Reads two biometric flags and sends them to the view model as one BiometricStatus input; before
 * Android Q both flags are false, and the second is true only when the key is not invalidated.
 */
package app.payment.ui3

import android.os.Build
import app.biometric.BiometricHelper
import app.payment.pinsetup.BiometricStatus
import app.payment.pinsetup.BiometricVerifyViewModel

internal class BiometricCapabilityReporter(private val viewModel: BiometricVerifyViewModel) {

    suspend fun report() {
        val isEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && BiometricHelper.isBiometricAvailable()
        val isInvalid = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !BiometricHelper.isKeyInvalidated()
        viewModel.sendInput(BiometricStatus(isEnabled, isInvalid))
    }

}
