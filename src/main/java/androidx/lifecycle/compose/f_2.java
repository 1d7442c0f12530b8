/*
 * Holds one composable call as a tag, three captured objects and an int of change flags, and
 * replays that call when invoked with a Composer and an Integer. The invoke switch uses the tag to
 * pick the callee, casts the three objects to the types that callee takes, and passes the Composer
 * through. Tags 2 to 29 unbox the incoming Integer but do not forward it; instead they hand the
 * callee flags made from the stored int with bit 0 set. Tag 1 and every other tag, including 0,
 * pass the stored int and the incoming Integer to LifecycleEffectKt unchanged. All fields are
 * final and set only in the constructors, so an instance replays the same call every time.
 */
package androidx.lifecycle.compose;

import app.function.ComposableFunction2;
import app.function.ComposableFunction3;
import app.function.NoArgAction;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.camera.view.PreviewView;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.j_2;

import com.google.accompanist.navigation.material.BottomSheetNavigator;
import com.dalnenia.shkmalls.model.mall.IconTextActionItem;
import com.dalnenia.shkmalls.navigation.IAMNavScreenKt;
import com.dalnenia.shkmalls.share.data.Language;
import com.dalnenia.shkmalls.share.data.Shop;
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem;
import com.dalnenia.shkmalls.share.data.errors.MaintenanceError;
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase;
import com.dalnenia.shkmalls.share.data.mallinfodetail.SocialMedia;
import com.dalnenia.shkmalls.share.data.myprofile.CarPlateStatus;
import com.dalnenia.shkmalls.share.data.myreward.MyRewardHistory;
import com.dalnenia.shkmalls.ui.base.BaseTabKt;
import com.dalnenia.shkmalls.ui.base.IconTextInfoGridComponentKt;
import com.dalnenia.shkmalls.ui.base.QRCodePainterKt;
import com.dalnenia.shkmalls.ui.base.screen.MaintenanceModeScreenKt;
import com.dalnenia.shkmalls.ui.component.brand.BrandShopItemViewKt;
import com.dalnenia.shkmalls.ui.component.earn.landing.EStampMissionComponentKt;
import com.dalnenia.shkmalls.ui.component.earn.uploadReceipt.CameraViewComposablesKt;
import com.dalnenia.shkmalls.ui.component.editMall.ExploreMallListHeaderKt;
import com.dalnenia.shkmalls.ui.component.global.BorderButtonsKt;
import com.dalnenia.shkmalls.ui.component.mall.QuabeMexCardKt;
import com.dalnenia.shkmalls.ui.component.mall.QuabeMexSocialMediaRowKt;
import com.dalnenia.shkmalls.ui.component.mall.MallPhoneCallItemKt;
import com.dalnenia.shkmalls.ui.component.mall.detail.FeatureShopItemKt;
import com.dalnenia.shkmalls.ui.component.mall.directory.MallDirectoryPhaseDropDownItemKt;
import com.dalnenia.shkmalls.ui.component.mall.directory.NorroNiaHistoryLayoutKt;
import com.dalnenia.shkmalls.ui.component.myProfile.bookmark.BookmarkRewardCardKt;
import com.dalnenia.shkmalls.ui.component.myProfile.landing.MyProfilePointBalanceUIComponentKt;
import com.dalnenia.shkmalls.ui.component.myProfile.reward.MyRewardHistoryCardKt;
import com.dalnenia.shkmalls.ui.component.myProfile.vehicle.MyVehicleCardKt;
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ContactlessParkingInfoHorizontalPageViewKt;
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ContactlessParkingNoCreditCardViewKt;
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemByPointInfoRow_androidKt;
import com.dalnenia.shkmalls.ui.component.welmeVo.WelmeVoPaymentNumberPadKt;
import mall.model.QuabeMex;
import app.mall.PhoneCall;
import bookmark.BookmarkReward;
import card.CardInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tag whose expected types do not match b, e and c still constructs without error and only fails
 * with ClassCastException on the first invoke.
 */
