/*
 * Provides the BoxScope content for a full-page loading box on the reward redeem page. It lays out
 * a ModalSheet whose list is built by a remembered TutorialListLambda, then an error box chosen
 * from the shared load state. All inputs are captured at construction, and the MutableStates are
 * read on each invocation, so writes to them recompose this content.
 */
package app.reward.redeem;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.lazy.ModalSheetKt;
import app.payment.expiry.ExpiryDate;
import app.payment3.RewardRedeemBase;
import app.result.RewardRedeemDetailModel;
import app.state.load.BlockLoadState;
import app.theme.AppDimens;
import app.ui.base.ErrorBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FullPageBlockLambda implements Function3 {
    public final LazyListState listState;
    public final RewardRedeemDetailModel model;
    public final ExpiryDate expiryDate;
    public final MutableState paymentVisible;
    public final MutableState walletCard;
    public final MutableState paymentSelected;
    public final RewardRedeemBase viewModel;
    public final MutableState loadState;

    public FullPageBlockLambda(LazyListState lazyListState, RewardRedeemDetailModel rewardRedeemDetailModel, ExpiryDate expiryDate, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, RewardRedeemBase rewardRedeemBase, MutableState mutableState4) {
        this.listState = lazyListState;
        this.model = rewardRedeemDetailModel;
        this.expiryDate = expiryDate;
        this.paymentVisible = mutableState;
        this.walletCard = mutableState2;
        this.paymentSelected = mutableState3;
        this.viewModel = rewardRedeemBase;
        this.loadState = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$FullPageBlockLoadingBox");
        // The body is skipped only when the flags masked with 17 equal 16 and the composer allows
        // skipping. For example, flags 16 skip, while flags 17 or 0 compose the content.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillMaxSize = SizeKt.a;
            float screenPadding = AppDimens.ScreenPadding;
            // The same ScreenPadding is used on all four sides of the sheet content.
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(screenPadding, screenPadding, screenPadding, screenPadding);
            composer.startReplaceableGroup(-1224400529);
            RewardRedeemDetailModel rewardRedeemDetailModel = this.model;
            boolean changed = composer.changedInstance(rewardRedeemDetailModel);
            ExpiryDate expiryDate = this.expiryDate;
            // Instances of the model, the expiry date and the view model are compared by identity,
            // while the three states use changed. A plain OR keeps every check recording its slot.
            boolean z = changed | composer.changedInstance(expiryDate) | composer.changed(this.paymentVisible) | composer.changed(this.walletCard) | composer.changed(this.paymentSelected);
            RewardRedeemBase rewardRedeemBase = this.viewModel;
            boolean z2 = z | composer.changedInstance(rewardRedeemBase);
            Object rememberedValue = composer.rememberedValue();
            // The list builder is recreated whenever any captured input changes, so the sheet
            // never holds stale states or a stale model.
            if (z2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TutorialListLambda(rewardRedeemDetailModel, expiryDate, rewardRedeemBase, this.paymentVisible, this.walletCard, this.paymentSelected);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            // The sheet is emitted before any error box, so an error box drawn later in the box
            // appears above the list.
            ModalSheetKt.ModalSheet(fillMaxSize, this.listState, contentPadding, false, null, null, null, false, null, function1, composer, 390, 504);
            BlockLoadState blockLoadState = (BlockLoadState) this.loadState.getValue();
            // A ForgotPasswordErrorState shows its item list, action and title in an error list
            // box filling the same bounds.
            if (blockLoadState instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.startReplaceableGroup(-2006550269);
                BlockLoadState.ForgotPasswordErrorState errorState = (BlockLoadState.ForgotPasswordErrorState) blockLoadState;
                List<String> items = errorState.items;
                String title = errorState.title;
                ErrorBoxKt.ErrorListActionBox(fillMaxSize, items, errorState.action, title, null, composer, 6, 16);
                composer.endReplaceableGroup();
            } else if (blockLoadState instanceof BlockLoadState.ErrorState) {
                composer.startReplaceableGroup(-2006541087);
                ErrorBoxKt.NoDataActionBox(fillMaxSize, null, null, ((BlockLoadState.ErrorState) blockLoadState).message, composer, 6);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-2073081201);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
