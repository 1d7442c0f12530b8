/*
 * Renders one lazy-list item that shows the account user's full name and member id beside a
 * password field, through ReasonScreens.showPasswordFields. Each call of g reads the account,
 * password text, enabled flag and warning from the p0_2 holders given to the constructor, so the
 * item shows what those holders contain at that moment. Two handlers are kept in the composer
 * between calls: a ReasonTextChangeHandler that writes typed text to the password holder and the
 * view model, and a DispatchingAction built over the enabled holder.
 */
package accountdeletion;

import J0.B_2;

import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import app.advertise.User;
import app.fenlatro.SettingsViewModel;
import app.feedback.ui.ReasonScreens;
import app.login2.DispatchingAction;
import app.theme.AppDimens;

import cf.E_2;

import rf.q_2;

public final class AccountInfoItem implements q_2 {
    public final SettingsViewModel $viewModel;
    public final B_2 $listState;
    public final Z.i_2 $scrollState;
    public final p0_2 $accountInfo$delegate;
    public final p0_2<String> $passwordText$delegate;
    public final p0_2<Boolean> $isEnabled$delegate;
    public final p0_2 $errorState$delegate;

    public AccountInfoItem(SettingsViewModel viewModel, B_2 listState, Z.i_2 scrollState, p0_2 accountInfo, p0_2 passwordText,
            p0_2 isEnabled, p0_2 errorState) {
        this.$viewModel = viewModel;
        this.$listState = listState;
        this.$scrollState = scrollState;
        this.$accountInfo$delegate = accountInfo;
        this.$passwordText$delegate = passwordText;
        this.$isEnabled$delegate = isEnabled;
        this.$errorState$delegate = errorState;
    }

    @Override
    public final Object g(Object itemScopeArg, Object composerArg, Object changedArg) {
        d0.c_2 itemScope = (d0.c_2) itemScopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(itemScope, "$this$item");
        // When the changed bits masked with 0x11 equal 16 and composer.C() returns true, only
        // composer.f() runs and showPasswordFields is not called.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            u1_2 accountInfo = this.$accountInfo$delegate;
            User user = (User) accountInfo.getValue();
            String noMessage = null;
            String fullName;
            if (user != null) {
                fullName = user.userName.fullName;
            } else {
                fullName = null;
            }
            // A null user, a null full name or a null member id each becomes an empty string, so
            // the screen never gets null for either field; a user whose memberId is null shows ""
            // as the id.
            String memberId = "";
            String userName = fullName == null ? "" : fullName;
            User currentUser = (User) accountInfo.getValue();
            String currentMemberId;
            if (currentUser != null) {
                currentMemberId = currentUser.memberId;
            } else {
                currentMemberId = null;
            }
            if (currentMemberId != null) {
                memberId = currentMemberId;
            }
            p0_2<String> passwordText = this.$passwordText$delegate;
            String password = passwordText.getValue();
            u1_2 isEnabled = this.$isEnabled$delegate;
            boolean enabled = (Boolean) isEnabled.getValue();
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a,
                    AppDimens.screenHorizontalPadding, 0.0F, 2);
            String label = C0.m_2.q(2131953307, composer);
            SettingsViewModel.Warning warning = (SettingsViewModel.Warning) this.$errorState$delegate.getValue();
            // hasError is true only when a warning exists and its getMessage() is non-null; a
            // warning with a null message counts as no error.
            boolean hasError = (warning != null ? warning.getMessage() : noMessage) != null;
            composer.L(-1633490746);
            SettingsViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composer.n(viewModel);
            Object inputHandler = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The password handler is rebuilt only when composer.n reports a different view model
            // or composer.i() returns the empty marker, so the stored handler always points at the
            // current view model.
            if (viewModelChanged || inputHandler == empty) {
                inputHandler = new ReasonTextChangeHandler(viewModel, passwordText);
                composer.A(inputHandler);
            }
            rf.l_2 onInput = (rf.l_2) inputHandler;
            Object toggleHandler = a8.i_2.b(5004770, composer);
            // The toggle handler captures only the isEnabled holder, so it is created once, when
            // the slot is still empty, and reused on every later call.
            if (toggleHandler == empty) {
                toggleHandler = new DispatchingAction(3, isEnabled);
                composer.A(toggleHandler);
            }
            rf.l_2 onToggle = (rf.l_2) toggleHandler;
            composer.z();
            ReasonScreens.showPasswordFields(modifier, userName, memberId, onInput, password, onToggle, enabled, $listState, label, $scrollState, hasError, composer, 818085894, 0);
        }
        return E_2.a;
    }
}
