/*
 * Calls the tenant payment result sheet's close routine with the captured z_2 value and boolean
 * flag. Both branches of the index switch make the same call, so the case index does not change
 * what happens, and every call returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.payment;

import app.function.NoArgAction;

import kotlin.Unit;

import kotlinx.coroutines.z_2;

public final class TenantPaymentResultCloseHandler implements NoArgAction {
    public final int caseIndex;
    public final z_2 scope;
    public final boolean flag;

    public TenantPaymentResultCloseHandler(z_2 scope, boolean z, int i) {
        this.caseIndex = i;
        this.scope = scope;
        this.flag = z;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                TenantPaymentResultBottomSheetKt._access$TenantPaymentResultBottomSheet$close(this.scope, this.flag);
                return Unit.INSTANCE;
            default:
                TenantPaymentResultBottomSheetKt._access$TenantPaymentResultBottomSheet$close(this.scope, this.flag);
                return Unit.INSTANCE;
        }
    }
}
