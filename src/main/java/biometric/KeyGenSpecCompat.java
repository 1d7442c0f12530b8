/*
 * Marks the given key spec builder so its key is invalidated on a new biometric enrollment,
 * returning the builder from that call.
 */
package biometric;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecCompat {
    public static KeyGenParameterSpec.Builder withBiometricEnrollmentInvalidation(KeyGenParameterSpec.Builder builder) {
        return builder.setInvalidatedByBiometricEnrollment(true);
    }
}
