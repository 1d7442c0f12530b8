/*
 * Credential model with two final subclasses: one holds a biometric credential string and the
 * other a password string, and each returns it through getCredential. Equality checks the exact
 * subclass and then compares the strings by value. A biometric credential and a password
 * credential with the same text are therefore not equal, although they hash alike.
 */
package app.payment.model;

import strings.StringUtils;

import app.gql.input.LoginType;

import intrinsics.Intrinsics;

public abstract class PaymentCredential {

    public static final class BiometricCredential extends PaymentCredential {
        public final String credential;

        public BiometricCredential(String str) {
            // The login type is read but not stored
            LoginType loginType = LoginType.BIOMETRIC;
            this.credential = str;
        }

        @Override
        public final String getCredential() {
            return this.credential;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BiometricCredential)) {
                return false;
            }
            BiometricCredential biometricCredential = (BiometricCredential) obj;
            if (!Intrinsics.areEqual(this.credential, biometricCredential.credential)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the credential string's own hash, so equal strings in the two subclasses
            // give the same hash even though equals keeps them apart.
            return this.credential.hashCode();
        }

        @Override
        public final String toString() {
            // Prints with the label Biometric rather than the class name.
            return StringUtils.appendWithSuffix(new StringBuilder("Biometric(credential="), this.credential, ")");
        }
    }

    public static final class PasswordCredential extends PaymentCredential {
        public final String credential;

        public PasswordCredential(String str) {
            // A null password is rejected at construction.
            Intrinsics.checkNotNullParameter(str, "credential");
            // The login type is read but not stored
            LoginType loginType = LoginType.BIOMETRIC;
            this.credential = str;
        }

        @Override
        public final String getCredential() {
            return this.credential;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PasswordCredential)) {
                return false;
            }
            PasswordCredential passwordCredential = (PasswordCredential) obj;
            if (!Intrinsics.areEqual(this.credential, passwordCredential.credential)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.credential.hashCode();
        }

        @Override
        public final String toString() {
            // Prints with the label Password, followed by the stored credential text.
            return StringUtils.appendWithSuffix(new StringBuilder("Password(credential="), this.credential, ")");
        }
    }

    /**
     * Each subclass returns the exact string it was constructed with.
     */
    public abstract String getCredential();
}
