/*
 * Gates biometric prompts on device support and checks whether the keystore key aliased
 * "biometric" can still initialise a cipher. The application field must be set before any check
 * runs.
 */
package com.dalnenia.shkmalls.ui.screen.iam.biometric

import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.dalnenia.shkmalls.App
import java.security.KeyStore
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.SecretKey

object BiometricAuthHelper {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var application: App

    fun BiometricPrompt.authenticate(promptInfo: BiometricPrompt.PromptInfo) {
        if (!isBiometricAvailable()) {
            return
        }

        val cipher =
            Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        // Calls the BiometricPrompt member function, since a member wins over an extension with
        // the same signature, so this does not recurse.
        this.authenticate(promptInfo)

    }

    fun isBiometricAvailable(): Boolean {
        val packageManager = application.packageManager

        // Below API 29 the result is always false; otherwise strong biometrics must be usable and
        // fingerprint, iris or face hardware must be present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return BiometricManager.from(application)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
                    && (packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                    || packageManager.hasSystemFeature(PackageManager.FEATURE_IRIS)
                    || packageManager.hasSystemFeature(PackageManager.FEATURE_FACE))
        } else {
            return false
        }

    }

    // True when the stored biometric key exists but can no longer initialise a cipher.
    fun isBiometricKeyInvalidated(): Boolean {
        val key = try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // A missing or non-secret entry, or an UnrecoverableKeyException, gives false; other
            // keystore exceptions propagate to the caller.
            keyStore.getKey("biometric", null) as? SecretKey ?: return false
        } catch (e: UnrecoverableKeyException) {
            return false
        }
        val cipher =
            Cipher.getInstance("AES/CBC/PKCS7Padding")
        try {
            // Any exception from init counts as invalidated.
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } catch (e: Exception) {
            return true
        }

        return false
    }
}
