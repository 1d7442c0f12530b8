/*
 * Renders one row of the settings list for a single SettingsOption, chosen by the option's runtime
 * type, and then adds a divider step below it. The constructor captures the option, the shared
 * collaborators and six state holders, and invoke, called with a composer and an int flag set,
 * picks one branch: a RadioButtonWithActive row for notifications, biometrics or promotions, a
 * language selector, a version item, an underlined clickable link, or a generic action item. Each
 * branch reuses a stored click handler unless its inputs report a change, and passes it to a
 * PermissionDialogs composable. After the row, a DividerStyle is derived from the option type and
 * its ordinal picks one of three endings.
 */
package app.setting.screen;

import app.addcard.MultiActionHandler;
import app.addcard.NavigationAction;
import app.auth.Authenticator;
import app.callbacks.SupplierAction;
import app.cards.ui.TutorialActionLambda;
import app.compose.ComposeErrors;
import app.fenlatro.NotificationSettingsViewModel;
import app.fenlatro.SettingLanguageModel;
import app.fenlatro.SettingsOption;
import app.divider.DividerStyle;
import app.feedback.ui.PermissionDialogs;
import app.language.LanguageManager;
import app.payment.ui2.EventHandler;
import app.res.ComposeStrings;
import app.text.TextDecorationKind;
import app.typography.TextAppearance;
import app.ui.base.LoadingIndicatorKt;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.layout.box.AppBarTitle;
import app.layout.box.AppBarTheme;
import app.layout.box.AppBarThemeKey;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Implements the raw Function3 so it can be passed where a three-argument lambda is expected; only
 * the second and third arguments are read, and invoke returns Unit.INSTANCE unless a branch
 * throws.
 */
public final class SettingsListItem implements Function3 {

    public final SettingsOption item;
    public final Context context;
    public final Intent intent;
    public final Authenticator authenticator;
    public final Authenticator.PromptInfo promptInfo;
    public final LanguageManager languageManager;
    public final NotificationSettingsViewModel viewModel;
    public final androidx.fragment.app.l_2 host;
    public final MutableState<Boolean> allowNotificationState;
    public final MutableState<Boolean> biometricState;
    /**
     * Overwritten on every run of the Languages branch with the first language marked selected, or
     * with null when none is.
     */
    public final MutableState<SettingLanguageModel> selectedLanguage;
    /**
     * Used only by the ActionDispatcher built in the generic action-item branch, together with
     * actionDialogState.
     */
    public final MutableState<Integer> actionCodeState;
    public final MutableState<Boolean> actionDialogState;
    /**
     * Raw MutableState whose value is cast to List at render time; it is only searched for
     * SettingsOption.OptionK.INSTANCE, to choose the divider of an OptionH row.
     */
    public final MutableState visibleOptions;

