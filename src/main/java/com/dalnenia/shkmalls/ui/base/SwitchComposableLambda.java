/*
 * Replays one of twenty-six composables with four captured Object arguments. Constructors differ
 * in how their parameters land in firstArg to fourthArg, and invoke relies on each case reading
 * the slots its callers wrote. Most cases treat firstArg as the Modifier and pass the other three
 * after it, but several read thirdArg before secondArg. The Composer given to invoke is forwarded
 * as is, the second invoke argument is ignored, and the stored $changed is re-sent with its lowest
 * bit set.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;

import app.card.CardInfo;
import app.chars.SliderSteps;
import app.config.BannerItem;
import app.function.ComposableFunction2;
import app.function.NoArgAction;
import app.loyalty.TelneRa;
import app.reward.model.ExploreRewardContent;
import app.restaurant.RestaurantWebType;
import bookmark.BookmarkShop;
import campaign.CampaignCumulativeSpendingProcess;

import com.dalnenia.shkmalls.fragment.FragmentState;
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem;
import com.dalnenia.shkmalls.share.data.myreward.MyReward;
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus;
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType;
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel;
import com.dalnenia.shkmalls.ui.component.campaign.CampaignDetailComponentKt;
import com.dalnenia.shkmalls.ui.component.earn.landing.EStampCardKt;
import com.dalnenia.shkmalls.ui.component.earn.landing.TelneRaCardKt;
import com.dalnenia.shkmalls.ui.component.mall.directory.MallDirectoryPhaseDropDownItemKt;
import com.dalnenia.shkmalls.ui.component.mall.floorPlan.FloorPlanScrollFloorButtonColumnKt;
import com.dalnenia.shkmalls.ui.component.myProfile.bookmark.BookmarkShopCardKt;
import com.dalnenia.shkmalls.ui.component.myProfile.reward.MyRewardCardKt;
import com.dalnenia.shkmalls.ui.component.myProfile.reward.MyRewardHistoryDetailKt;
import com.dalnenia.shkmalls.ui.component.myProfile.wallet.WalletCardKt;
import com.dalnenia.shkmalls.ui.component.parking.parkingLot.ParkingLotMarkers;
import com.dalnenia.shkmalls.ui.component.queue.detail.PaxItemViewKt;
import com.dalnenia.shkmalls.ui.component.queue.record.MyQueueRecordCardKt;
import com.dalnenia.shkmalls.ui.component.reward.SearchRewardNoResultReminderKt;
import com.dalnenia.shkmalls.ui.component.reward.brandList.BrandListUIComponentKt;
import com.dalnenia.shkmalls.ui.component.reward.landing.ExploreRewardUIComponentKt;
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.PointRangeSectionKt;
import com.dalnenia.shkmalls.ui.component.restaurant.RestaurantComponentKt;
import com.dalnenia.shkmalls.ui.component.setting.SettingComponentKt;
import com.dalnenia.shkmalls.ui.screen.home.HomeScreen3Kt;
import com.dalnenia.shkmalls.ui.screen.parking.parkingStatus.ParkingStatusScreenKt;
import com.dalnenia.shkmalls.ui.screen.parking.parkingStatus.ParkingStatusState;
import com.dalnenia.shkmalls.ui.screen.restaurant.RestaurantTicketingWebViewScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.redeem.RewardRedeemLoadingScreenKt;
import com.dalnenia.shkmalls.utils.ImageConvertHelper;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

import kotlinx.datetime.LocalDateTime;

/**
 * Recomposition lambda shared by several composables; lambdaId selects which one is called again
 * with the captured arguments.
 */
public final class SwitchComposableLambda implements ComposableFunction2 {
    /**
     * Flags from the original call; each branch ORs in 1 before updateChangedFlags, so a stored 6
     * is sent as 7 ahead of that adjustment.
     */
    public final int $changed;
    /**
     * Values 0 to 24 select a named case; any other value reaches the default, the reward redeem
     * loading screen.
     */
    public final int lambdaId;
    /**
     * Slots are typed Object so one class can carry differing argument lists; their real types are
     * fixed per case by the casts in invoke, and a mismatch throws ClassCastException only when
     * invoked.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Modifier-first constructor: the String goes to secondArg and the first Object to thirdArg,
     * so new SwitchComposableLambda(m, scale, url, size, c, 0) leaves url in secondArg and scale
     * in thirdArg, which case 0 reads back as imageUrl and contentScale.
     */
    public SwitchComposableLambda(Modifier modifier, Object obj, String str, Object obj2, int i, int i2) {
        this.lambdaId = i2;
        this.firstArg = modifier;
        this.thirdArg = obj;
        this.secondArg = str;
        this.fourthArg = obj2;
        this.$changed = i;
    }

