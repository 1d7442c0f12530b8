/*
 * Builds the LazyColumn content for the redeem-by-points screen from the current uiState. A close
 * button and the header always come first. After them comes either one error block or the points
 * section followed by the code-entry item. uiState is read once per invocation, and the item
 * lambdas receive the same MutableState objects held in the fields.
 */
package app.parking.redeem;

import androidx.compose.runtime.MutableState;

import parking.redeempoint.RedeemByPointState;
import app.state.BlockLoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambda;

import lazyscope.LazyListScope;

import lists.ListStringUtils;

public final class RedeemLazyContent implements Function1 {
    public final RedeemByPointState viewModel;
    public final MutableState uiState;
    public final MutableState pointsAmount;
    public final MutableState bonusAmount;
    public final MutableState inputText;
    public final MutableState inputError;
    public final MutableState codeText;
    public final MutableState codeEnabled;

    public RedeemLazyContent(
            RedeemByPointState viewModel,
            MutableState uiState,
            MutableState pointsAmount,
            MutableState bonusAmount,
            MutableState inputText,
            MutableState inputError,
            MutableState codeText,
            MutableState codeEnabled
    ) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.pointsAmount = pointsAmount;
        this.bonusAmount = bonusAmount;
        this.inputText = inputText;
        this.inputError = inputError;
        this.codeText = codeText;
        this.codeEnabled = codeEnabled;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // The receiver is checked for null before any item is added.
        Intrinsics.f(lazyListScope, "$this$LazyColumn");

        // The close button item is rebuilt on each run around the current view model, while the
        // header below reuses the shared lambda.
        ListStringUtils.item(lazyListScope, null, new ComposableLambda(1805182329, new CloseButtonItem(viewModel), true), 3);

        ListStringUtils.item(lazyListScope, null, RedeemHeaderHolder.headerItem, 3);

        BlockLoadState blockLoadState = (BlockLoadState) uiState.getValue();
        // ForgotPasswordErrorState is tested before ErrorState, so a state of that type always
        // gets the fuller ProductInfoItem box.
        if (blockLoadState instanceof BlockLoadState.ForgotPasswordErrorState) {
            ListStringUtils.item(lazyListScope, null, new ComposableLambda(1378158209,
                    new ProductInfoItem((BlockLoadState.ForgotPasswordErrorState) blockLoadState), true), 3);
        } else if (blockLoadState instanceof BlockLoadState.ErrorState) {
            ListStringUtils.item(lazyListScope, null, new ComposableLambda(-1480734216,
                    new ErrorItem((BlockLoadState.ErrorState) blockLoadState), true), 3);
        } else {
            ListStringUtils.item(lazyListScope, null, new ComposableLambda(-983469480,
                    new PointsSection(pointsAmount, bonusAmount), true), 3);

            ListStringUtils.item(lazyListScope, null, new ComposableLambda(872579329,
                    new CodeInputItem(viewModel, inputText, inputError, codeText, codeEnabled), true), 3);
        }

        return Unit.INSTANCE;
    }
}
