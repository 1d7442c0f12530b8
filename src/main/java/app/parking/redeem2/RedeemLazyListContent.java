/*
 * Fills the redeem LazyColumn with four items, in call order: close button, shared header, points
 * display and form. Each item lambda captures the view model or the states it needs and is wrapped
 * in A0.d_2 under its own constant key. The header reuses the static headerLambda instead of
 * building a new wrapper.
 */
package app.parking.redeem2;

import L0.g1_2;

import androidx.compose.runtime.MutableState;

import app.parking.redeemspending.RedeemViewModel;

import d0.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemLazyListContent implements Function1 {
    public final RedeemViewModel viewModel;
    public final MutableState pointsState;
    public final MutableState picTextState;
    public final MutableState tncTextState;
    public final MutableState passwordState;
    public final MutableState flagState;

    public RedeemLazyListContent(RedeemViewModel viewModel, MutableState pointsState, MutableState picTextState, MutableState tncTextState, MutableState passwordState, MutableState flagState) {
        this.viewModel = viewModel;
        this.pointsState = pointsState;
        this.picTextState = picTextState;
        this.tncTextState = tncTextState;
        this.passwordState = passwordState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object arg) {
        B_2 scope = (B_2) arg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        RedeemViewModel viewModel = this.viewModel;
        CloseButtonItem closeButtonItem = new CloseButtonItem(viewModel);
        g1_2.b(scope, null, new A0.d_2(1005421391, closeButtonItem, true), 3);
        g1_2.b(scope, null, RedeemHeaderComposables.headerLambda, 3);
        MutableState pointsState = this.pointsState;
        PointsItem pointsItem = new PointsItem(pointsState);
        g1_2.b(scope, null, new A0.d_2(180979335, pointsItem, true), 3);
        MutableState passwordState = this.passwordState;
        MutableState flagState = this.flagState;
        MutableState picTextState = this.picTextState;
        MutableState tncTextState = this.tncTextState;
        // RedeemFormItem takes its states by position. Its pointsState, picTextState, tncTextState
        // and flagState fields therefore receive this class's picTextState, tncTextState,
        // passwordState and flagState, and this class's pointsState reaches only PointsItem.
        RedeemFormItem formItem = new RedeemFormItem(viewModel, picTextState, tncTextState, passwordState, flagState);
        g1_2.b(scope, null, new A0.d_2(-1534619256, formItem, true), 3);
        return Unit.INSTANCE;
    }
}
