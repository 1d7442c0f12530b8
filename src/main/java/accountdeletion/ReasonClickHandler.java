/*
 * Handles a tap on a reason option. It toggles the selected reason, calls s(false) on the sheet
 * state, then maps the tapped option to a SettingEvent and sends it to the view model inside a
 * ClickReason action. The view model is cast to SettingDeleteAccountConfirmationViewModelImpl, so
 * any other SettingsViewModel fails with ClassCastException at that line.
 */
package accountdeletion;

import androidx.compose.runtime.p0_2;

import app.fenlatro.SettingDeleteAccountConfirmationViewModelImpl;
import app.fenlatro.SettingsViewModel;

import app.settings.SettingEvent;

import cf.E_2;

import unnamed.ReasonOption;

public final class ReasonClickHandler implements rf.l_2 {
    public final J0.m_2 $sheetState;
    public final SettingsViewModel $viewModel;
    public final p0_2 $selectedReason$delegate;
    public final p0_2 $reasonText$delegate;

    public ReasonClickHandler(J0.m_2 sheetState, SettingsViewModel viewModel, p0_2 selectedReason, p0_2 reasonText) {
        this.$sheetState = sheetState;
        this.$viewModel = viewModel;
        this.$selectedReason$delegate = selectedReason;
        this.$reasonText$delegate = reasonText;
    }

    @Override
    public final Object m(Object reasonArg) {
        ReasonOption reason = (ReasonOption) reasonArg;
        sf.l_2.f(reason, "onClickedReason");
        p0_2 selectedReason = this.$selectedReason$delegate;
        // Clicking the selected reason again clears the selection
        selectedReason.setValue((ReasonOption) selectedReason.getValue() != reason ? reason : null);
        // The event below is built from the tapped option, not from the holder, so it is sent even
        // when the tap has just cleared the selection.
        $sheetState.s(false);
        String reasonText = (String) $reasonText$delegate.getValue();
        // Options map to events by ordinal: 0 ChangeOfRegisteredPhoneNumber, 1 DuplicateAccounts,
        // 2 AccountNoLongerInUse, 3 PersonalReason, 4 BadExperienceWithApp, 5 OthersEvent with the
        // current reason text, and any other ordinal throws cf.l_2. Reordering the ReasonOption
        // constants changes which event is sent.
        int ordinal = reason.ordinal();
        SettingEvent event;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new cf.l_2(0);
                            }
                            // A null reason text is sent as an empty string, so OthersEvent never
                            // carries null.
                            String text = reasonText == null ? "" : reasonText;
                            event = new SettingEvent.OthersEvent(text);
                        } else {
                            event = SettingEvent.BadExperienceWithApp.INSTANCE;
                        }
                    } else {
                        event = SettingEvent.PersonalReason.INSTANCE;
                    }
                } else {
                    event = SettingEvent.AccountNoLongerInUse.INSTANCE;
                }
            } else {
                event = SettingEvent.DuplicateAccounts.INSTANCE;
            }
        } else {
            event = SettingEvent.ChangeOfRegisteredPhoneNumber.INSTANCE;
        }
        SettingsViewModel.Action.ClickReason action = new SettingsViewModel.Action.ClickReason(event);
        ((SettingDeleteAccountConfirmationViewModelImpl) $viewModel).handleInput(action);
        return E_2.a;
    }
}
