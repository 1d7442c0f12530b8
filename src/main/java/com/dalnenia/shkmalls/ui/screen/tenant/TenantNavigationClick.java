package com.dalnenia.shkmalls.ui.screen.tenant;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.merchant.TenantViewModel;

import kotlin.Unit;

/**
 * Kind 0 navigates to MyProfile and every other kind navigates to SignIn. Both go through
 * navigate, and no input is sent.
 */
public final class TenantNavigationClick implements NoArgAction {

    public final int kind;
    public final TenantViewModel viewModel;

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: return getMyProfile();
            default: return getSignIn();
        }
    }

    public TenantNavigationClick(TenantViewModel tenantViewModel, int kind) {
        this.kind = kind;
        this.viewModel = tenantViewModel;
    }

    private Unit getSignIn() {
        TenantViewModel.ObveNexNavigation.SignIn signIn = TenantViewModel.ObveNexNavigation.SignIn.instance;
        this.viewModel.navigate(signIn);
        return Unit.INSTANCE;
    }

    private Unit getMyProfile() {
        TenantViewModel.ObveNexNavigation.MyProfile myProfile = TenantViewModel.ObveNexNavigation.MyProfile.instance;
        this.viewModel.navigate(myProfile);
        return Unit.INSTANCE;
    }
}
