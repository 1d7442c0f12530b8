/*
 * Binds one PersonalisedBanner to a tenant view model click handler. On invoke, kind 0 sends a
 * ClickContentItem input and any other kind sends a ClickProvider input. Each input is built fresh
 * around the same item, passed to createInput, and Unit is returned.
 */
package com.dalnenia.shkmalls.ui.screen.tenant;

import app.config.PersonalisedBanner;
import kotlin.jvm.functions.Function0;

import com.dalnenia.shkmalls.share.viewmodel.merchant.TenantViewModel;

import kotlin.Unit;

public final class TenantOffersClick implements Function0<Unit> {

    public final int kind;
    public final TenantViewModel viewModel;
    public final PersonalisedBanner item;

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.createInput(new TenantViewModel.ObveNexInput.ClickContentItem(this.item));
                return Unit.INSTANCE;
            default:
                this.viewModel.createInput(new TenantViewModel.ObveNexInput.ClickProvider(this.item));
                return Unit.INSTANCE;
        }
    }

    /**
     * The item is captured in a final field at construction, so every click reports that same
     * banner instance.
     */
    public TenantOffersClick(TenantViewModel viewModel, PersonalisedBanner item, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }
}
