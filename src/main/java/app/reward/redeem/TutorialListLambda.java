/*
 * LazyColumn builder that adds one item to the list. The item's body is a TutorialItemLambda over
 * the captured model, expiry date, view model and three payment states. A new item body is built
 * each time the list content is rebuilt, so the item always sees the states captured here.
 */
package app.reward.redeem;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.compose.node.ListStringUtils;
import app.payment.expiry.ExpiryDate;
import app.payment3.RewardRedeemBase;
import app.result.RewardRedeemDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialListLambda implements Function1 {
    public final RewardRedeemDetailModel model;
    public final ExpiryDate expiryDate;
    public final RewardRedeemBase viewModel;
    public final MutableState paymentVisible;
    public final MutableState walletCard;
    public final MutableState paymentSelected;

    public TutorialListLambda(RewardRedeemDetailModel rewardRedeemDetailModel, ExpiryDate expiryDate, RewardRedeemBase rewardRedeemBase, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.model = rewardRedeemDetailModel;
        this.expiryDate = expiryDate;
        this.viewModel = rewardRedeemBase;
        this.paymentVisible = mutableState;
        this.walletCard = mutableState2;
        this.paymentSelected = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        RewardRedeemDetailModel rewardRedeemDetailModel = this.model;
        ExpiryDate expiryDate = this.expiryDate;
        RewardRedeemBase rewardRedeemBase = this.viewModel;
        MutableState mutableState2 = this.walletCard;
        MutableState mutableState3 = this.paymentSelected;
        MutableState mutableState = this.paymentVisible;
        // The item lambda takes paymentVisible before walletCard and paymentSelected, so the
        // states are passed in that order.
        TutorialItemLambda tutorialItemLambda = new TutorialItemLambda(rewardRedeemDetailModel, expiryDate, rewardRedeemBase, mutableState, mutableState2, mutableState3);
        // The item body is wrapped in a tracked ComposableLambdaImpl with a fixed key and added
        // through ListStringUtils.item with a null second argument.
        ListStringUtils.item(lazyListScope, null, new ComposableLambdaImpl(-1665850434, tutorialItemLambda, true), 3);
        return Unit.INSTANCE;
    }
}
