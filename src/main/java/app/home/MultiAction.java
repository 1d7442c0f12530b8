/*
 * Bundles five small no-argument actions, selected by kind, that each read first and/or second.
 * Kind 0 applies the system-bar appearance on HomeActivity when a boolean state is true. Kind 1
 * logs an unsaved-alert answer of false. Kind 2 clears the location-permission prompt preference
 * and then runs a callback. Kind 3 sends Back to the OTP view model. The default kind copies a
 * true flag into a second state.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import app.analytics4.AnalyticsTracker;
import app.analytics4.EditFavouriteMallEvent;
import app.config3.EntranceType;
import app.di2.AppTheme;
import app.location.SystemBarsHelper;
import app.otp.OtpFlow;
import app.otp.OtpVerificationViewModelImpl;
import app.preferences.PreferenceManager;
import app.preferences.PreferenceStore;
import app.settings.Platform;

import cf.Unit;

import com.dalnenia.shkmalls.HomeActivity;

import e1.D1_2;

import rf.Function0;

/**
 * Both payload fields are plain Object. Each branch casts them to the types its kind expects, so a
 * mismatched constructor call fails only when invoked.
 */
public final class MultiAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * This overload always produces kind 4, which falls to the default branch.
     */
    public MultiAction(MutableState first, MutableState second) {
        kind = 4;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Unboxing the state value throws NullPointerException if the state holds null
                // rather than a Boolean.
                if ((Boolean) ((MutableState) this.first).getValue()) {
                    HomeActivity activity = (HomeActivity) this.second;
                    if (activity != null) {
                        SystemBarsHelper.applySystemBarsAppearance(activity, true);
                    }
                }
                return Unit.INSTANCE;
            // The false argument is fixed here, so this action always reports the same answer for
            // the given EntranceType.
            case 1:
                {
                    EditFavouriteMallEvent.AnswerUnsavedAlert event = new EditFavouriteMallEvent.AnswerUnsavedAlert((EntranceType) this.first, false);
                    ((AnalyticsTracker) this.second).trackEvent(event);
                    return Unit.INSTANCE;
                }
            // Whether or not the preference is written, second is invoked afterwards as a
            // Function0. Callers therefore always get their continuation.
            case 2:
                {
                    // On Android the permission prompt flag is only cleared when the state is set
                    if (AppTheme.platform == Platform.Android) {
                        if ((Boolean) ((MutableState) this.first).getValue()) {
                            // The getClass calls on the manager and the key have no effect except
                            // to throw if the receiver were null.
                            PreferenceManager.INSTANCE.getClass();
                            PreferenceStore.Key.AskLocationPermission key = PreferenceStore.Key.AskLocationPermission.INSTANCE;
                            Boolean value = Boolean.FALSE;
                            key.getClass();
                            PreferenceStore.Key.Writer.set(key, value);
                        }
                    } else {
                        // On any platform other than Android, the flag is cleared unconditionally.
                        PreferenceManager.INSTANCE.getClass();
                        PreferenceStore.Key.AskLocationPermission key = PreferenceStore.Key.AskLocationPermission.INSTANCE;
                        Boolean value = Boolean.FALSE;
                        key.getClass();
                        PreferenceStore.Key.Writer.set(key, value);
                    }
                    ((Function0) this.second).invoke();
                    return Unit.INSTANCE;
                }
            // The Back event is sent before keyboard.b() runs, and b is skipped when no D1_2 was
            // supplied.
            case 3:
                {
                    OtpFlow.OtpEvent.Back event = OtpFlow.OtpEvent.Back.INSTANCE;
                    ((OtpVerificationViewModelImpl) (OtpFlow) this.second).onEvent(event);
                    D1_2 keyboard = (D1_2) this.first;
                    if (keyboard != null) {
                        keyboard.b();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // The value is only ever set to TRUE, never reset. A false first leaves second
                // unchanged.
                if ((Boolean) ((MutableState) this.first).getValue()) {
                    Boolean value = Boolean.TRUE;
                    ((MutableState) this.second).setValue(value);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order is (second, kind, first), unlike the field order.
     */
    public MultiAction(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
