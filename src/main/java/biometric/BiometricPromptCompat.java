/*
 * Static helpers for biometric prompting: checking whether the device offers biometrics, showing a
 * prompt, and testing whether the stored key still works. The static application field has to be
 * set before authenticate or isBiometricAvailable runs, since both read it. authenticate reuses or
 * adds a fragment under a fixed tag in the prompt's fragment manager, hands the prompt info to
 * that fragment's r0 object, then takes one of three start paths. authenticate and
 * isKeyInvalidated pass any Throwable on unchanged through rethrow.
 */
package biometric;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.dalnenia.shkmalls.App;

import java.security.Key;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import p.e_2;
import p.k_2;
import p.l_2;
import p.n_2;
import p.p_2;

public final class BiometricPromptCompat {
    public static App application;

    public static void authenticate(l_2 biometricPrompt, l_2.d_2 promptInfo) {
        try {
            sf.l_2.f(biometricPrompt, "<this>");
            sf.l_2.f(promptInfo, "promptInfo");
            // Returns with no prompt and no log when isBiometricAvailable is false, so the caller
            // gets no sign that nothing happened.
            if (!isBiometricAvailable()) {
                return;
            }
            sf.l_2.e(Cipher.getInstance("AES/CBC/PKCS7Padding"), "getInstance(...)");
            FragmentManager fragmentManager = biometricPrompt.a;
            // A null fragment manager, or one whose P() returns true, is only logged; nothing is
            // shown and no exception is thrown.
            if (fragmentManager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            } else if (fragmentManager.P()) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            } else {
                FragmentManager clientFragmentManager = biometricPrompt.a;
                e_2 biometricFragment = (e_2) clientFragmentManager.D("androidx.biometric.BiometricFragment");
                // When no fragment carries the tag, a new e_2 is added under it, so later calls
                // find and reuse that same fragment.
                if (biometricFragment == null) {
                    biometricFragment = new e_2();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(clientFragmentManager);
                    transaction.d(0, biometricFragment, "androidx.biometric.BiometricFragment", 1);
                    transaction.i(true, true);
                    clientFragmentManager.z(true);
                    clientFragmentManager.E();
                }
                androidx.fragment.app.l_2 activity = biometricFragment.k();
                if (activity == null) {
                    Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                } else {
                    n_2 viewModel = biometricFragment.r0;
                    viewModel.w = promptInfo;
                    int authenticators = promptInfo.c;
                    // No authenticators set means all of them are allowed
                    int allowedAuthenticators = authenticators == 0 ? 255 : authenticators;
                    // With allowedAuthenticators equal to 15 below SDK 30, x is set from p_2.a();
                    // in every other case it is set to null, so a value from an earlier call does
                    // not carry over.
                    if (Build.VERSION.SDK_INT < 30 && allowedAuthenticators == 15) {
                        viewModel.x = p_2.a();
                    } else {
                        viewModel.x = null;
                    }
                    if (biometricFragment.a0()) {
                        biometricFragment.r0.B = biometricFragment.p(2131952101);
                    } else {
                        biometricFragment.r0.B = null;
                    }
                    // There are three outcomes. When a0() is true and the k_2 check with 255
                    // returns non-zero, E is set and c0() runs. Otherwise, if r0.G is set, an
                    // e_2.g_2 is posted on q0 with a delay of 600. Otherwise h0() runs at once.
                    if (biometricFragment.a0() && new k_2(new k_2.c_2(activity)).a(255) != 0) {
                        biometricFragment.r0.E = true;
                        biometricFragment.c0();
                    } else if (biometricFragment.r0.G) {
                        biometricFragment.q0.postDelayed(new e_2.g_2(biometricFragment), 600L);
                    } else {
                        biometricFragment.h0();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static boolean isKeyInvalidated() {
        try {
            boolean invalidated = false;
            SecretKey key;
            try {
                // Looks up the Android keystore entry named "biometric"; a missing or non-secret
                // entry returns false, and so does an UnrecoverableKeyException.
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                key = null;
                keyStore.load(null);
                Key storedKey = keyStore.getKey("biometric", null);
                if (storedKey instanceof SecretKey) {
                    key = (SecretKey) storedKey;
                }
                if (key == null) {
                    return false;
                }
            } catch (UnrecoverableKeyException e) {
                return invalidated;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            sf.l_2.e(cipher, "getInstance(...)");
            // A key that can no longer initialise a cipher has been invalidated
            try {
                // Mode 1 is Cipher.ENCRYPT_MODE; an exception of any type here yields true, not
                // only one raised for an invalidated key.
                cipher.init(1, key);
            } catch (Exception e) {
                invalidated = true;
            }
            return invalidated;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static boolean isBiometricAvailable() {
        Context context = BiometricPromptCompat.application;
        if (context == null) {
            sf.l_2.j("application");
            throw null;
        }
        PackageManager packageManager = context.getPackageManager();
        int sdkInt = Build.VERSION.SDK_INT;
        boolean available = false;
        // Below SDK 29 the result is always false; from 29 on it is true only when the k_2 check
        // with 15 returns 0 and the device reports at least one of the fingerprint, iris or face
        // features.
        if (sdkInt >= 29) {
            App app = BiometricPromptCompat.application;
            if (app == null) {
                sf.l_2.j("application");
                throw null;
            }
            if (new k_2(new k_2.c_2(app)).a(15) == 0 && (packageManager.hasSystemFeature("android.hardware.fingerprint")
                    || packageManager.hasSystemFeature("android.hardware.biometrics.iris")
                    || packageManager.hasSystemFeature("android.hardware.biometrics.face"))) {
                available = true;
            }
        }
        return available;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable leaves as it is, checked or not;
        // the RuntimeException return type only lets callers write throw rethrow(...), since the
        // method never returns normally.
        throw (T) thrown;
    }
}
