/*
 * Abstract contract for a settings view model, built from abstract getters, nested input types and
 * nested output types. Subclasses supply three streams: a d_2 of Effect values and two flows
 * declared without type arguments. The UI sends Intent2 values, which extend BridgeInput, and the
 * view model answers with Effect values, which extend BridgeRequest. Types that carry data compare
 * by their fields, while the argument-free types are singletons, and all but Fetch compare by
 * identity. isEnabled is fixed here and cannot be overridden.
 */
package app.fenlatro;

import Gf.d_2;
import Gf.g0_2;
import Gf.j0_2;
import app.bridge.BridgeInput;
import app.bridge.BridgeRequest;
import app.config3.FeedbackType;
import app.reward3.RewardStatusProvider;
import app.viewmodel3.BaseKmmViewModel;
import org.jetbrains.annotations.NotNull;
import sf.l_2;

import java.util.List;

/**
 * Subclasses must implement the three stream getters. The RewardStatusProvider requirement is
 * already met by the final isEnabled below.
 */
public abstract class NotificationSettingsViewModel extends BaseKmmViewModel implements RewardStatusProvider {

    /**
     * This stream is typed by the nested Effect interface, so only Effect values declared below,
     * or other implementors of it, can be emitted on it.
     */
    @NotNull
    public abstract d_2<Effect> getNotificationEvents();

    /**
     * Declared without a type argument, so callers get the raw g0_2 type and must know the element
     * type from the implementation.
     */
    public abstract g0_2 getNotificationFlow();

    /**
     * Also raw, like getNotificationFlow, with no element type fixed by this contract.
     */
    public abstract j0_2 getNotificationState();

    // Vars
    @Override
    public final boolean isEnabled() {
        // The result is whatever RewardStatusHelper.isGuest() returns at the moment of the call.
        // Being final, no subclass can change this.
        return RewardStatusProvider.RewardStatusHelper.isGuest();
    }

    // Abstract Intents
    public interface Intent2 extends BridgeInput {
        /**
         * ClickLogout and the other argument-free intents have no equals override, so a handler
         * only matches them when senders use the shared INSTANCE.
         */
        final class ClickLogout implements Intent2 {
            @NotNull
            public static final NotificationSettingsViewModel.Intent2.ClickLogout INSTANCE = new NotificationSettingsViewModel.Intent2.ClickLogout();
        }
        final class ClickPromotion implements Intent2 {
            @NotNull
            public static final NotificationSettingsViewModel.Intent2.ClickPromotion INSTANCE = new NotificationSettingsViewModel.Intent2.ClickPromotion();
        }
        final class ClickBiometric implements Intent2 {
            @NotNull
            public static final NotificationSettingsViewModel.Intent2.ClickBiometric INSTANCE = new NotificationSettingsViewModel.Intent2.ClickBiometric();
        }
        final class ClickFeedback implements Intent2 {
            @NotNull
            public static final NotificationSettingsViewModel.Intent2.ClickFeedback INSTANCE = new NotificationSettingsViewModel.Intent2.ClickFeedback();
        }
        final class ClickLanguage implements Intent2 {
            @NotNull
            public static final NotificationSettingsViewModel.Intent2.ClickLanguage INSTANCE = new NotificationSettingsViewModel.Intent2.ClickLanguage();
        }
        final class ClickHelp implements Intent2 {
            @NotNull
            public static final NotificationSettingsViewModel.Intent2.ClickHelp INSTANCE = new NotificationSettingsViewModel.Intent2.ClickHelp();
        }
        final class ClickPaymentSetting implements Intent2 {
            @NotNull
            public static final NotificationSettingsViewModel.Intent2.ClickPaymentSetting INSTANCE = new NotificationSettingsViewModel.Intent2.ClickPaymentSetting();
        }
        final class ClickDeleteAccount implements Intent2 {
            @NotNull
            public static final NotificationSettingsViewModel.Intent2.ClickDeleteAccount INSTANCE = new NotificationSettingsViewModel.Intent2.ClickDeleteAccount();
        }

        /**
         * Carries the language row the user tapped. Equality and hashing delegate to
         * SettingLanguageModel, so both the Language and its isSelected flag must match.
         */
        final class ClickSettingLanguage implements Intent2 {
            @NotNull
            public final SettingLanguageModel settingLanguageModel;

