/*
 * Fills a LazyColumn scope with one row per SettingOption in the items state. Each row is rendered
 * by a SettingsListItem that receives the screen's shared context, intent, biometric prompt
 * objects, session, view model, activity, and dialog and selection states. The list is read from
 * items when this builder runs, so rows follow its order, and an empty list adds no rows. The
 * items state itself is also handed to every row, along with the option it renders.
 */
package app.setting.screen;

import L0.g1_2;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import cf.E_2;

import d0.B_2;

import java.util.List;

import rf.l_2;

import session.SessionManager;

import settings.SettingOption;
import settings.SettingsViewModel;

public final class LazyListBuilder implements l_2 {
    public final MutableState items;
    public final Context context;
    public final Intent intent;
    public final p.l_2 biometricPrompt;
    public final p.l_2.d_2 promptInfo;
    public final SessionManager session;
    public final SettingsViewModel viewModel;
    public final FragmentActivity activity;
    public final MutableState busy;
    public final MutableState dialog;
    public final MutableState snackbarMessage;
    public final MutableState selectedLanguage;
    public final MutableState selectedRegion;

    public LazyListBuilder(MutableState items, Context context, Intent intent, p.l_2 biometricPrompt, p.l_2.d_2 promptInfo, SessionManager session, SettingsViewModel viewModel, FragmentActivity activity, MutableState busy, MutableState dialog, MutableState snackbarMessage, MutableState selectedLanguage, MutableState selectedRegion) {
        this.items = items;
        this.context = context;
        this.intent = intent;
        this.biometricPrompt = biometricPrompt;
        this.promptInfo = promptInfo;
        this.session = session;
        this.viewModel = viewModel;
        this.activity = activity;
        this.busy = busy;
        this.dialog = dialog;
        this.snackbarMessage = snackbarMessage;
        this.selectedLanguage = selectedLanguage;
        this.selectedRegion = selectedRegion;
    }

    @Override
    public final Object m(Object scopeArg) {
        B_2 lazyColumn = (B_2) scopeArg;
        sf.l_2.f(lazyColumn, "$this$LazyColumn");
        MutableState items = this.items;
        // The unchecked cast means a non-List value fails here, and an element that is not a
        // SettingOption fails as the loop reads it.
        for (SettingOption option : (List<SettingOption>) items.getValue()) {
            // These locals only copy fields, so every row shares the same objects and states. Only
            // option differs between rows.
            Context context = this.context;
            Intent intent = this.intent;
            p.l_2 biometricPrompt = this.biometricPrompt;
            p.l_2.d_2 promptInfo = this.promptInfo;
            SettingsViewModel viewModel = this.viewModel;
            FragmentActivity activity = this.activity;
            MutableState busy = this.busy;
            MutableState dialog = this.dialog;
            MutableState snackbarMessage = this.snackbarMessage;
            MutableState selectedRegion = this.selectedRegion;
            SessionManager session = this.session;
            MutableState selectedLanguage = this.selectedLanguage;
            // The argument order differs from this class's constructor: session comes before
            // viewModel, and items is passed last.
            SettingsListItem content = new SettingsListItem(option, context, intent, biometricPrompt, promptInfo, session, viewModel, activity, busy, dialog, snackbarMessage, selectedLanguage, selectedRegion, items);
            // Each row wraps its own SettingsListItem in a new A0.d_2. Rows are added in the
            // loop's order, one call per option.
            g1_2.b(lazyColumn, null, new A0.d_2(-922646328, content, true), 3);
        }
        return E_2.a;
    }
}