    /**
     * Stores its first two arguments swapped, obj into secondArg and obj2 into firstArg; the
     * trailing boolean keeps this signature distinct from the positional constructor, which has
     * the same six leading parameter types.
     */
    public SwitchComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, boolean z) {
        this.lambdaId = i2;
        this.secondArg = obj;
        this.firstArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0: {
                Modifier modifier = (Modifier) this.firstArg;
                String imageUrl = (String) this.secondArg;
                ContentScale contentScale = (ContentScale) this.thirdArg;
                ImageConvertHelper.SHKImageSize size = (ImageConvertHelper.SHKImageSize) this.fourthArg;
                RemoteImageKt.RemoteImage(modifier, imageUrl, contentScale, size, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // The message comes from secondArg and the title from firstArg, so a caller using the
            // positional constructor must put the title first.
            case 1: {
                String message = (String) this.secondArg;
                String title = (String) this.firstArg;
                String buttonText = (String) this.thirdArg;
                NoArgAction closeAction = (NoArgAction) this.fourthArg;
                BaseAlertDialogKt.BaseAlertDialog(message, title, buttonText, closeAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // The item list is read from thirdArg and the title from secondArg, matching where the
            // Modifier-first constructor places its Object and its String.
            case 2: {
                Modifier modifier = (Modifier) this.firstArg;
                List items = (List) this.thirdArg;
                String title = (String) this.secondArg;
                String buttonText = (String) this.fourthArg;
                ErrorBoxKt.GeneralErrorBottomSheetBox(modifier, items, title, buttonText, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // The BannerItem in secondArg is passed ahead of the Modifier, so call order here
            // differs from slot order.
            case 3: {
                Modifier modifier = (Modifier) this.firstArg;
                Function1 onClick = (Function1) this.thirdArg;
                ImageConvertHelper.SHKImageSize size = (ImageConvertHelper.SHKImageSize) this.fourthArg;
                GenericBannerKt.GenericBanner((BannerItem) this.secondArg, modifier, onClick, size, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // Slot order equals call order here, so the positional constructor fits directly: new
            // SwitchComposableLambda(m, progress, close, details, c, 4).
            case 4: {
                Modifier modifier = (Modifier) this.firstArg;
                NoArgAction closeCallBack = (NoArgAction) this.thirdArg;
                Function1 onDetailsClick = (Function1) this.fourthArg;
                CampaignDetailComponentKt.ConsumptionTargetCard(modifier, (CampaignCumulativeSpendingProcess) this.secondArg, closeCallBack, onDetailsClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier) this.firstArg;
                Function1 stampCollectedChanged = (Function1) this.thirdArg;
                NoArgAction onClick = (NoArgAction) this.fourthArg;
                MyCampaignItem.EStampMission mission = (MyCampaignItem.EStampMission) this.secondArg;
                EStampCardKt.EStampCard(modifier, mission, stampCollectedChanged, onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier = (Modifier) this.firstArg;
                Function1 onClicked = (Function1) this.thirdArg;
                Function1 onShowToast = (Function1) this.fourthArg;
                TelneRaCardKt.TelneRaPartnerCard(modifier, (TelneRa) this.secondArg, onClicked, onShowToast, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // The phase list comes from secondArg and the selected index from thirdArg as a boxed
            // Integer.
            case 7: {
                Modifier modifier = (Modifier) this.firstArg;
                Integer selectedIndex = (Integer) this.thirdArg;
                NoArgAction onSelect = (NoArgAction) this.fourthArg;
                MallDirectoryPhaseDropDownItemKt.MallDirectoryPhaseListDisplayItem(modifier, (List) this.secondArg, selectedIndex, onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Modifier modifier = (Modifier) this.firstArg;
                Integer selectedFloorId = (Integer) this.thirdArg;
                Function1 onButtonClick = (Function1) this.fourthArg;
                FloorPlanScrollFloorButtonColumnKt.floorPlanScrollFloorButtonColumn(modifier, (List) this.secondArg, selectedFloorId, onButtonClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // thirdArg carries composable content that is handed to BookmarkShopCard as is.
            case 9: {
                Modifier modifier = (Modifier) this.firstArg;
                BookmarkShop bookmarkItem = (BookmarkShop) this.secondArg;
                ComposableFunction2 content = (ComposableFunction2) this.thirdArg;
                Function1 onRemoveFavourite = (Function1) this.fourthArg;
                BookmarkShopCardKt.BookmarkShopCard(modifier, bookmarkItem, content, onRemoveFavourite, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // The Locale is the one captured at construction, so the card is replayed with the
            // locale of the original call.
            case 10: {
                Modifier modifier = (Modifier) this.firstArg;
                MyReward myReward = (MyReward) this.secondArg;
                NoArgAction onClick = (NoArgAction) this.thirdArg;
                Locale locale = (Locale) this.fourthArg;
                MyRewardCardKt.MyRewardCard(modifier, myReward, onClick, locale, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // Both dates are kotlinx LocalDateTime values in slot order, start then end.
            case 11: {
                Modifier modifier = (Modifier) this.firstArg;
                LocalDateTime startDate = (LocalDateTime) this.secondArg;
                LocalDateTime endDate = (LocalDateTime) this.thirdArg;
                Locale locale = (Locale) this.fourthArg;
                MyRewardHistoryDetailKt.eventView(modifier, startDate, endDate, locale, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // The CardInfo in thirdArg precedes the balance string from secondArg, so a
            // Modifier-first build is new SwitchComposableLambda(m, cardInfo, balance, status, c,
            // 12).
            case 12: {
                Modifier modifier = (Modifier) this.firstArg;
                CardInfo cardInfo = (CardInfo) this.thirdArg;
                String balanceStr = (String) this.secondArg;
                String statusStr = (String) this.fourthArg;
                WalletCardKt.CreditCardContentColumn(modifier, cardInfo, balanceStr, statusStr, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // All three counts are boxed Integers read in slot order: total, disabled, available.
            case 13: {
                Modifier modifier = (Modifier) this.firstArg;
                Integer total = (Integer) this.secondArg;
                Integer disabled = (Integer) this.thirdArg;
                Integer available = (Integer) this.fourthArg;
                ParkingLotMarkers.availableRow(modifier, total, disabled, available, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // displayZone comes from thirdArg and displaySection from secondArg, again the
            // Modifier-first layout with its String second.
            case 14: {
                Modifier modifier = (Modifier) this.firstArg;
                String displayZone = (String) this.thirdArg;
                String displaySection = (String) this.secondArg;
                String status = (String) this.fourthArg;
                PaxItemViewKt.PaxItemView(modifier, displayZone, displaySection, status, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // The queue time in thirdArg is passed before the location string in secondArg.
            case 15: {
                Modifier modifier = (Modifier) this.firstArg;
                LocalDateTime queueTime = (LocalDateTime) this.thirdArg;
                String location = (String) this.secondArg;
                String status = (String) this.fourthArg;
                MyQueueRecordCardKt.queueTimeLocationView(modifier, queueTime, location, status, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // The category list in thirdArg is passed before the selected category string in
            // secondArg.
            case 16: {
                Modifier modifier = (Modifier) this.firstArg;
                List categories = (List) this.thirdArg;
                String selectedCategory = (String) this.secondArg;
                Function1 onCategorySelected = (Function1) this.fourthArg;
                RestaurantComponentKt.RestaurantHorizontalTab(modifier, categories, selectedCategory, onCategorySelected, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // The title in thirdArg is passed before the search text in secondArg, with the
            // Painter last.
            case 17: {
                Modifier modifier = (Modifier) this.firstArg;
                String title = (String) this.thirdArg;
                String searchText = (String) this.secondArg;
                Painter illustration = (Painter) this.fourthArg;
                SearchRewardNoResultReminderKt.SearchRewardNoResultReminder(modifier, title, searchText, illustration, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // The LazyListState in fourthArg is the same object captured originally, so scroll
            // position held in it carries over to the recomposed list.
            case 18: {
                Modifier modifier = (Modifier) this.firstArg;
                List list = (List) this.secondArg;
                Function1 onClick = (Function1) this.thirdArg;
                LazyListState listState = (LazyListState) this.fourthArg;
                BrandListUIComponentKt.BrandList(modifier, list, onClick, listState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // Filled by the dedicated ExploreRewardSection constructor, which stores title,
            // content, modifier and onClick into exactly the slots read here; the positional
            // constructor with id 19 would need the Modifier first.
            case 19: {
                String title = (String) this.secondArg;
                ExploreRewardContent content = (ExploreRewardContent) this.thirdArg;
                Modifier modifier = (Modifier) this.firstArg;
                Function1 onClick = (Function1) this.fourthArg;
                ExploreRewardUIComponentKt.ExploreRewardSection(title, content, modifier, onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // thirdArg is cast to ComposableFunction2 only at the call, so the value-change
            // callback must implement that interface rather than Function1.
            case 20: {
                Modifier modifier = (Modifier) this.firstArg;
                Object onValueChanged = this.thirdArg;
                SliderSteps sliderSteps = (SliderSteps) this.fourthArg;
                PointRangeSectionKt.pointRangeSection(modifier, (ClosedFloatingPointRange) this.secondArg, (ComposableFunction2) onValueChanged, sliderSteps, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // fourthArg must be a ComposableLambda, a narrower type than the ComposableFunction2
            // that case 9 accepts.
            case 21: {
                Modifier modifier = (Modifier) this.firstArg;
                String label = (String) this.secondArg;
                NoArgAction clickAction = (NoArgAction) this.thirdArg;
                ComposableLambda content = (ComposableLambda) this.fourthArg;
                SettingComponentKt.SettingComponent(modifier, label, clickAction, content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // Cases 22 to 24 and the default, like case 1, take no Modifier; firstArg holds the
            // screen's first parameter instead.
            case 22: {
                HomeV2ViewModel homeViewModel = (HomeV2ViewModel) this.firstArg;
                FragmentManager fragmentManager = (FragmentManager) this.secondArg;
                FragmentState currentFragmentState = (FragmentState) this.thirdArg;
                Function1 navigateToFragment = (Function1) this.fourthArg;
                HomeScreen3Kt.HomeScreen3(homeViewModel, fragmentManager, currentFragmentState, navigateToFragment, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // The reservation list state in secondArg is reused, keeping its scroll position
            // across recomposition.
            case 23: {
                ParkingStatusState parkingStatusUiState = (ParkingStatusState) this.firstArg;
                LazyListState myParkingReservationListState = (LazyListState) this.secondArg;
                Lifecycle lifecycle = (Lifecycle) this.thirdArg;
                NavController navController = (NavController) this.fourthArg;
                ParkingStatusScreenKt.ParkingStatusScreen(parkingStatusUiState, myParkingReservationListState, lifecycle, navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // Slot order equals call order: web type, title, url, then NavController.
            case 24: {
                RestaurantWebType webType = (RestaurantWebType) this.firstArg;
                String title = (String) this.secondArg;
                String url = (String) this.thirdArg;
                NavController navController = (NavController) this.fourthArg;
                RestaurantTicketingWebViewScreenKt.RestaurantTicketingWebViewScreen(webType, title, url, navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // Any lambdaId outside 0 to 24 lands here; firstArg must be a RewardRedeemType and is
            // passed second, after the transaction id from secondArg.
            default: {
                String transactionID = (String) this.secondArg;
                RedemptionEnqueueStatus enqueueStatus = (RedemptionEnqueueStatus) this.thirdArg;
                NavController navController = (NavController) this.fourthArg;
                RewardRedeemLoadingScreenKt.RewardRedeemLoadingScreen(transactionID, (RewardRedeemType) this.firstArg, enqueueStatus, navController, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Positional constructor: arguments go to firstArg through fourthArg in order, followed by
     * $changed and lambdaId.
     */
    public SwitchComposableLambda(Object t, Object t2, Object t3, Object t4, int $changed, int i) {
        this.lambdaId = i;
        this.firstArg = t;
        this.secondArg = t2;
        this.thirdArg = t3;
        this.fourthArg = t4;
        this.$changed = $changed;
    }

    /**
     * Fixes lambdaId to 19 and places each argument in the slot case 19 reads, so callers can pass
     * ExploreRewardSection's arguments in its own order.
     */
    public SwitchComposableLambda(String title, ExploreRewardContent content, Modifier modifier, Function1 onClick, int $changed) {
        this.lambdaId = 19;
        this.secondArg = title;
        this.thirdArg = content;
        this.firstArg = modifier;
        this.fourthArg = onClick;
        this.$changed = $changed;
    }
}
