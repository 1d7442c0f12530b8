/*
 * Builds the settings screen content inside a padded area: it applies the incoming ContentPadding
 * to a modifier, passes a LazyListBuilder holding the option list state and the shared
 * collaborators to ModalSheetKt.ModalSheet, and then, based on the current BlockLoadState, adds a
 * detailed error box, a simple error box or nothing. The constructor captures one options state,
 * seven collaborators and six further state holders; loadState is read only here and is never
 * handed to the builder.
 */
package app.setting.screen;

import app.ui.base.ErrorBoxKt;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;

import app.layout.box.ContentPadding;

import app.sheet.ModalSheetKt;

import app.state.BlockLoadState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.auth.Authenticator;
import app.fenlatro.NotificationSettingsViewModel;
import app.fenlatro.SettingLanguageModel;
import app.language.LanguageManager;

public final class SettingsScaffold implements Function3 {
    public final MutableState optionsState;
    public final Context context;
    public final Intent intent;
    public final Authenticator authenticator;
    public final Authenticator.PromptInfo promptInfo;
    public final LanguageManager languageManager;
    public final NotificationSettingsViewModel viewModel;
    public final androidx.fragment.app.l_2 host;
    public final MutableState<Boolean> allowNotificationState;
    public final MutableState<Boolean> biometricState;
    public final MutableState<SettingLanguageModel> selectedLanguage;
    public final MutableState<Integer> actionCodeState;
    public final MutableState<Boolean> actionDialogState;
    public final MutableState<BlockLoadState> loadState;

    /**
     * The unnamed holders map in order: mutableState to optionsState, then mutableState2 through
     * mutableState7 to allowNotificationState, biometricState, selectedLanguage, actionCodeState,
     * actionDialogState and loadState.
     */
    public SettingsScaffold(
            MutableState mutableState,
            Context context,
            Intent intent,
            Authenticator authenticator,
            Authenticator.PromptInfo promptInfo,
            LanguageManager languageManager,
            NotificationSettingsViewModel notificationSettingsViewModel,
            androidx.fragment.app.l_2 host,
            MutableState mutableState2,
            MutableState mutableState3,
            MutableState mutableState4,
            MutableState mutableState5,
            MutableState mutableState6,
            MutableState mutableState7
    ) {
        this.optionsState = mutableState;
        this.context = context;
        this.intent = intent;
        this.authenticator = authenticator;
        this.promptInfo = promptInfo;
        this.languageManager = languageManager;
        this.viewModel = notificationSettingsViewModel;
        this.host = host;
        this.allowNotificationState = mutableState2;
        this.biometricState = mutableState3;
        this.selectedLanguage = mutableState4;
        this.actionCodeState = mutableState5;
        this.actionDialogState = mutableState6;
        this.loadState = mutableState7;
    }


    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding contentPadding = (ContentPadding) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 6 are clear, the flags get 4 if K reports true for the padding and 2
        // otherwise, so later checks see a settled value for the first argument.
        if ((intValue & 6) == 0) {
            intValue |= composer.K(contentPadding) ? 4 : 2;
        }
        // Worked example: flags 16 with K false become 18, and 18 & 19 == 18, so composer.C()
        // decides whether the body is skipped; flags 20 always run the body.
        if ((intValue & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.g, contentPadding);
            composer.L(-1224400529);
            // optionsState goes through K and the collaborators through n; the five state holders
            // passed to the builder are not checked, so a reused builder keeps the holders it
            // captured first.
            boolean n = composer.K(this.optionsState) | composer.n(this.context) | composer.n(this.intent) | composer.n(this.authenticator) | composer.n(this.promptInfo) | composer.n(this.languageManager) | composer.n(this.viewModel) | composer.n(this.host);
            Object i9 = composer.i();
            if (n || i9 == androidx.compose.runtime.j_2.a_2.a) {

                Context context = this.context;
                Intent intent = this.intent;
                Authenticator authenticator = this.authenticator;
                Authenticator.PromptInfo promptInfo = this.promptInfo;
                LanguageManager languageManager = this.languageManager;
                NotificationSettingsViewModel notificationSettingsViewModel = this.viewModel;
                androidx.fragment.app.l_2 host = this.host;
                MutableState<Boolean> mutableState = this.allowNotificationState;
                MutableState<Boolean> mutableState2 = this.biometricState;
                MutableState<SettingLanguageModel> mutableState3 = this.selectedLanguage;
                MutableState<Integer> mutableState4 = this.actionCodeState;
                MutableState<Boolean> mutableState5 = this.actionDialogState;

                LazyListBuilder lazyListBuilder = new LazyListBuilder(
                        this.optionsState, context, intent, authenticator, promptInfo, languageManager,
                        notificationSettingsViewModel, host, mutableState, mutableState2,
                        mutableState3, mutableState4, mutableState5);
                composer.A(lazyListBuilder);
                i9 = lazyListBuilder;
            }
            composer.z();
            // The builder is handed over as a Function1; the trailing 0 and 510 are passed
            // unchanged as flag arguments.
            ModalSheetKt.ModalSheet(modifier, null, null, false, null, null, null, false, null, (Function1) i9, composer, 0, 510);
            // Read after the sheet has been emitted, so any error box follows the sheet within the
            // same call.
            BlockLoadState a10 = this.loadState.getValue();

            // The detailed state is tested first and gets the box with the error list, title and
            // message; the plain ErrorState box shows only its message.
            boolean z = a10 instanceof BlockLoadState.ForgotPasswordErrorState;
            if (z) {
                composer.L(2088984429);
                FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
                BlockLoadState.ForgotPasswordErrorState errorState = (BlockLoadState.ForgotPasswordErrorState) a10;
                List<String> errors = errorState.errors;
                String str = errorState.message;
                ErrorBoxKt.ErrorBoxWithDetails(fillElement, errors, errorState.title, str, null, composer, 6, 16);
                composer.z();
            } else if (a10 instanceof BlockLoadState.ErrorState) {
                composer.L(2088993611);
                ErrorBoxKt.ErrorBox(androidx.compose.foundation.layout.i_2.a, null, null, ((BlockLoadState.ErrorState) a10).message, composer, 6);
                composer.z();
            } else {
                // Every other state, null included since instanceof is false for null, takes this
                // branch and draws no error box.
                composer.L(334442853);
                composer.z();
            }
        }
        return Unit.INSTANCE;
    }
}