    /**
     * The unnamed holders map in order: mutableState to allowNotificationState, mutableState2 to
     * biometricState, mutableState3 to selectedLanguage, mutableState4 to actionCodeState,
     * mutableState5 to actionDialogState and mutableState6 to visibleOptions, so callers must pass
     * them in exactly this order.
     */
    public SettingsListItem(
            SettingsOption settingsOption,
            Context context,
            Intent intent, Authenticator authenticator,
            Authenticator.PromptInfo promptInfo, LanguageManager languageManager,
            NotificationSettingsViewModel notificationSettingsViewModel,
            androidx.fragment.app.l_2 host, MutableState mutableState,
            MutableState mutableState2, MutableState mutableState3,
            MutableState mutableState4, MutableState mutableState5,
            MutableState mutableState6
    ) {
        this.item = settingsOption;
        this.context = context;
        this.intent = intent;
        this.authenticator = authenticator;
        this.promptInfo = promptInfo;
        this.languageManager = languageManager;
        this.viewModel = notificationSettingsViewModel;
        this.host = host;
        this.allowNotificationState = mutableState;
        this.biometricState = mutableState2;
        this.selectedLanguage = mutableState3;
        this.actionCodeState = mutableState4;
        this.actionDialogState = mutableState5;
        this.visibleOptions = mutableState6;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument must be the composer and the third a Number holding flag bits; any
        // other types fail the casts with ClassCastException.
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // Worked example: flags 16 give 16 & 17 == 16, so when composer.C() returns true the whole
        // row is replaced by composer.f(); flags 0 or 17 always run the body.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            SettingsOption settingsOption = this.item;
            boolean z = settingsOption instanceof SettingsOption.AllowNotification;
            // Sentinel compared against the object returned by composer.i() in every branch, to
            // decide whether a new handler has to be built.
            Object empty = androidx.compose.runtime.j_2.a_2.a;
            final Intent intent = this.intent;
            if (z) {
                composer.L(1234101781);
                String androidStringResource = ComposeStrings.stringResource(SettingScreenKt.titleResId(settingsOption), composer);
                boolean isAllowed = ((SettingsOption.AllowNotification) settingsOption).isAllowNotification;
                androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.i_2.a, AppDimens.spacing, 11);
                composer.L(-1746271574);
                Context context = this.context;
                // A new CallbackHandler is built only when n reports true for the context or the
                // intent, or i returns the sentinel; otherwise the stored handler is reused. The
                // non-short-circuit | makes both n calls run every time.
                boolean n2 = composer.n(context) | composer.n(intent);
                Object i2 = composer.i();
                if (n2 || i2 == empty) {
                    MutableState<Boolean> mutableState = this.allowNotificationState;
                    // The handler captures the context, intent and allow-notification state, plus
                    // the fixed argument 0.
                    i2 = new CallbackHandler(context, intent, mutableState, 0);
                    composer.A(i2);
                }
                composer.z();

                // The row's active flag comes from the option's isAllowNotification field, not
                // from allowNotificationState.
                PermissionDialogs.RadioButtonWithActive(0, composer, modifier, androidStringResource, (Function1) i2, isAllowed);
                composer.z();
            } else if (settingsOption instanceof SettingsOption.BiometricAuthentication) {
                composer.L(1235119790);
                String androidStringResource3 = ComposeStrings.stringResource(SettingScreenKt.titleResId(settingsOption), composer);
                boolean isEnabled = ((SettingsOption.BiometricAuthentication) settingsOption).isBiometricEnabled;
                androidx.compose.ui.e_2 modifier3 = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.i_2.a, AppDimens.spacing, 11);
                composer.L(-1746271574);
                Authenticator authenticator = this.authenticator;
                boolean n = composer.n(authenticator);
                Authenticator.PromptInfo promptInfo = this.promptInfo;
                // Same rebuild rule as the notification row, keyed on authenticator and
                // promptInfo; biometricState is captured but is not part of the check.
                boolean n6 = n | composer.n(promptInfo);
                Object i6 = composer.i();
                if (n6 || i6 == empty) {
                    MutableState<Boolean> mutableState = this.biometricState;
                    i6 = new MultiActionHandler(authenticator, promptInfo, mutableState, 1);
                    composer.A(i6);
                }
                composer.z();

