/*
 * Packs five unrelated one-argument callbacks into one Function1 class: kind picks the branch and
 * target is cast to whatever that branch needs. Every branch returns Unit.INSTANCE, and a target
 * or argument of the wrong type for its kind fails with ClassCastException.
 */
package app.restaurant.ui;

import androidx.compose.runtime.MutableIntState;

import androidx.navigation.NavOptionsBuilder;

import app.di3.HttpClientLogger;

import app.campaign2.RedemptionConfirmed;

import app.campaign2.RewardsViewModel;

import cf.Unit;

import d0.LazyListScope;

import rf.Function1;

import sf.Intrinsics;

import ze.LogLevel;

public final class ActionLambda implements Function1 {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Upper 32 bits of the packed value
                int highBits = (int) (((A1.r_2) value).a >> 32);
                ((MutableIntState) target).setIntValue(highBits);
                // For example a = 0x0000000500000003 stores 5 in the state; the lower 32 bits are
                // dropped.
                return Unit.INSTANCE;
            case 1:
                // The receiver is only checked and not otherwise used; the work is done on target
                // with the fixed route pattern.
                NavOptionsBuilder navOptions = (NavOptionsBuilder) value;
                Intrinsics.f(navOptions, "$this$navigate");
                androidx.navigation.e_2.t((androidx.navigation.e_2) target, "BadDebtPaymentScreenNav/{badDebtReceipts}/{grossTotal}/{outstandingAmount}/{createSessionResponseGsonStr}", true);
                return Unit.INSTANCE;
            case 2:
                LazyListScope scope = (LazyListScope) value;
                Intrinsics.f(scope, "$this$LazyColumn");
                ((Function1) target).invoke(scope);
                return Unit.INSTANCE;
            case 3:
                boolean booleanValue = ((Boolean) value).booleanValue();
                // Wraps the flag in a RedemptionConfirmed event for the captured RewardsViewModel.
                RedemptionConfirmed redemptionConfirmed = new RedemptionConfirmed(booleanValue);
                ((RewardsViewModel) target).onEvent(redemptionConfirmed);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 3 lands here, installing an HttpClientLogger built
                // around target and setting e to LogLevel.ALL.
                ze.i_2 config = (ze.i_2) value;
                Intrinsics.f(config, "$this$install");
                config.c = new HttpClientLogger((cf.j_2) target);
                config.e = LogLevel.ALL;
                return Unit.INSTANCE;
        }
    }
}
