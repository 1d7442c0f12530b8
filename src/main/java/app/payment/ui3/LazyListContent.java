/*
 * Fills the verify screen's LazyColumn with four rows in fixed order: the shared loading item, the
 * sent-code message from CounterItem, the resend status from StatusItem and the PIN field from
 * SearchInputItem. It holds no state of its own; each field is handed in by LoadingBoxContent2 and
 * passed on to the row that needs it, so the rows read and write the same MutableState instances.
 */
package app.payment.ui3;

import L0.g1_2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.payment.pinsetup.VerifyViewModel;
import app.share.usermobiledata.UserMobileData;
import e1.D1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListContent implements Function1 {
    public final UserMobileData userMobileData;
    public final o1.b_2 clickableText;
    public final VerifyViewModel viewModel;
    public final MutableState showClickableState;
    public final MutableState textArgumentState;
    public final J0.m_2 focusManager;
    public final MutableState inputState;
    public final D1_2 keyboardController;
    public final Z.i_2 interactionSource;
    public final J0.B_2 focusRequester;
    public final State errorState;

    public LazyListContent(J0.m_2 focusManager, J0.B_2 focusRequester,
      Z.i_2 interactionSource, MutableState showClickableState, MutableState textArgumentState, MutableState inputState,
      State errorState, D1_2 keyboardController, UserMobileData userMobileData, o1.b_2 clickableText, VerifyViewModel viewModel) {
        this.userMobileData = userMobileData;
        this.clickableText = clickableText;
        this.viewModel = viewModel;
        this.showClickableState = showClickableState;
        this.textArgumentState = textArgumentState;
        this.focusManager = focusManager;
        this.inputState = inputState;
        this.keyboardController = keyboardController;
        this.interactionSource = interactionSource;
        this.focusRequester = focusRequester;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope lambdaItem = (LazyListScope) o;
        Intrinsics.checkNotNullParameter(lambdaItem, "$this$LazyColumn");
        // Each g1_2.b call appends one item, so the call order here is the on-screen order from
        // top to bottom.
        g1_2.b(lambdaItem, null, LoadingItemContent.loadingItemLambda, 3);
        // The row lambdas are built afresh on every invoke and capture the current field values;
        // CounterItem needs only the user data.
        g1_2.b(lambdaItem, null, new A0.d_2(986695993, new CounterItem(this.userMobileData), true), 3);
        g1_2.b(lambdaItem, null, new A0.d_2(1005122746, new StatusItem(this.clickableText, this.viewModel, this.showClickableState, this.textArgumentState), true), 3);
        // inputState and errorState reach only this row, just as showClickableState and
        // textArgumentState reach only StatusItem.
        g1_2.b(lambdaItem, null, new A0.d_2(1023549499, new SearchInputItem(this.viewModel, this.focusManager, this.inputState, this.keyboardController, this.interactionSource, this.focusRequester, this.errorState), true), 3);
        return Unit.INSTANCE;
    }
}