            public ClickSettingLanguage(@NotNull SettingLanguageModel settingLanguageModel) {
                l_2.f(settingLanguageModel, "settingLanguageModel");
                this.settingLanguageModel = settingLanguageModel;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ClickSettingLanguage)) {
                    return false;
                }
                // Compares the two wrapped models through l_2.a. For models that reach
                // SettingLanguageModel.equals, that means the same Language reference and the same
                // isSelected value.
                return l_2.a(this.settingLanguageModel, ((ClickSettingLanguage) other).settingLanguageModel);
            }

            public int hashCode() {
                // Delegates to SettingLanguageModel.hashCode, which is 31 * language.hashCode()
                // plus 1231 or 1237. The same language with a different isSelected value gives a
                // hash that differs by 6.
                return this.settingLanguageModel.hashCode();
            }

            @NotNull
            public String toString() {
                return "ClickSettingLanguage(settingLanguageModel=" + this.settingLanguageModel + ")";
            }
        }

        final class ClickAbout implements Intent2 {
            @NotNull
            public static final Intent2.ClickAbout INSTANCE = new Intent2.ClickAbout();
        }
        final class ClickTerms implements Intent2 {
            @NotNull
            public static final Intent2.ClickTerms INSTANCE = new Intent2.ClickTerms();
        }
        /**
         * Unlike the other argument-free intents, Fetch overrides equals so that any two Fetch
         * objects are equal. A single fixed hash keeps hashCode consistent with that.
         */
        final class Fetch implements Intent2 {
            @NotNull
            public static final Intent2.Fetch INSTANCE = new Intent2.Fetch();

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // With no fields to compare, passing the type check is enough for equality, so a
                // Fetch made outside INSTANCE still matches.
                if (!(other instanceof NotificationSettingsViewModel.Intent2.Fetch)) {
                    return false;
                }
                return true;
            }

            // Same hash for every instance
            public int hashCode() {
                return 1572792955;
            }

            @NotNull
            public String toString() {
                return "Fetch";
            }
        }
        /**
         * Carries the switch value for allowing notifications. Equal when the flag matches,
         * hashing to 1231 for true and 1237 for false.
         */
        final class ToggleAllowNotification implements Intent2 {
            public final boolean isAllowNotification;

            public ToggleAllowNotification(boolean isAllowNotification) {
                this.isAllowNotification = isAllowNotification;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ToggleAllowNotification)) {
                    return false;
                }
                return this.isAllowNotification == ((ToggleAllowNotification) other).isAllowNotification;
            }

            public int hashCode() {
                return this.isAllowNotification ? 1231 : 1237;
            }

            @NotNull
            public String toString() {
                return "ToggleAllowNotification(isAllowNotification=" + this.isAllowNotification + ")";
            }
        }
        /**
         * Carries the biometric-authentication switch value. Only the flag takes part in equals
         * and hashCode, with the same 1231/1237 hashes.
         */
        final class ToggleBiometricAuth implements Intent2 {
            public final boolean isBiometricAuthenticationEnabled;

            public ToggleBiometricAuth(boolean isBiometricAuthenticationEnabled) {
                this.isBiometricAuthenticationEnabled = isBiometricAuthenticationEnabled;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ToggleBiometricAuth)) {
                    return false;
                }
                return this.isBiometricAuthenticationEnabled == ((ToggleBiometricAuth) other).isBiometricAuthenticationEnabled;
            }

            public int hashCode() {
                return this.isBiometricAuthenticationEnabled ? 1231 : 1237;
            }

            @NotNull
            public String toString() {
                return "ToggleBiometricAuth(isBiometricAuthenticationEnabled=" + this.isBiometricAuthenticationEnabled + ")";
            }
        }
        /**
         * Carries the promotion switch value. Equality and hashing use only that flag.
         */
        final class TogglePromotionReceived implements Intent2 {
            public final boolean isPromotionReceivedEnabled;

            public TogglePromotionReceived(boolean isPromotionReceivedEnabled) {
                this.isPromotionReceivedEnabled = isPromotionReceivedEnabled;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TogglePromotionReceived)) {
                    return false;
                }
                return this.isPromotionReceivedEnabled == ((TogglePromotionReceived) other).isPromotionReceivedEnabled;
            }

            public int hashCode() {
                return this.isPromotionReceivedEnabled ? 1231 : 1237;
            }

            @NotNull
            public String toString() {
                return "TogglePromotionReceived(isPromotionReceivedEnabled=" + this.isPromotionReceivedEnabled + ")";
            }
        }

        /**
         * Holds the same two flags in the same order as FetchBiometricState, with the same hash
         * formula. Because the types differ, an UpdateBiometric never equals a
         * FetchBiometricState.
         */
        final class UpdateBiometric implements Intent2 {
            public final boolean isBiometricAuthenticated;
            public final boolean isBiometricSupported;

            /**
             * The argument order is support, then authentication, matching the field order used in
             * equals, hashCode and toString.
             */
            public UpdateBiometric(boolean isBiometricSupported, boolean isBiometricAuthenticated) {
                this.isBiometricSupported = isBiometricSupported;
                this.isBiometricAuthenticated = isBiometricAuthenticated;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateBiometric)) {
                    return false;
                }
                UpdateBiometric updateBiometric = (UpdateBiometric) other;
                return this.isBiometricSupported == updateBiometric.isBiometricSupported && this.isBiometricAuthenticated == updateBiometric.isBiometricAuthenticated;
            }

            public int hashCode() {
                // For supported=false and authenticated=true: 1237 * 31 = 38347, plus 1231 gives
                // 39578. The reverse case gives 39398, so the order of the flags matters.
                return ((this.isBiometricSupported ? 1231 : 1237) * 31) + (this.isBiometricAuthenticated ? 1231 : 1237);
            }

            @NotNull
            public String toString() {
                return "UpdateBiometric(isBiometricSupported=" + this.isBiometricSupported + ", isBiometricAuthenticated=" + this.isBiometricAuthenticated + ")";
            }
        }
    }

    // Abstract Events
    public interface Effect extends BridgeRequest {
        /**
         * The argument-free effects are singletons compared by identity, so the view model should
         * emit the shared INSTANCE values.
         */
        final class ShowLoading implements Effect {
            @NotNull
            public static final NotificationSettingsViewModel.Effect.ShowLoading INSTANCE = new NotificationSettingsViewModel.Effect.ShowLoading();
        }
        final class ShowError implements Effect {
            @NotNull
            public static final NotificationSettingsViewModel.Effect.ShowError INSTANCE = new NotificationSettingsViewModel.Effect.ShowError();
        }
        final class ShowSuccess implements Effect {
            @NotNull
            public static final NotificationSettingsViewModel.Effect.ShowSuccess INSTANCE = new NotificationSettingsViewModel.Effect.ShowSuccess();
        }
        final class NavigateBack implements Effect {
            @NotNull
            public static final NotificationSettingsViewModel.Effect.NavigateBack INSTANCE = new NotificationSettingsViewModel.Effect.NavigateBack();
        }
        /**
         * An effect carrying a list of FeedbackType values. Equality and hashing follow the list's
         * own equals and hashCode.
         */
        final class FeedbackAndComplaints implements Effect {
            public final List<FeedbackType> types;

            public FeedbackAndComplaints(List<? extends FeedbackType> types) {
                // An unchecked cast stores the caller's list reference as is, without copying it.
                // Later changes to that list change what equals and hashCode report for this
                // effect.
                this.types = (List<FeedbackType>) types;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FeedbackAndComplaints)) {
                    return false;
                }
                return l_2.a(types, ((FeedbackAndComplaints) other).types);
            }

            @Override
            public int hashCode() {
                // The list must be non-null, or hashCode throws NullPointerException. The
                // constructor does not enforce this.
                return types.hashCode();
            }

            @NotNull
            public String toString() {
                return "FeedbackAndComplaints(types=" + types + ")";
            }
        }

        final class OpenHelp implements Effect {
            @NotNull
            public static final NotificationSettingsViewModel.Effect.OpenHelp INSTANCE = new NotificationSettingsViewModel.Effect.OpenHelp();
        }

        /**
         * An effect carrying one string, content. Two instances are equal and hash alike when
         * their content strings match.
         */
        final class InAppBrowser implements Effect {
            @NotNull
            public final String content;

            public InAppBrowser(@NotNull String content) {
                l_2.f(content, "content");
                this.content = content;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InAppBrowser)) {
                    return false;
                }
                // Only content is compared, so two effects with the same text are interchangeable
                // wherever equality is used.
                return l_2.a(this.content, ((InAppBrowser) other).content);
            }

            public int hashCode() {
                return this.content.hashCode();
            }

            @NotNull
            public String toString() {
                return "InAppBrowser(content=" + this.content + ")";
            }
        }

        /**
         * Emitted as a singleton, like the other argument-free effects, and compared by identity.
         */
        final class OpenLogout implements Effect {
            @NotNull
            public static final NotificationSettingsViewModel.Effect.OpenLogout INSTANCE = new NotificationSettingsViewModel.Effect.OpenLogout();
        }
    }
}