public final class f_2 implements ComposableFunction2 {
    /**
     * Change flags from the creator: cases 2 to 29 OR in bit 0 and pass the result through
     * updateChangedFlags, while the default branch and case 1 pass d as is.
     */
    public final int d;
    /**
     * First captured argument; most cases pass it first, but case 29 passes it second.
     */
    public final Object b;
    /**
     * Second captured argument, passed second by most cases and third by case 29.
     */
    public final Object e;
    /**
     * Selects the branch in invoke; only 1 to 29 have their own case, so 0 and any value outside
     * that range take the default branch.
     */
    public final int a;
    /**
     * Third captured argument; its cast varies most across cases, from Function1 and Integer to
     * PagerState or Language, and case 29 passes it first.
     */
    public final Object c;

    /**
     * The parameter order differs from the field order: flags come first, the tag second, and then
     * the three arguments land in b, e and c. For example, new f_2(6, 14, m, call, onClick) builds
     * a case 14 instance that passes m, call and onClick to MallPhoneCallItem, with flags made
     * from 6.
     */
    public f_2(int changedFlags, int tag, Object firstArg, Object secondArg, final Object thirdArg) {
        this.a = tag;
        this.b = firstArg;
        this.e = secondArg;
        this.c = thirdArg;
        this.d = changedFlags;
    }

