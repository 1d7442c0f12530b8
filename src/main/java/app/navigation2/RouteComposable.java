/*
 * Supplies composable route content for four navigation destinations, selected by the variant
 * field, and all of them are driven by the same navController. Variant 0 pushes the TelneRa list
 * screen, and variant 1 shows the available car parks bottom sheet. Variant 2 rebuilds a reward
 * redemption model from a JSON argument and shows the redeem screen, and any other variant shows
 * the promo code bottom sheet for a parcelled detail. The two bottom sheets each receive a
 * NavCallback over navController that is cached in the composition. A missing required argument
 * raises NullPointerException with the message "parcel value not found".
 */
package app.navigation2;

import N2.y_2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import animation.transition.AnimatedContentScope;

import app.layout.box.s_2;

import checks.ScopeChecks;

import com.dalnenia.shkmalls.extensions.RewardRedeemDetailModelLocal;
import com.dalnenia.shkmalls.model.EncodedString;
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail;
import com.dalnenia.shkmalls.model.payment.RewardRedeemPaymentType;

import core.NoWhenBranchException;
import core.Unit;

import dates.ExpiryDate;

import entries.BackStackEntryHelper;

import functions.Function0;
import functions.Function4;

import intrinsics.Intrinsics;

import json.GsonHolder;

import app.parking.contactless.AvailableCarParksBottomSheetKt;

import app.telnera.ui.TelneRaListScreenKt;

import app.myrewards.promocode.MyRewardPromoCodeBottomSheetKt;

import app.reward.redeem.RedeemRewardScreenKt;

import app.result.Currency;
import app.result.RequiredPayment;
import app.result.RewardRedeemDetailModel;
import app.result.RewardRedeemType;

import sheets.BottomSheetHelper;

public final class RouteComposable implements Function4 {
    /**
     * Values 0 to 2 select their own destinations; any other value selects the promo code sheet.
     */
    public final int variant;
    public final y_2 navController;

