/*
 * Builds fixed-argument composable lambdas that render the home-screen components, grouped into
 * nested objects by component. Each lambda is a `val`, so it is created once when its nested
 * object is first used and then reused. Callbacks are built with `remember`, so one dispatcher
 * instance per call site survives recomposition. Within each dispatcher type, every call site
 * passes a different integer: `HomeSupplierDispatcher` takes 0 to 9 and `HomeLambdaDispatcher`
 * takes 0 to 6. Lambdas with a `LazyItemScope` receiver can only be invoked from lazy list item
 * content.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.home.HomeCard
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.ui.base.noNearbyView
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.CustomizedRobotoText
import kotlinx.datetime.LocalDateTime
import model.parking.LabelText
import reward.RewardType
import app.theme.AppColors
import app.theme.Dimens

// Sample content with placeholder data for the home components.
internal object ComposableSingletons {

    /**
     * Renders one merchant card from a name and a remote logo address; whether and how the logo
     * loads is left to `__CardComponent`.
     */
    object CardComponentKt {
        val cardLogoLambda: @Composable () -> Unit = {
            __CardComponent(
                modifier = Modifier.fillMaxWidth(),
                merchantName = "SAMPLE SHOP",
                logoHref = "https://mall.example/uploadfiles/images/shop/displayIcon1Lang1/600x600_sample_shop_logo.jpg",
            )
        }
    }

    /**
     * Groups the pinned header and the member balance panel, each driven by its own remembered
     * `HomeSupplierDispatcher`.
     */
    object NavMenuKt {
        /**
         * Without `remember`, every recomposition would allocate a new dispatcher and pass
         * `__pinnedHeader` a different callback object each time.
         */
        val navMenuLambda: @Composable () -> Unit = {
            __pinnedHeader(
                modifier = Modifier.fillMaxWidth(),
                openMallsAction = remember { HomeSupplierDispatcher(7) },
            )
        }

        /**
         * Both balances are passed as strings of ten and nine digits, so `__memberWelmeVoInfo`
         * receives display text rather than numbers to format.
         */
        val navMenuBalanceLambda: @Composable () -> Unit = {
            __memberWelmeVoInfo(
                modifier = Modifier.fillMaxWidth(),
                pointBalance = "9999999999",
                balance = "999999999",
                pointMallOnBalclick = remember { HomeSupplierDispatcher(8) },
            )
        }
    }

    /**
     * Covers a single bottom-bar button and the full four-tab bar, each in a different `Language`.
     */
    object MainNavMenuKt {
        /**
         * Renders the Home button already selected with `Language.TC`, so the selected styling can
         * be seen without any click.
         */
        val navMenuTcLambda: @Composable () -> Unit = {
            __BottomNavMenuButton(
                modifier = Modifier,
                text = LabelText.Home,
                isSelected = true,
                language = Language.TC,
                onClick = remember { HomeLambdaDispatcher(6) },
            )
        }

        /**
         * `selectedTab` equals `leftText` (both `LabelText.Home`), so the left tab is the
         * highlighted one. `fontWeight = null` leaves the weight choice to `__DefaultMainNavMenu`.
         */
        val navMenuTabsLambda: @Composable () -> Unit = {
            __DefaultMainNavMenu(
                modifier = Modifier.fillMaxWidth(),
                leftText = LabelText.Home,
                centerText = LabelText.Rewards,
                rightText = LabelText.Tenant,
                endText = LabelText.Me,
                language = Language.EN,
                selectedTab = LabelText.Home,
                onCenterActionClick = remember { HomeLambdaDispatcher(5) },
                closeBottomSheet = remember { HomeSupplierDispatcher(6) },
                fontWeight = null,
            )
        }
    }

    /**
     * Holds the lambdas for the lazy home list and the tutorial page. Five take a `LazyItemScope`
     * receiver or none, and one of them renders nothing.
     */
    object HomeComponentKt {
        /**
         * Emits no UI, which makes it usable wherever a composable slot must be filled but should
         * stay empty.
         */
        val emptyLambda: @Composable () -> Unit = { }

        /**
         * In the `User` constructor, the trailing positional `null` fills the parameter that
         * follows `cardWaveColorTone`, because Kotlin accepts a positional argument after named
         * ones only when it sits in its own position. `point` and `nextTierPoint` are both 100.
         * Only the first of the six callbacks is a `HomeLambdaDispatcher`; the other five are
         * `HomeSupplierDispatcher` 1 to 5.
         */
        val profileLambda: @Composable LazyItemScope.() -> Unit = {
            userSummary(
                modifier = Modifier,
                userSummary = User(
                    name = UserName(
                        part1 = "Test",
                        part2 = "User",
                        full = "Test User",
                    ),
                    memberCode = "1",
                    point = 100,
                    nextTierPoint = 100,
                    testingMethod = emptyList(),
                    pointDate = "The Point",
                    tierCode = MemberTier.VIP,
                    cardWaveColorTone = MemberTier.VIP,
                    null,
                ),
                isPinned = true,
                isStickyHeader = true,
                pointMallOnBalclick = remember { HomeLambdaDispatcher(4) },
                pointBalanceAction = remember { HomeSupplierDispatcher(1) },
                balanceAction = remember { HomeSupplierDispatcher(2) },
                pointHistoryAction = remember { HomeSupplierDispatcher(3) },
                profileSalesData = remember { HomeSupplierDispatcher(4) },
                myRewardBalance = remember { HomeSupplierDispatcher(5) },
            )
        }

        /**
         * The four `HomeCard` entries are shown in list order. `initialScroll = true` is passed
         * through, and its effect is decided by `__commonlyFunc`.
         */
        val serviceListLambda: @Composable LazyItemScope.() -> Unit = {
            __commonlyFunc(
                modifier = Modifier.fillMaxWidth(),
                initialScroll = true,
                serviceList = listOf(
                    HomeCard.Parking,
                    HomeCard.SelreRo,
                    HomeCard.Ticketing,
                    HomeCard.EStampMission,
                ),
                onClickService = remember { HomeLambdaDispatcher(0) },
                openMallsLink = remember { HomeLambdaDispatcher(1) },
            )
        }

        /**
         * The full-width white `Box` gives the single line of text a white strip behind it across
         * the whole row.
         */
        val messageLambda: @Composable LazyItemScope.() -> Unit = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.White),
            ) {
                // The two `padding` calls stack: the top inset comes first, then horizontal insets
                // on both sides. The text comes from a numeric string resource id, and `maxLines =
                // 1` limits it to one line.
                CustomizedRobotoText(
                    modifier = Modifier
                        .padding(top = Dimens.basePadding)
                        .padding(horizontal = Dimens.basePadding),
                    text = stringResource(2131952488),
                    weight = FontWeight.Normal,
                    fontSize = 14.sp,
                    maxLines = 1,
                    color = AppColors.MessageText,
                )
            }
        }

        /**
         * Emits three composables in sequence with no wrapping layout, so how they are arranged
         * depends on the layout of the enclosing lazy item. The pager gets one parking event and
         * one reward-queueing event. `noNearbyView` takes a numeric resource id and
         * `dropDownRefreshView` gets `hasNewVersion = true`.
         */
        val titleLambda: @Composable LazyItemScope.() -> Unit = {
            realTimeEventPager(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.basePadding),
                pagerContents = listOf(
                    RealTimeEvent.Park.Parking(
                        carPlateNo = "9999",
                        parkTime = LocalDateTime(
                            year = 2023,
                            monthNumber = 5,
                            dayOfMonth = 23,
                            hour = 13,
                            minute = 45,
                            second = 0,
                            nanosecond = 0,
                        ),
                        nextLevel = "WWWWMMMM",
                        pointsBalance = 2,
                        mallCode = 12,
                        siteCode = 23,
                        parkToken = 23,
                    ),
                    RealTimeEvent.RewardQueueing(
                        rewardId = "1",
                        rewardType = RewardType.Reward,
                        rewardTitle = "DEMO_REWARD",
                    ),
                ),
                appBarAction = remember { HomeLambdaDispatcher(2) },
            )

            noNearbyView(
                modifier = Modifier.padding(top = Dimens.basePadding),
                textRes = 2131952486,
                onClick = remember { HomeSupplierDispatcher(0) },
            )

            dropDownRefreshView(
                modifier = Modifier,
                hasNewVersion = true,
            )
        }

        /**
         * A `Box` draws its children in declaration order, so the background image sits underneath
         * the text and the pager. `TopStart` applies only to children that do not call `align`.
         */
        val tutorialPageLambda: @Composable () -> Unit = {
            Box(
                modifier = Modifier.background(AppColors.White),
                contentAlignment = Alignment.TopStart,
            ) {
                // `ContentScale.Crop` scales the image until it fills its bounds and clips the
                // overflow. With `TopCenter` alignment, the clipped parts come from the bottom and
                // the sides.
                Image(
                    painter = painterResource(R.drawable.tutorial_page_bg),
                    contentDescription = "tutorial page bg",
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth(),
                )

                // `align(Alignment.Center)` overrides the box's `TopStart` default and centres
                // this long unbroken string.
                Body2Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "sl.kdv.lskdklvnasklnvlkanslkvn.asnlvkjan.dvmans.dvlasjnd.vms d,jmv s,kjdvn.sjdnv.msand.vmnas.mdvn.smdnv.msdn.vmsn.dmvn.sdmfvn.smdnfv.msndf.mvn.smdfnb.m,ns.m,dfbn.m,sdnfb.m,snd.fb",
                )

                // Also centred, so it overlaps the text above. It reuses the same two events as
                // `titleLambda` but with `HomeLambdaDispatcher(3)` instead of `2`.
                realTimeEventPager(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.basePadding),
                    pagerContents = listOf(
                        RealTimeEvent.Park.Parking(
                            carPlateNo = "9999",
                            parkTime = LocalDateTime(
                                year = 2023,
                                monthNumber = 5,
                                dayOfMonth = 23,
                                hour = 13,
                                minute = 45,
                                second = 0,
                                nanosecond = 0,
                            ),
                            nextLevel = "WWWWMMMM",
                            pointsBalance = 2,
                            mallCode = 12,
                            siteCode = 23,
                            parkToken = 23,
                        ),
                        RealTimeEvent.RewardQueueing(
                            rewardId = "1",
                            rewardType = RewardType.Reward,
                            rewardTitle = "DEMO_REWARD",
                        ),
                    ),
                    appBarAction = remember { HomeLambdaDispatcher(3) },
                )
            }
        }
    }

    /**
     * Holds a single lambda for the reward list.
     */
    object RewardKt {
        /**
         * `rewardList` is given a remembered dispatcher rather than a list, so the items come from
         * whatever that dispatcher supplies.
         */
        val rewardLambda: @Composable () -> Unit = {
            __RewardComponents(
                modifier = Modifier.fillMaxWidth(),
                rewardList = remember { HomeSupplierDispatcher(9) },
            )
        }
    }
}
