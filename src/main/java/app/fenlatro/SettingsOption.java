/*
 * A fixed set of settings-screen entries, each a nested final class implementing the marker
 * interface SettingsOption. Entries with no data expose a shared INSTANCE field and keep Object's
 * identity equality, so callers should compare against that instance. Entries carrying a value
 * (the notification flag, the biometric flag, the language list) override equals, hashCode and
 * toString so that instances holding the same value compare equal and hash alike.
 * PromotionReceived has no field, yet any two of its instances compare equal and share one hash.
 */
package app.fenlatro;

import common.ObjectFieldFormatter;

import formatting.BooleanFieldFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface SettingsOption {
    /**
     * Immutable holder for the notification toggle; its value is fixed at construction.
     */
    final class AllowNotification implements SettingsOption {
        public final boolean isAllowNotification;

        public AllowNotification(boolean isAllowNotification) {
            this.isAllowNotification = isAllowNotification;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SettingsOption.AllowNotification)) {
                return false;
            }
            SettingsOption.AllowNotification that = (SettingsOption.AllowNotification) other;
            // Equality depends only on the flag, so new AllowNotification(true) equals any other
            // instance built with true.
            return isAllowNotification == that.isAllowNotification;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal
            // instances always get equal hashes.
            return isAllowNotification ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            // The text is assembled by BooleanFieldFormatter.finish from a class-name prefix, the
            // flag and a closing parenthesis.
            return BooleanFieldFormatter.finish(new StringBuilder("AllowNotification(isAllowNotification="),
                    isAllowNotification, ")");
        }
    }

    /**
     * With no equals override, only the same object compares equal, so a separately constructed
     * AppVersion does not equal INSTANCE.
     */
    final class AppVersion implements SettingsOption {
        public static final SettingsOption.AppVersion INSTANCE = new SettingsOption.AppVersion();
    }

    final class BiometricAuthentication implements SettingsOption {
        /**
         * Public and non-final with no constructor setting it, so the flag starts false and can
         * change later; equals and hashCode read it, so changing it while the instance sits in a
         * hash-based collection changes its hash.
         */
        public boolean isBiometricAuthenticationEnabled;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SettingsOption.BiometricAuthentication)) {
                return false;
            }
            SettingsOption.BiometricAuthentication that = (SettingsOption.BiometricAuthentication) other;
            return isBiometricAuthenticationEnabled == that.isBiometricAuthenticationEnabled;
        }

        @Override
        public final int hashCode() {
            return isBiometricAuthenticationEnabled ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return BooleanFieldFormatter.finish(
                    new StringBuilder("BiometricAuthentication(isBiometricAuthenticationEnabled="),
                    isBiometricAuthenticationEnabled, ")");
        }
    }

    final class ChangePassword implements SettingsOption {
        public static final SettingsOption.ChangePassword INSTANCE = new SettingsOption.ChangePassword();
    }

    final class ContactUs implements SettingsOption {
        public static final SettingsOption.ContactUs INSTANCE = new SettingsOption.ContactUs();
    }

    final class DeleteAccount implements SettingsOption {
        public static final SettingsOption.DeleteAccount INSTANCE = new SettingsOption.DeleteAccount();
    }

    final class EditProfile implements SettingsOption {
        public static final SettingsOption.EditProfile INSTANCE = new SettingsOption.EditProfile();
    }

    final class Faq implements SettingsOption {
        public static final SettingsOption.Faq INSTANCE = new SettingsOption.Faq();
    }

    final class Feedback implements SettingsOption {
        public static final SettingsOption.Feedback INSTANCE = new SettingsOption.Feedback();
    }

    final class Languages implements SettingsOption {
        /**
         * Never null, because the constructor check throws for a null list.
         */
        public final List<SettingLanguageModel> languages;

        public Languages(List<SettingLanguageModel> languages) {
            Intrinsics.checkNotNullParameter(languages, "languages");
            this.languages = languages;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SettingsOption.Languages)) {
                return false;
            }
            SettingsOption.Languages that = (SettingsOption.Languages) other;
            // Intrinsics.areEqual falls through to List.equals, which is order-sensitive: the same
            // languages in a different order are not equal.
            if (!Intrinsics.areEqual(languages, that.languages)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Calls the list's own hashCode with no null guard; the constructor check guarantees a
            // list is present.
            return languages.hashCode();
        }

        @Override
        public final String toString() {
            return ObjectFieldFormatter.finish(new StringBuilder("Languages(languages="), languages, ")");
        }
    }

    final class Logout implements SettingsOption {
        public static final SettingsOption.Logout INSTANCE = new SettingsOption.Logout();
    }

    final class PrivacyPolicy implements SettingsOption {
        public static final SettingsOption.PrivacyPolicy INSTANCE = new SettingsOption.PrivacyPolicy();
    }

    /**
     * Holds no state: any PromotionReceived equals any other, hashCode is the constant 1237 (the
     * hash of false), and toString always reports the flag as false.
     */
    final class PromotionReceived implements SettingsOption {
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SettingsOption.PromotionReceived)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1237;
        }

        @Override
        public final String toString() {
            return "PromotionReceived(isPromotionReceivedEnabled=false)";
        }
    }

    final class RateApp implements SettingsOption {
        public static final SettingsOption.RateApp INSTANCE = new SettingsOption.RateApp();
    }

    final class TermsAndConditions implements SettingsOption {
        public static final SettingsOption.TermsAndConditions INSTANCE = new SettingsOption.TermsAndConditions();
    }
}