    public RouteComposable(y_2 navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver, Object entryArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) receiver;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ScopeChecks.check((Number) flagsArg, scope, "$this$pushComposable", backStackEntry, "it");
                // This screen reads no arguments, so the entry is only checked.
                TelneRaListScreenKt.TelneRaListScreen(this.navController, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                // Bottom-sheet destinations receive a different receiver type from the pushed
                // screens, and it is checked under the name $this$bottomSheet.
                s_2 sheetScope = (s_2) receiver;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                BottomSheetHelper.checkArgs((Number) flagsArg, sheetScope, "$this$bottomSheet", backStackEntry, "it");
                // Remembers the callback for as long as the nav controller is unchanged.
                composer.L(5004770);
                y_2 navController = this.navController;
                boolean changed = composer.n(navController);
                Object remembered = composer.i();
                if (changed || remembered == Composer.Companion.a) {
                    // This sheet builds NavCallback variant 0; the promo code sheet builds variant
                    // 1.
                    remembered = new NavCallback(navController, 0);
                    composer.A(remembered);
                }
                Function0 callback = (Function0) remembered;
                composer.z();
                AvailableCarParksBottomSheetKt.AvailableCarParksBottomSheet(callback, composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope scope = (AnimatedContentScope) receiver;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Bundle bundle = BackStackEntryHelper.checkAndGetArguments(
                        (Number) flagsArg, scope, "$this$pushComposable", backStackEntry, "backStackEntry");
                if (bundle != null) {
                    // modelStr holds the JSON form of a RewardRedeemDetailModelLocal, wrapped in
                    // an EncodedString.
                    EncodedString modelStr = (EncodedString) bundle.getParcelable("modelStr");
                    if (modelStr != null) {
                        // A JSON null parses to null and then fails the check that follows.
                        RewardRedeemDetailModelLocal local = GsonHolder.gson.fromJson(modelStr.getValue(),
                                RewardRedeemDetailModelLocal.class);
                        Intrinsics.checkNotNull(local);
                        // An expiry date is built only when the year, month and day are all
                        // present. Any missing part leaves it null, so a year and month without a
                        // day give null.
                        ExpiryDate expiryDate = local.getUseByYear() != null && local.getUseByMonth() != null
                                && local.getUseByDay() != null
                                ? new ExpiryDate(local.getUseByYear().intValue(), local.getUseByMonth().intValue(),
                                local.getUseByDay().intValue()) : null;
                        String id = local.getId();
                        String sessionId = local.getSessionId();
                        String imageUrl = local.getImageUrl();
                        String description = local.getDescription();
                        String mallID = local.getMallID();
                        String mallName = local.getMallName();
                        RewardRedeemPaymentType rewardRedeemPaymentType = local.getRewardRedeemPaymentType();
                        // The payment type must be non-null, and the ordinal of its redeem payment
                        // type picks the RequiredPayment subtype.
                        Intrinsics.checkNotNullParameter(rewardRedeemPaymentType, "<this>");
                        int ordinal = rewardRedeemPaymentType.getRedeemPaymentType().ordinal();
                        RequiredPayment payment;
                        // Ordinal 0 maps to CashPayment, 1 to PointPayment and 2 to
                        // PointAndCashPayment; any other ordinal throws NoWhenBranchException.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchException(0);
                                }
                                Integer cash;
                                Currency currency;
                                // Missing cash defaults to 0 and missing currency to HKD. For
                                // example, point 300 with null cash and a null currency gives 300
                                // points with 0 cash in HKD.
                                payment = new RequiredPayment.PointAndCashPayment(rewardRedeemPaymentType.getOptionId(),
                                        rewardRedeemPaymentType.getMallId(), rewardRedeemPaymentType.getRewardId(),
                                        rewardRedeemPaymentType.getQty(), rewardRedeemPaymentType.getPoint(),
                                        (cash = rewardRedeemPaymentType.getCash()) != null ? cash.intValue() : 0,
                                        (currency = rewardRedeemPaymentType.getCurrency()) == null ? Currency.HKD
                                        : currency);
                            } else {
                                int optionId = rewardRedeemPaymentType.getOptionId();
                                String mallId = rewardRedeemPaymentType.getMallId();
                                String rewardId = rewardRedeemPaymentType.getRewardId();
                                int qty = rewardRedeemPaymentType.getQty();
                                int point = rewardRedeemPaymentType.getPoint();
                                Boolean optionOnlyWithPoint = rewardRedeemPaymentType.isOptionOnlyWithPoint();
                                // PointPayment takes point first and qty last, unlike the cash
                                // variants, and keeps optionOnlyWithPoint as a Boolean that may be
                                // null.
                                payment = new RequiredPayment.PointPayment(point, optionId, mallId, rewardId,
                                        optionOnlyWithPoint, qty);
                            }
                        } else {
                            Integer cash;
                            Currency currency;
                            // The defaults match the point-and-cash case: null cash becomes 0 and
                            // a null currency becomes HKD.
                            payment = new RequiredPayment.CashPayment(rewardRedeemPaymentType.getOptionId(),
                                    rewardRedeemPaymentType.getMallId(), rewardRedeemPaymentType.getRewardId(),
                                    rewardRedeemPaymentType.getQty(), rewardRedeemPaymentType.getPoint(),
                                    (cash = rewardRedeemPaymentType.getCash()) != null ? cash.intValue() : 0,
                                    (currency = rewardRedeemPaymentType.getCurrency()) == null ? Currency.HKD
                                    : currency);
                        }
                        // The redeem type and event time slot are copied unchanged into the screen
                        // model.
                        RewardRedeemType rewardRedeemType = local.getRewardRedeemType();
                        String eventTimeSlotId = local.getEventTimeSlotId();
                        // The screen receives the rebuilt model, with the parsed expiry date and
                        // mapped payment in place of the raw local fields.
                        RedeemRewardScreenKt.RedeemRewardScreen(new RewardRedeemDetailModel(id, sessionId, imageUrl,
                                description, mallID, mallName, expiryDate, payment, rewardRedeemType,
                                eventTimeSlotId), this.navController, composer, 0);
                        return Unit.INSTANCE;
                    }
                }
                // Reached when the bundle or modelStr is absent.
                throw new NullPointerException("parcel value not found");
            }
            default: {
                s_2 sheetScope = (s_2) receiver;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$bottomSheet");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                // Unlike variant 2, the arguments here are taken straight from the back stack
                // entry after plain non-null checks.
                Bundle bundle = backStackEntry.getArguments();
                if (bundle != null) {
                    // promoCodeDetail is read as a Parcelable and passed to the sheet as it is.
                    PromoCodeDetail promoCodeDetail = (PromoCodeDetail) bundle.getParcelable("promoCodeDetail");
                    if (promoCodeDetail != null) {
                        // Mirrors the cached-callback block of variant 1, but builds NavCallback
                        // variant 1.
                        composer.L(5004770);
                        y_2 navController = this.navController;
                        boolean changed = composer.n(navController);
                        Object remembered = composer.i();
                        if (changed || remembered == Composer.Companion.a) {
                            remembered = new NavCallback(navController, 1);
                            composer.A(remembered);
                        }
                        Function0 callback = (Function0) remembered;
                        composer.z();
                        MyRewardPromoCodeBottomSheetKt.MyRewardPromoCodeBottomSheet(promoCodeDetail, callback,
                                composer, 0);
                        return Unit.INSTANCE;
                    }
                }
                // Reached when the entry has no arguments or no promoCodeDetail.
                throw new NullPointerException("parcel value not found");
            }
        }
    }
}