    // Restarts the composable selected by the tag with the captured arguments and updated change flags.
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int tag = this.a;
        // Every numbered case repeats one pattern, so a new tag needs both a case here and a
        // constructor call that stores its arguments in the b, e, c order that case reads.
        switch (tag) {
            // Reached by tag 0 and by any tag without its own case, such as 30 or -1; the owner
            // comes from b, the scope from e and the block from c.
            default: {
                final Composer composer = (Composer) o;
                // Unboxing throws NullPointerException for a null second argument, and the cast
                // throws ClassCastException for any other type.
                final int intValue = (Integer) o2;
                final Function1 function1 = (Function1) this.c;
                // Unlike the numbered cases, this passes d and the incoming int to the callee
                // unchanged and returns the callee's result instead of Unit.INSTANCE.
                return LifecycleEffectKt.m((LifecycleOwner) this.b, (LifecycleStartStopEffectScope) this.e, function1, this.d, composer, intValue);
            }
            // The only case that reorders arguments: c goes first as a Function1, followed by the
            // two actions from b and e. Either constructor can produce this tag.
            case 29: {
                final Composer composer2 = (Composer) o;
                ((Integer) o2).intValue();
                // Worked flags: with d = 4, 4 | 1 = 5 goes into updateChangedFlags, so bit 0 is
                // set whatever d held; with d = 5 the OR leaves 5 unchanged.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                WelmeVoPaymentNumberPadKt.WelmeVoNumberPad((Function1) this.c, (NoArgAction) this.b, (NoArgAction) this.e, composer2, updateChangedFlags);
                // Returns Unit.INSTANCE, not anything from the call; every case from 2 to 29 ends
                // this way.
                return Unit.INSTANCE;
            }
            case 28: {
                final Composer composer3 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // A String in e and a ComposableFunction3 in c, the same slot types that case 24
                // uses for its last two arguments.
                RedeemByPointInfoRow_androidKt.InfoRow((Modifier) this.b, (String) this.e, (ComposableFunction3) this.c, composer3, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            case 27: {
                final Composer composer4 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // b must be exactly Modifier.Companion, not just any Modifier; cases 20 and 17
                // cast the same way, so a chained modifier stored in b fails here.
                ContactlessParkingNoCreditCardViewKt.registerDefaultCardView((Modifier.Companion) this.b, (CardInfo) this.e, (NoArgAction) this.c, composer4, updateChangedFlags3);
                return Unit.INSTANCE;
            }
            case 26: {
                final Composer composer5 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // The List cast is raw, so it does not check element types; a wrong element type
                // only shows up inside the callee.
                ContactlessParkingInfoHorizontalPageViewKt.ContactlessParkingInfoHorizontalPageView((Modifier) this.b, (List) this.e, (PagerState) this.c, composer5, updateChangedFlags4);
                return Unit.INSTANCE;
            }
            case 25: {
                final Composer composer6 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                MyVehicleCardKt.MyVehicleCard((Modifier) this.b, (CarPlateStatus) this.e, (Function1) this.c, composer6, updateChangedFlags5);
                return Unit.INSTANCE;
            }
            case 24: {
                final Composer composer7 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // Takes the whole MyRewardHistory, not one of the nested item types that cases 21
                // to 23 need.
                MyRewardHistoryCardKt.MyRewardHistoryCardBase((Modifier) this.b, (MyRewardHistory) this.e, (ComposableFunction3) this.c, composer7, updateChangedFlags6);
                return Unit.INSTANCE;
            }
            // Cases 21 to 23 each require e to be one specific nested type of MyRewardHistory;
            // passing the item type meant for a neighbouring case fails the cast.
            case 23: {
                final Composer composer8 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                MyRewardHistoryCardKt.MyRewardHistoryPromoCodeCard((Modifier) this.b, (MyRewardHistory.PromoItem) this.e, (Function1) this.c, composer8, updateChangedFlags7);
                return Unit.INSTANCE;
            }
            case 22: {
                final Composer composer9 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                MyRewardHistoryCardKt.MyRewardHistoryEventCard((Modifier) this.b, (MyRewardHistory.EventItem) this.e, (Function1) this.c, composer9, updateChangedFlags8);
                return Unit.INSTANCE;
            }
            case 21: {
                final Composer composer10 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                MyRewardHistoryCardKt.MyRewardHistoryRewardCard((Modifier) this.b, (MyRewardHistory.RewardItem) this.e, (Function1) this.c, composer10, updateChangedFlags9);
                return Unit.INSTANCE;
            }
            case 20: {
                final Composer composer11 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // Another case with Modifier.Companion in b, here followed by a String and an
                // action.
                MyProfilePointBalanceUIComponentKt.MyProfileWelmeVoView((Modifier.Companion) this.b, (String) this.e, (NoArgAction) this.c, composer11, updateChangedFlags10);
                return Unit.INSTANCE;
            }
            case 19: {
                final Composer composer12 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // Raw List again, as in case 26, with an action in c.
                MyProfilePointBalanceUIComponentKt.MyPointExpiredCard((Modifier) this.b, (List) this.e, (NoArgAction) this.c, composer12, updateChangedFlags11);
                return Unit.INSTANCE;
            }
            case 18: {
                final Composer composer13 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // c is cast to ComposableFunction2, the same interface f_2 implements, so an f_2
                // instance can fill this slot.
                BookmarkRewardCardKt.BookmarkRewardCardRewardImage((Modifier) this.b, (BookmarkReward) this.e, (ComposableFunction2) this.c, composer13, updateChangedFlags12);
                return Unit.INSTANCE;
            }
            case 17: {
                final Composer composer14 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                NorroNiaHistoryLayoutKt.SearchHistoryChip((Modifier.Companion) this.b, (String) this.e, (Function1) this.c, composer14, updateChangedFlags13);
                return Unit.INSTANCE;
            }
            case 16: {
                final Composer composer15 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                MallDirectoryPhaseDropDownItemKt.MallDirectoryPhaseDisplayItem((Modifier) this.b, (MallPhase) this.e, (NoArgAction) this.c, composer15, updateChangedFlags14);
                return Unit.INSTANCE;
            }
            case 15: {
                final Composer composer16 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags15 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // Cases 15 and 7 both take a Shop in e but differ in c: a NoArgAction here and a
                // Function1 there.
                FeatureShopItemKt.FeatureShopItem((Modifier) this.b, (Shop) this.e, (NoArgAction) this.c, composer16, updateChangedFlags15);
                return Unit.INSTANCE;
            }
            case 14: {
                final Composer composer17 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags16 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                MallPhoneCallItemKt.MallPhoneCallItem((Modifier) this.b, (PhoneCall) this.e, (Function1) this.c, composer17, updateChangedFlags16);
                return Unit.INSTANCE;
            }
            case 13: {
                final Composer composer18 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags17 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                QuabeMexSocialMediaRowKt.QuabeMexSocialMediaItem((Modifier) this.b, (SocialMedia) this.e, (Function1) this.c, composer18, updateChangedFlags17);
                return Unit.INSTANCE;
            }
            case 12: {
                final Composer composer19 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags18 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                QuabeMexCardKt.QuabeMexCard((Modifier) this.b, (QuabeMex) this.e, (Function1) this.c, composer19, updateChangedFlags18);
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer20 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags19 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // The slots are reversed from most cases: b holds the action and e the Modifier. c
                // must be a ComposableLambda rather than the wider ComposableFunction2.
                BorderButtonsKt.RoundedBorderButton((NoArgAction) this.b, (Modifier) this.e, (ComposableLambda) this.c, composer20, updateChangedFlags19);
                return Unit.INSTANCE;
            }
            case 10: {
                final Composer composer21 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags20 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // c is cast to Integer, as in cases 5 and 3, and the action sits in e.
                ExploreMallListHeaderKt.MallNearbyView((Modifier) this.b, (NoArgAction) this.e, (Integer) this.c, composer21, updateChangedFlags20);
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer22 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags21 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // e must be a CameraX PreviewView.ScaleType, and c a Function1.
                CameraViewComposablesKt.CameraPreview((Modifier) this.b, (PreviewView.ScaleType) this.e, (Function1) this.c, composer22, updateChangedFlags21);
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer23 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags22 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                EStampMissionComponentKt.EStampMissionCard((Modifier) this.b, (MyCampaignItem.EStampMission) this.e, (NoArgAction) this.c, composer23, updateChangedFlags22);
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer24 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags23 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                BrandShopItemViewKt.BrandShopItemView((Modifier) this.b, (Shop) this.e, (Function1) this.c, composer24, updateChangedFlags23);
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer25 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags24 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // Of the three captured values, only b is a Modifier; e holds a MaintenanceError
                // and c a Language, and none of them is a callback.
                MaintenanceModeScreenKt.MaintenanceModeScreen((Modifier) this.b, (MaintenanceError) this.e, (Language) this.c, composer25, updateChangedFlags24);
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer26 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags25 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // b holds the String and e the Modifier, so the Modifier comes second here, as it
                // does in case 11.
                QRCodePainterKt.QRCodeImage((String) this.b, (Modifier) this.e, (Integer) this.c, composer26, updateChangedFlags25);
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer27 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags26 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                IconTextInfoGridComponentKt.IconTextInfoGridItem((Modifier) this.b, (IconTextActionItem) this.e, (Function1) this.c, composer27, updateChangedFlags26);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer28 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags27 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // Both b and e are ComposableFunction2 slots, and c is an Integer.
                BaseTabKt.TabBaselineLayout((ComposableFunction2) this.b, (ComposableFunction2) this.e, (Integer) this.c, composer28, updateChangedFlags27);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer30 = (Composer) o;
                ((Integer) o2).intValue();
                final int updateChangedFlags28 = RecomposeScopeImplKt.updateChangedFlags(this.d | 0x1);
                // b must be a BottomSheetNavigator, e a j_2 and c a ManagedActivityResultLauncher.
                IAMNavScreenKt.IAMNavScreen((BottomSheetNavigator) this.b, (j_2) this.e, (ManagedActivityResultLauncher) this.c, composer30, updateChangedFlags28);
                return Unit.INSTANCE;
            }
            case 1: {
                // Mirrors the default branch, but casts e to LifecycleResumePauseEffectScope and
                // calls LifecycleEffectKt.f. As there, d and the incoming int go through unchanged
                // and the call's result is returned.
                final Composer composer29 = (Composer) o;
                final int intValue2 = (Integer) o2;
                final Function1 function13 = (Function1) this.c;
                return LifecycleEffectKt.f((LifecycleOwner) this.b, (LifecycleResumePauseEffectScope) this.e, function13, this.d, composer29, intValue2);
            }
        }
    }

    // Always dispatches to the point dollar number pad.
    public f_2(Function1 thirdArg, NoArgAction firstArg, NoArgAction secondArg, int changedFlags) {
        // The flags come last here, while the general constructor takes them first.
        this.a = 29;
        // The first parameter lands in c, which case 29 passes first to WelmeVoNumberPad. b
        // and e take the two actions in their given order.
        this.c = thirdArg;
        this.b = firstArg;
        this.e = secondArg;
        this.d = changedFlags;
    }
}
