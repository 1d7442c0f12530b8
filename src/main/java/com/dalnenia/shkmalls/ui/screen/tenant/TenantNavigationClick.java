/*
 * Exposes two tenant screen navigation clicks as a Kotlin Function0. Kind 0 navigates the
 * TenantViewModel to ObveNexNavigation.MyProfile, and any other kind navigates to
 * ObveNexNavigation.SignIn. Each call sends one navigation request and returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.tenant;

import kotlin.jvm.functions.Function0;

import com.dalnenia.shkmalls.share.viewmodel.merchant.TenantViewModel;

import kotlin.Unit;

public final class TenantNavigationClick implements Function0<Unit> {

    public final int kind;
    public final TenantViewModel viewModel;

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0: return getMyProfile();
            default: return getSignIn();
        }
    }

    /**
     * kind is not validated, so only 0 reaches MyProfile; 1, -1 and any other value all choose
     * SignIn.
     */
    public TenantNavigationClick(TenantViewModel tenantViewModel, int kind) {
        this.kind = kind;
        this.viewModel = tenantViewModel;
    }

    private Unit getSignIn() {
        this.viewModel.navigate(TenantViewModel.ObveNexNavigation.SignIn.INSTANCE);
        return Unit.INSTANCE;
    }

    private Unit getMyProfile() {
        this.viewModel.navigate(TenantViewModel.ObveNexNavigation.MyProfile.INSTANCE);
        return Unit.INSTANCE;
    }
}