                PermissionDialogs.RadioButtonWithActive(0, composer, modifier3, androidStringResource3, (Function1) i6, isEnabled);
                composer.z();
            } else {
                boolean z2 = settingsOption instanceof SettingsOption.Languages;
                NotificationSettingsViewModel notificationSettingsViewModel = this.viewModel;
                Object next = null;
                if (z2) {
                    composer.L(1236528833);
                    SettingsOption.Languages languages = (SettingsOption.Languages) settingsOption;
                    // Linear scan; the first language with isSelected wins, and if none is
                    // selected next keeps its initial null.
                    for (Object language : languages.languages) {
                        if (((SettingLanguageModel) language).isSelected) {
                            next = language;
                            break;
                        }
                    }

                    SettingLanguageModel selectedLanguage = (SettingLanguageModel) next;
                    MutableState<SettingLanguageModel> mutableState2 = this.selectedLanguage;
                    // Written during rendering, so the read a few lines below returns exactly this
                    // value, null included.
                    mutableState2.setValue(selectedLanguage);

                    String androidStringResource2 = ComposeStrings.stringResource(SettingScreenKt.titleResId(settingsOption), composer);
                    SettingLanguageModel selectedLanguage2 = mutableState2.getValue();
                    androidx.compose.ui.e_2 d6 = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.i_2.a, AppDimens.spacing, 11);
                    composer.L(-1633490746);
                    LanguageManager languageManager = this.languageManager;
                    // Handler rebuilt when languageManager or the view model reports a change, or
                    // on the first run when i returns the sentinel.
                    boolean n5 = composer.n(languageManager) | composer.n(notificationSettingsViewModel);
                    Object i5 = composer.i();
                    if (n5 || i5 == empty) {
                        i5 = new TutorialActionLambda(languageManager, 2, notificationSettingsViewModel);
                        composer.A(i5);
                    }
                    composer.z();

                    // The whole language list is passed along with the selection, which may be
                    // null when no entry was selected.
                    PermissionDialogs.LanguageSelector(d6, androidStringResource2, (Function1) i5, languages.languages, selectedLanguage2, composer, 0);
                    composer.z();
                } else if (!Intrinsics.areEqual(settingsOption, SettingsOption.ForRemoval.INSTANCE)
                        && !(settingsOption instanceof SettingsOption.OptionD)
                        && !(settingsOption instanceof SettingsOption.OptionF)
                        && !(settingsOption instanceof SettingsOption.OptionG)
                        && !(settingsOption instanceof SettingsOption.OptionH)
                        && !(settingsOption instanceof SettingsOption.OptionI)
                        && !(settingsOption instanceof SettingsOption.OptionL)
                        && !(settingsOption instanceof SettingsOption.OptionN)
                        && !(settingsOption instanceof SettingsOption.OptionK)) {
                    if (settingsOption instanceof SettingsOption.OptionO) {
                        composer.L(1241578764);
                        // Title comes from a fixed resource id rather than from
                        // SettingScreenKt.titleResId.
                        String androidStringResource7 = ComposeStrings.stringResource(2131953345, composer);
                        androidx.compose.ui.e_2 d11 = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.a, AppDimens.spacing);
                        composer.L(-1633490746);
                        androidx.fragment.app.l_2 host = this.host;
                        boolean n9 = composer.n(host) | composer.n(intent);
                        Object i9 = composer.i();
                        if (n9 || i9 == empty) {
                            // Handler keyed on host and intent, built with the fixed argument 4.
                            NavigationAction navigationAction = new NavigationAction(host, 4, intent);
                            composer.A(navigationAction);
                            i9 = navigationAction;
                        }
                        composer.z();
                        // VersionItem takes a no-argument Function0, unlike the Function1 handlers
                        // of the radio rows.
                        PermissionDialogs.VersionItem(3078, composer, d11, androidStringResource7, (Function0) i9);
                        composer.z();
                    } else if (settingsOption instanceof SettingsOption.OptionE) {
                        composer.L(1242212776);
                        String androidStringResource5 = ComposeStrings.stringResource(2131953299, composer);
                        androidx.compose.ui.e_2 d9 = androidx.compose.foundation.layout.i_2.o(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.a, AppDimens.spacing), null, 3);
                        composer.L(5004770);
                        // Keyed only on the view model; the SupplierAction is built with the fixed
                        // argument 5.
                        boolean n7 = composer.n(notificationSettingsViewModel);
                        Object i7 = composer.i();
                        if (n7 || i7 == empty) {
                            SupplierAction supplierAction = new SupplierAction(5, notificationSettingsViewModel);
                            composer.A(supplierAction);
                            i7 = supplierAction;
                        }
                        composer.z();
                        // Clickable text label
                        androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, d9, null, (Function0) i7, false);
                        // Text uses the body style of the AppBarTheme from AppBarThemeKey.local,
                        // drawn in ThemeColors.linkColor with an underline decoration.
                        TextAppearance textStyle = ((AppBarTheme) composer.h(AppBarThemeKey.local)).bodyStyle;
                        TextDecorationKind underline = TextDecorationKind.underline;
                        AppBarTitle.Text(androidStringResource5, clickableModifier, ThemeColors.linkColor, 0L, null, null, null, 0L, underline, null, 0L, 0, false, 1, 0, null, textStyle, composer,
                                100663680, 3072, 57080);
                        composer.z();
                    } else {
                        // A SettingsOption type not covered above throws through
                        // ComposeErrors.noBranchMatched, so a new subtype needs a branch here and
                        // in the divider selection below.
                        if (!(settingsOption instanceof SettingsOption.PromotionReceived)) {
                            throw ComposeErrors.noBranchMatched(-1899847193, composer);
                        }
                        composer.L(1243192562);
                        String androidStringResource6 = ComposeStrings.stringResource(SettingScreenKt.titleResId(settingsOption), composer);
                        androidx.compose.ui.e_2 d10 = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.i_2.a, AppDimens.spacing, 11);
                        composer.L(5004770);
                        boolean n8 = composer.n(notificationSettingsViewModel);
                        Object i8 = composer.i();
                        if (n8 || i8 == empty) {
                            EventHandler eventHandler = new EventHandler(5, notificationSettingsViewModel);
                            composer.A(eventHandler);
                            i8 = eventHandler;
                        }
                        composer.z();

                        // The active flag is always false here; unlike the other radio rows,
                        // nothing from the option or a state holder is read for it.
                        PermissionDialogs.RadioButtonWithActive(0, composer, d10, androidStringResource6, (Function1) i8, false);
                        composer.z();
                    }
                } else {
                    composer.L(1238464101);
                    String androidStringResource10 = ComposeStrings.stringResource(SettingScreenKt.titleResId(settingsOption), composer);
                    androidx.compose.ui.e_2 d14 = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.a, AppDimens.spacing);
                    composer.L(-1224400529);
                    // Keyed on the option itself and the view model, so each option covered by
                    // this branch gets its own dispatcher.
                    boolean n12 = composer.n(settingsOption) | composer.n(notificationSettingsViewModel);
                    Object i12 = composer.i();
                    if (n12 || i12 == empty) {
                        MutableState<Boolean> dialogState = this.actionDialogState;
                        MutableState<Integer> codeState = this.actionCodeState;
                        // Only place where actionCodeState and actionDialogState are used; the
                        // dispatcher receives them together with the option and view model.
                        ActionDispatcher actionDispatcher = new ActionDispatcher(settingsOption, notificationSettingsViewModel, codeState, dialogState);
                        composer.A(actionDispatcher);
                        i12 = actionDispatcher;
                    }
                    composer.z();

                    PermissionDialogs.ActionItem(3078, composer, d14, androidStringResource10, (Function0) i12);
                    composer.z();
                }
            }
            // Computed for every option although only the OptionH case reads it; for example a
            // visible list of [OptionK, OptionH] gives true.
            boolean contains = ((List) this.visibleOptions.getValue()).contains(SettingsOption.OptionK.INSTANCE);
            // Divider drawn below the row, chosen by the option type
            DividerStyle dividerStyle;
            // Every SettingsOption type must match one of these branches; OptionH is tested last
            // and is the only type whose style depends on state.
            if (settingsOption instanceof SettingsOption.AllowNotification) {
                dividerStyle = DividerStyle.Thin;
            } else if (settingsOption instanceof SettingsOption.ForRemoval) {
                dividerStyle = DividerStyle.Thin;
            } else if (settingsOption instanceof SettingsOption.BiometricAuthentication) {
                dividerStyle = DividerStyle.Thin;
            } else if (settingsOption instanceof SettingsOption.OptionD) {
                dividerStyle = DividerStyle.Thin;
            } else if (settingsOption instanceof SettingsOption.OptionF) {
                dividerStyle = DividerStyle.Thin;
            } else if (settingsOption instanceof SettingsOption.OptionG) {
                dividerStyle = DividerStyle.Thin;
            } else if (settingsOption instanceof SettingsOption.OptionL) {
                dividerStyle = DividerStyle.Thin;
            } else if (settingsOption instanceof SettingsOption.OptionN) {
                dividerStyle = DividerStyle.Thin;
            } else if (settingsOption instanceof SettingsOption.OptionO) {
                dividerStyle = DividerStyle.Thin;
            } else if (settingsOption instanceof SettingsOption.PromotionReceived) {
                dividerStyle = DividerStyle.Thin;
            } else if (settingsOption instanceof SettingsOption.Languages) {
                dividerStyle = DividerStyle.Bold;
            } else if (settingsOption instanceof SettingsOption.OptionI) {
                dividerStyle = DividerStyle.Bold;
            } else if (settingsOption instanceof SettingsOption.OptionK) {
                dividerStyle = DividerStyle.Bold;
            } else if (settingsOption instanceof SettingsOption.OptionE) {
                dividerStyle = DividerStyle.Empty;
            } else {
                if (!(settingsOption instanceof SettingsOption.OptionH)) {
                    // A type missing from this chain throws NoWhenBranchMatchedException even if
                    // the row branch above handled it.
                    throw new NoWhenBranchMatchedException();
                }
                // Worked example: with OptionK in the visible list the OptionH row gets Bold,
                // without it Thin.
                dividerStyle = contains ? DividerStyle.Bold : DividerStyle.Thin;
            }
            // The branch depends on DividerStyle's declaration order, so reordering its constants
            // changes which ending each style gets.
            int ordinal = dividerStyle.ordinal();
            if (ordinal == 0) {
                composer.L(1244389379);
                // The first two endings differ only in the modifier: this one wraps i_2.a through
                // i_2.b with 8, the next passes i_2.a unchanged.
                LoadingIndicatorKt.LoadingIndicator(0.0f, 6, 6, 0L, composer,
                        androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.i_2.a, 8));
                composer.z();
            } else if (ordinal == 1) {
                composer.L(1244715778);
                LoadingIndicatorKt.LoadingIndicator(0.0f, 6, 6, 0L, composer, androidx.compose.foundation.layout.i_2.a);
                composer.z();
            } else if (ordinal == 2) {
                // The third ordinal draws nothing; only the L and z calls run.
                composer.L(1244947162);
                composer.z();
            } else {
                // Any ordinal above 2 throws via ComposeErrors.noBranchMatched.
                throw ComposeErrors.noBranchMatched(-1899529078, composer);
            }
        }
        return Unit.INSTANCE;

    }
}
