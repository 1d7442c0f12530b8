/*
 * Runs the action for one tapped settings option. The option is compared against each
 * SettingOption singleton, and a match sends the corresponding SettingsViewModel event. Privacy
 * policy, terms of use and about first store a string resource id in alertMessage. Logout sends no
 * event and only sets showAlert to true. An option matching none of the checks changes nothing,
 * and the method still returns E_2.a.
 */
package app.setting.screen;

import androidx.compose.runtime.MutableState;

import cf.E_2;

import settings.SettingOption;
import settings.SettingsViewModel;
import settings.SettingsViewModelImpl;

/**
 * Each dispatch casts viewModel to SettingsViewModelImpl, so a different SettingsViewModel
 * implementation causes a ClassCastException on the first matching option.
 */
public final class ActionDispatcher implements rf.a_2 {
    public final SettingOption option;
    public final SettingsViewModel viewModel;
    public final MutableState alertMessage;
    public final MutableState showAlert;

    public ActionDispatcher(SettingOption option, SettingsViewModel viewModel, MutableState alertMessage, MutableState showAlert) {
        this.option = option;
        this.viewModel = viewModel;
        this.alertMessage = alertMessage;
        this.showAlert = showAlert;
    }

    @Override
    public final Object b() {
        SettingOption.Profile profile = SettingOption.Profile.INSTANCE;
        SettingOption option = this.option;
        boolean isProfile = sf.l_2.a(option, profile);
        SettingsViewModel viewModel = this.viewModel;
        if (isProfile) {
            SettingsViewModel.Event.OpenProfile openProfile = SettingsViewModel.Event.OpenProfile.INSTANCE;
            ((SettingsViewModelImpl) viewModel).onEvent(openProfile);
        }
        // The checks are separate ifs, not an else chain, so every comparison below runs even
        // after an earlier match.
        if (sf.l_2.a(option, SettingOption.Language.INSTANCE)) {
            SettingsViewModel.Event.OpenLanguage openLanguage = SettingsViewModel.Event.OpenLanguage.INSTANCE;
            ((SettingsViewModelImpl) viewModel).onEvent(openLanguage);
        }
        if (sf.l_2.a(option, SettingOption.Notifications.INSTANCE)) {
            SettingsViewModel.Event.OpenNotifications openNotifications = SettingsViewModel.Event.OpenNotifications.INSTANCE;
            ((SettingsViewModelImpl) viewModel).onEvent(openNotifications);
        }
        boolean isPrivacyPolicy = sf.l_2.a(option, SettingOption.PrivacyPolicy.INSTANCE);
        MutableState alertMessage = this.alertMessage;
        if (isPrivacyPolicy) {
            // The resource id is written before the event is sent.
            alertMessage.setValue(2131953325);
            SettingsViewModel.Event.OpenPrivacyPolicy openPrivacyPolicy = SettingsViewModel.Event.OpenPrivacyPolicy.INSTANCE;
            ((SettingsViewModelImpl) viewModel).onEvent(openPrivacyPolicy);
        }
        if (sf.l_2.a(option, SettingOption.Faq.INSTANCE)) {
            SettingsViewModel.Event.OpenFaq openFaq = SettingsViewModel.Event.OpenFaq.INSTANCE;
            ((SettingsViewModelImpl) viewModel).onEvent(openFaq);
        }
        if (sf.l_2.a(option, SettingOption.TermsOfUse.INSTANCE)) {
            alertMessage.setValue(2131953344);
            SettingsViewModel.Event.OpenTermsOfUse openTermsOfUse = SettingsViewModel.Event.OpenTermsOfUse.INSTANCE;
            ((SettingsViewModelImpl) viewModel).onEvent(openTermsOfUse);
        }
        // The only branch that touches showAlert, and the only matched option that sends no view
        // model event.
        if (sf.l_2.a(option, SettingOption.Logout.INSTANCE)) {
            showAlert.setValue(Boolean.TRUE);
        }
        if (sf.l_2.a(option, SettingOption.About.INSTANCE)) {
            alertMessage.setValue(2131953340);
            SettingsViewModel.Event.OpenAbout openAbout = SettingsViewModel.Event.OpenAbout.INSTANCE;
            ((SettingsViewModelImpl) viewModel).onEvent(openAbout);
        }
        if (sf.l_2.a(option, SettingOption.ContactUs.INSTANCE)) {
            SettingsViewModel.Event.OpenContactUs openContactUs = SettingsViewModel.Event.OpenContactUs.INSTANCE;
            ((SettingsViewModelImpl) viewModel).onEvent(openContactUs);
        }
        return E_2.a;
    }
}
