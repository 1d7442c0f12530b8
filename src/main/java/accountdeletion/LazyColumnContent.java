/*
 * Fills the delete-account lazy column with five items in a fixed order: header, subheader,
 * account and password item, reason list, footer. The outer three come from
 * DeleteAccountScreenSingletons. The middle two are built on each call of m from the view model,
 * holders, reason list and sheet state captured in the constructor, each wrapped in A0.d_2 under
 * its own key.
 */
package accountdeletion;

import J0.B_2;

import L0.g1_2;

import androidx.compose.runtime.p0_2;

import app.fenlatro.SettingsViewModel;

import cf.E_2;

import java.util.List;

public final class LazyColumnContent implements rf.l_2 {
    public final SettingsViewModel $viewModel;
    public final B_2 $listState;
    public final Z.i_2 $scrollState;
    public final p0_2 $accountInfo$delegate;
    public final p0_2 $passwordText$delegate;
    public final p0_2 $isEnabled$delegate;
    public final p0_2 $errorState$delegate;
    public final List $reasons;
    public final J0.m_2 $sheetState;
    public final Z.i_2 $focusRequester;
    public final p0_2 $reasonText$delegate;
    public final p0_2 $selectedReason$delegate;

    public LazyColumnContent(SettingsViewModel viewModel, B_2 listState, Z.i_2 scrollState, p0_2 accountInfo, p0_2 passwordText,
            p0_2 isEnabled, p0_2 errorState, List reasons, J0.m_2 sheetState, Z.i_2 focusRequester, p0_2 reasonText,
            p0_2 selectedReason) {
        this.$viewModel = viewModel;
        this.$listState = listState;
        this.$scrollState = scrollState;
        this.$accountInfo$delegate = accountInfo;
        this.$passwordText$delegate = passwordText;
        this.$isEnabled$delegate = isEnabled;
        this.$errorState$delegate = errorState;
        $reasons = reasons;
        $sheetState = sheetState;
        $focusRequester = focusRequester;
        $reasonText$delegate = reasonText;
        $selectedReason$delegate = selectedReason;
    }

    @Override
    public final Object m(Object scopeArg) {
        d0.B_2 scope = (d0.B_2) scopeArg;
        sf.l_2.f(scope, "$this$LazyColumn");
        // Items appear in the order of these calls, so moving a call moves its item on screen.
        g1_2.b(scope, null, DeleteAccountScreenSingletons.headerItem, 3);
        g1_2.b(scope, null, DeleteAccountScreenSingletons.subheaderItem, 3);
        SettingsViewModel viewModel = this.$viewModel;
        p0_2 isEnabled = this.$isEnabled$delegate;
        p0_2 errorState = this.$errorState$delegate;
        B_2 listState = this.$listState;
        Z.i_2 scrollState = this.$scrollState;
        p0_2 accountInfo = this.$accountInfo$delegate;
        p0_2 passwordText = this.$passwordText$delegate;
        // Only the password-related holders reach AccountInfoItem; the reason holders, sheet state
        // and reason list go to ReasonListItem instead.
        AccountInfoItem accountInfoItem = new AccountInfoItem(viewModel, listState, scrollState, accountInfo, passwordText, isEnabled, errorState);
        g1_2.b(scope, null, new A0.d_2(-250534773, accountInfoItem, true), 3);
        p0_2 selectedReason = $selectedReason$delegate;
        List reasons = $reasons;
        J0.m_2 sheetState = $sheetState;
        Z.i_2 focusRequester = $focusRequester;
        p0_2 reasonText = $reasonText$delegate;
        // The focusRequester field is passed as ReasonListItem's fourth argument, which that class
        // stores as $scrollState and hands to showReasonList in the scroll-state position.
        ReasonListItem reasonListItem = new ReasonListItem(reasons, sheetState, viewModel, focusRequester, reasonText, selectedReason);
        g1_2.b(scope, null, new A0.d_2(-192552500, reasonListItem, true), 3);
        g1_2.b(scope, null, DeleteAccountScreenSingletons.footerItem, 3);
        return E_2.a;
    }
}
