/*
 * Body of the single lazy-list item on the reward redeem sheet. It maps the model's
 * RequiredPayment to a display Payment and shows a RewardRow built from the model and the expiry
 * date. While paymentVisible holds true, it adds a PaymentMethodRow for the current wallet card
 * and selection. The three MutableStates are read during composition, so writes to them recompose
 * this item.
 */
package app.reward.redeem;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.soldato.WalletCard;
import app.location.ComposeModifiersKt;
import app.parking.contactless.DispatchSupplier;
import app.payment.expiry.ExpiryDate;
import app.payment.ui4.PaymentCardComponents;
import app.payment3.RewardRedeemBase;
import app.redeem2.DummyRedeemDetailDisplayModel;
import app.redeem2.Payment;
import app.redeem2.RewardCardsKt;
import app.result.RequiredPayment;
import app.result.RewardRedeemDetailModel;
import app.theme.AppDimens;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialItemLambda implements Function3 {
    public final RewardRedeemDetailModel model;
    public final ExpiryDate expiryDate;
    public final RewardRedeemBase viewModel;
    public final MutableState paymentVisible;
    public final MutableState walletCard;
    public final MutableState paymentSelected;

    public TutorialItemLambda(RewardRedeemDetailModel rewardRedeemDetailModel, ExpiryDate expiryDate, RewardRedeemBase rewardRedeemBase, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.model = rewardRedeemDetailModel;
        this.expiryDate = expiryDate;
        this.viewModel = rewardRedeemBase;
        this.paymentVisible = mutableState;
        this.walletCard = mutableState2;
        this.paymentSelected = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The body is skipped only when the flags masked with 17 equal 16 and the composer is
        // skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RewardRedeemDetailModel rewardRedeemDetailModel = this.model;
            RequiredPayment requiredPayment = rewardRedeemDetailModel.redeemRequirement;
            Payment payment;
            // Every numeric field is turned into text with String.valueOf. For example, a
            // PointsAndCashPayment with point 500 and cash 20 becomes PointAndDollar("500", "20",
            // currency text).
            if (requiredPayment instanceof RequiredPayment.OfflinePayment) {
                RequiredPayment.OfflinePayment offlinePayment = (RequiredPayment.OfflinePayment) requiredPayment;
                payment = new Payment.OfflinePayment(String.valueOf(offlinePayment.point), String.valueOf(offlinePayment.cash), offlinePayment.currency.toString());
            } else if (requiredPayment instanceof RequiredPayment.PointsAndCashPayment) {
                RequiredPayment.PointsAndCashPayment pointsAndCashPayment = (RequiredPayment.PointsAndCashPayment) requiredPayment;
                payment = new Payment.PointAndDollar(String.valueOf(pointsAndCashPayment.point), String.valueOf(pointsAndCashPayment.cash), pointsAndCashPayment.currency.toString());
            } else {
                // A requirement that is null or of any other subtype throws
                // NoWhenBranchMatchedException, so the model must carry one of the three known
                // payment kinds.
                if (!(requiredPayment instanceof RequiredPayment.PointsOnlyPayment)) {
                    throw new NoWhenBranchMatchedException();
                }
                payment = new Payment.PointOnly(String.valueOf(((RequiredPayment.PointsOnlyPayment) requiredPayment).point));
            }
            ExpiryDate expiryDate = this.expiryDate;
            String mallName = rewardRedeemDetailModel.mallName;
            String description = rewardRedeemDetailModel.description;
            String title = rewardRedeemDetailModel.title;
            // The display model takes the title first, then the mall name and description, which
            // differs from the order the fields are read above.
            DummyRedeemDetailDisplayModel dummyRedeemDetailDisplayModel = new DummyRedeemDetailDisplayModel(title, mallName, description, expiryDate, payment);
            FillElement fillElement = SizeKt.a;
            RewardCardsKt.RewardRow(ComposeModifiersKt.defaultShadow(fillElement), dummyRedeemDetailDisplayModel, false, composer, 384);
            // The payment row is emitted only while paymentVisible is true; hiding it drops the
            // row from the composition.
            if (((Boolean) this.paymentVisible.getValue()).booleanValue()) {
                Modifier padding = PaddingKt.j(fillElement, 0.0F, AppDimens.SectionPadding, 0.0F, 0.0F, 13);
                WalletCard walletCard = (WalletCard) this.walletCard.getValue();
                boolean booleanValue = ((Boolean) this.paymentSelected.getValue()).booleanValue();
                composer.startReplaceableGroup(5004770);
                RewardRedeemBase rewardRedeemBase = this.viewModel;
                boolean changed = composer.changedInstance(rewardRedeemBase);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    // The row's action is DispatchSupplier(3) bound to the view model. It is
                    // rebuilt only when the view model instance changes.
                    rememberedValue = new DispatchSupplier(3, rewardRedeemBase);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                PaymentCardComponents.PaymentMethodRow(padding, walletCard, booleanValue, function0, composer, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
