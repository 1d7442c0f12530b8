/*
 * Renders the reason-selection item. It converts the SettingEvent list into ReasonOption values,
 * then passes them to ReasonScreens.showReasonList together with the current selection and reason
 * text. Typed text goes into the reasonText holder through a StateSetter, and taps go through a
 * ReasonClickHandler that reads the same holder when it builds an OthersEvent. Both handlers are
 * stored in the composer: the setter is created once, while the click handler is rebuilt when
 * composer.n reports a changed sheet state or view model.
 */
package accountdeletion;

import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.p0_2;

import app.fenlatro.SettingsViewModel;

import app.feedback.ui.ReasonScreens;

import app.settings.SettingEvent;

import app.theme.AppDimens;

import cf.E_2;

import df.o_2;

import java.util.ArrayList;
import java.util.List;

import rf.q_2;

import unnamed.ReasonOption;

public final class ReasonListItem implements q_2 {
    public final List<SettingEvent> $reasons;
    public final J0.m_2 $sheetState;
    public final SettingsViewModel $viewModel;
    public final Z.i_2 $scrollState;
    public final p0_2<String> $reasonText$delegate;
    public final p0_2<ReasonOption> $selectedReason$delegate;

    public ReasonListItem(List<? extends SettingEvent> reasons, J0.m_2 sheetState, SettingsViewModel viewModel, Z.i_2 scrollState,
            p0_2<String> reasonText, p0_2<ReasonOption> selectedReason) {
        this.$reasons = (List<SettingEvent>) reasons;
        this.$sheetState = sheetState;
        this.$viewModel = viewModel;
        this.$scrollState = scrollState;
        this.$reasonText$delegate = reasonText;
        this.$selectedReason$delegate = selectedReason;
    }

    @Override
    public final Object g(Object itemScopeArg, Object composerArg, Object changedArg) {
        d0.c_2 itemScope = (d0.c_2) itemScopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(itemScope, "$this$item");
        // When the changed bits masked with 0x11 equal 16 and composer.C() returns true, only
        // composer.f() runs and the list is not shown.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a,
                    AppDimens.screenHorizontalPadding, 0.0F, 2);
            Iterable<SettingEvent> reasons = (Iterable) this.$reasons;
            // options keeps the input order with exactly one entry per reason, so an empty reasons
            // list gives an empty options list.
            ArrayList options = new ArrayList<>(o_2.r(reasons, 10));
            for (SettingEvent reason : reasons) {
                sf.l_2.f(reason, "<this>");
                ReasonOption option;
                // The mapping tests subclasses: OthersEvent becomes OthersReason and its text is
                // not carried over, and any SettingEvent subtype not listed here throws cf.l_2.
                if (reason instanceof SettingEvent.AccountNoLongerInUse) {
                    option = ReasonOption.AccountNoLongerInUse;
                } else if (reason instanceof SettingEvent.BadExperienceWithApp) {
                    option = ReasonOption.BadExperienceWithApp;
                } else if (reason instanceof SettingEvent.ChangeOfRegisteredPhoneNumber) {
                    option = ReasonOption.ChangeOfRegisteredPhoneNumber;
                } else if (reason instanceof SettingEvent.DuplicateAccounts) {
                    option = ReasonOption.DuplicateAccounts;
                } else if (reason instanceof SettingEvent.OthersEvent) {
                    option = ReasonOption.OthersReason;
                } else {
                    if (!(reason instanceof SettingEvent.PersonalReason)) {
                        throw new cf.l_2(0);
                    }
                    option = ReasonOption.PersonalReason;
                }
                options.add(option);
            }
            composer.L(5004770);
            Object reasonTextSetter = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            p0_2<String> reasonText = this.$reasonText$delegate;
            // StateSetter variant 0 only writes the text holder, which never changes for this
            // item, so it is built only when the slot is empty.
            if (reasonTextSetter == empty) {
                reasonTextSetter = new StateSetter(0, reasonText);
                composer.A(reasonTextSetter);
            }
            rf.l_2 onReasonTextChange = (rf.l_2) reasonTextSetter;
            composer.z();
            composer.L(-1224400529);
            J0.m_2 sheetState = this.$sheetState;
            boolean sheetStateChanged = composer.n(sheetState);
            SettingsViewModel viewModel = this.$viewModel;
            // The non-short-circuit | makes composer.n run for both sheetState and viewModel on
            // every call; with ||, a true first result would skip the second call.
            boolean anyChanged = sheetStateChanged | composer.n(viewModel);
            Object clickHandler = composer.i();
            p0_2<ReasonOption> selectedReason = this.$selectedReason$delegate;
            if (anyChanged || clickHandler == empty) {
                clickHandler = new ReasonClickHandler(sheetState, viewModel, selectedReason, reasonText);
                composer.A(clickHandler);
            }
            rf.l_2 onReasonClick = (rf.l_2) clickHandler;
            composer.z();
            // Selection and text are read here on each call, so the list shows whatever the
            // holders contain when g runs.
            ReasonScreens.showReasonList(modifier, options, onReasonTextChange, onReasonClick, selectedReason.getValue(), reasonText.getValue(), $scrollState, composer, 1573254);
        }
        return E_2.a;
    }
}
