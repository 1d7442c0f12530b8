/*
 * Compose building blocks for a home screen: shortcut tiles, a favourite-mall strip, a content tab
 * bar with a matching pager, a member top bar with a tier-progress arc, a carousel of real-time
 * events (parking, queueing, reward queueing) and a pull-to-refresh indicator. Data comes in as
 * parameters and user actions go out through callbacks. The only state kept here is UI state:
 * selected indices, pager positions, animation progress and measured sizes. HomeHorizontalTab
 * reports taps through onTabClick, and HomeHorizontalPager scrolls to whatever selectedTab it
 * receives and reports settled pages through horizontalScroll. The two stay on the same page only
 * when the caller feeds one's output back into the other's input. HomeTopBar2 assembles
 * MemberTierProgressBar, NavigationBar2, WelmeVoInfo2 and InBoxView2 into one row for a signed-in
 * user.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.config.PersonalisedBanner
import app.theme.AppColors
import app.theme.TextThemeFonts
import com.dalnenia.shkmalls.share.data.home.HomeCard
import com.dalnenia.shkmalls.ui.base.SameHeightColumnRow
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.isVisible
import com.dalnenia.shkmalls.extensions.shadow
import com.dalnenia.shkmalls.extensions.shkpClickable
import com.dalnenia.shkmalls.model.GreetingMessage
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.ui.base.CarouselDot2
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.NoNearbyView
import com.dalnenia.shkmalls.ui.base.formatCountCapped7Digits
import com.dalnenia.shkmalls.ui.base.formatCountCapped9Digits
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CustomizedRobotoText
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import com.dalnenia.shkmalls.ui.component.global.NotificationBadgeConfig
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBar
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBarConfig
import com.dalnenia.shkmalls.ui.component.global.affluent.VIPTag
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import com.dalnenia.shkmalls.utils.UIHelper
import com.dalnenia.shkmalls.utils.annotatedStringResource
import com.dalnenia.shkmalls.utils.RobotoCondensedStyle
import kotlin.math.min
import model.parking.MenuIcons
import app.theme.AppSpacing
import theme.AppSpacing.Medium
import theme.AppSpacing.Small
@Composable
fun CommonlyFuncCard(
    modifier: Modifier,
    icon: Painter,
    name: String,
    onClickAction: () -> Unit
) {
    // fillMaxHeight comes last, so the background and click area cover whatever height the
    // enclosing row allows. Tiles with one-line and two-line names can then line up at the same
    // height.
    Column(
        modifier = modifier
            .background(
                color = AppColors.Accent,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable { onClickAction() }
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because padding follows sizeIn, the top gap is taken out of the 32dp cap rather than
        // added to it. The icon itself therefore gets less than 32dp of height.
        Image(
            painter = icon,
            contentDescription = "commonly_func_card",
            modifier = Modifier
                .sizeIn(maxWidth = 32.dp, maxHeight = 32.dp)
                .padding(top = AppSpacing)
        )
        // Names longer than two lines are cut off. They are centred to sit under the icon.
        CustomizedRobotoText(
            modifier = Modifier.padding(top = Small, bottom = AppSpacing),
            text = name,
            textAlign = TextAlign.Center,
            weight = FontWeight.Normal,
            fontSize = 14.sp,
            maxLines = 2,
            color = AppColors.Primary
        )
    }
}

@Composable
fun CommonlyMallCard(
    modifier: Modifier,
    mallId: Int,
    elevation: Float,
    imageUrl: String,
    onClickFavouriteMall: (Int) -> Unit
) {
    // The shadow spread comes straight from the elevation float read as dp, so an elevation of 2f
    // gives a 2dp spread around the tile.
    Box(
        modifier = modifier
            .clickable {
                onClickFavouriteMall(mallId)
            }
            .shadow(color = AppColors.Outline, blurRadius = 8.dp, spread = elevation.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The background comes after clip, so the white fill is confined to the rounded shape.
        // ContentScale.Fit keeps the whole logo visible inside the 48dp square, with the white
        // showing in any leftover space.
        RemoteImage(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(AppSpacing))
                .background(AppColors.White),
            url = imageUrl,
            contentScale = ContentScale.Fit,
            imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
        )
    }
}

@Composable
fun CommonlyMalls(
    modifier: Modifier,
    malls: List<Mall>,
    onClickMall: (Int) -> Unit,
    onAddCommonlyMall: () -> Unit,
    showAllMall: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        CustomizedText(
            modifier = Modifier.padding(horizontal = Medium),
            text = stringResource(id = R.string.coupon_commonly_mall),
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            softWrap = false
        )
        // BoxWithConstraints exposes the width offered by the parent, which is needed to size the
        // scrolling row against the fixed-width button.
        BoxWithConstraints {
            // Leave room for the mall list button at the end of the row
            val maxCommonlyWidth = maxWidth - 48.dp
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false
            ) {
                // The button is aligned to the end of the full-width Box and is 48dp wide (see
                // MallListButton). This matches the 48dp taken off the row width, so with 360dp
                // available the row gets 312dp and the two do not overlap.
                MallListButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    onClickAction = { showAllMall() }
                )

                // The row items come from CommonlyMallsListBuilder. A mall click is unwrapped to
                // its mallId before it reaches onClickMall, while the builder's extra item routes
                // to onAddCommonlyMall. The minimum height of 48dp matches the mall logo size.
                LazyRow(
                    modifier = Modifier
                        .width(maxCommonlyWidth)
                        .heightIn(min = 48.dp),
                    horizontalArrangement = Arrangement.spacedBy(AppSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                    content = CommonlyMallsListBuilder(
                        malls = malls,
                        onMallClick = { mall -> onClickMall(mall.mallId) },
                        onMoreClick = onAddCommonlyMall
                    )
                )
            }
        }
    }
}

@Composable
fun HomeHorizontalTab(
    modifier: Modifier,
    tab: HomeContentTab?,
    tabList: List<HomeContentTab>,
    onTabClick: (Int) -> Unit,
    wideItems: List<Any>? = emptyList()
) {
    // Index of the first tab of the same type as the current tab, or 0 when none matches
    var selectedIndex = remember(tab) {
        // The tabs are compared by class, so a tab that carries data, such as Nearby, matches
        // regardless of its field values. For example, with tabs [Recommend, Following,
        // Nearby(..)] and tab Nearby(..), the index is 2; a null tab or no match gives 0. The
        // value is recomputed only when tab changes.
        tab?.let { current ->
            tabList.indexOfFirst { it::class == current::class }.takeIf { it != -1 } ?: 0
        } ?: 0
    }
    // The when has no else branch, so as an expression it compiles only because these four cases
    // cover every HomeContentTab. A new tab type needs a title here.
    val items = tabList.map {
        TabBarEntity.HomePageFuncTab(
            when (it) {
                HomeContentTab.Recommend -> stringResource(R.string.home_recommend)
                HomeContentTab.Following -> stringResource(R.string.home_following)
                is HomeContentTab.Nearby -> stringResource(R.string.home_nearby)
                HomeContentTab.HotOffers -> stringResource(R.string.home_hot_offers)
            }
        )
    }
    // Widths are kept across recompositions. The list is only grown below and never shrunk.
    val tagList: SnapshotStateList<Dp> =
        remember { mutableStateListOf<Dp>() }

    // The outer white Box always spans the full width. The caller's modifier is applied to the
    // inner box only.
    Box(modifier = Modifier.fillMaxWidth().background(AppColors.White)) {
        Box(
            modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
        ) {
            // With an empty tab list, neither the divider nor the tab bar is drawn, leaving just
            // the white strip.
            if (tabList.isNotEmpty()) {
                // repeat runs zero times for a negative count. With four tabs and an empty list,
                // four 100dp entries are added once; if the tabs later drop to three, nothing is
                // removed.
                repeat(tabList.size - tagList.size) {
                    tagList.add(100.dp)
                }
                // The divider is placed before the tab bar in the Box, so the tab bar and its
                // underline are drawn over the bottom line.
                GenericDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.HorizontalPadding)
                        .align(Alignment.BottomCenter)
                        .height(1.dp)
                )
                // Only the Int entries of wideItems become badgeTabs, so a null list or entries of
                // other types add no badges. Each badge is 8dp and shifted 4dp up and 4dp left.
                ScrollableTabBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.HorizontalPadding)
                    ,
                    config = ScrollableTabBarConfig(
                        underLineColor = AppColors.Tertiary,
                        backgroundColor = Color.Transparent,
                        badge = NotificationBadgeConfig(
                            size = 8.dp,
                            xOffset = (-4f).dp,
                            yOffset = (-4f).dp
                        )
                    ),
                    tabs = items,
                    selectedTab = selectedIndex,
                    badgeTabs = wideItems.orEmpty().filterIsInstance<Int>(),
                    onTabSelected = { index ->
                        selectedIndex = index
                        onTabClick(index)
                    })
            }
        }
    }
}

/**
 * Drop-down refresh status view with an icon and a text
 *
 * @param modifier modifier for the view
 * @param isRefreshing determine the status
 */
@Composable
fun DropDownRefreshView(
    modifier: Modifier,
    isRefreshing: Boolean
) {
    // Text config
    val text = if (isRefreshing)
        // The label follows isRefreshing, so the caller must switch the flag back to false for the
        // prompt text to return.
        stringResource(R.string.component_home_dropdown_updating)
    else
        stringResource(R.string.component_home_dropdown_pull_to_refresh)

    // Main/Column view
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.XXS),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Status Icon View
        if (isRefreshing) {
            // While refreshing, a 24dp spinner takes the place of the down arrow. The column
            // therefore always shows exactly one icon above the text.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = AppColors.Surface
            )
        } else {
            Image(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.vector_down),
                contentDescription = "vector_down_white",
                colorFilter = ColorFilter.tint(AppColors.Surface)
            )
        }
        // Text View
        CustomizedText(
            modifier = Modifier,
            text = text,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp
        )
    }
}

/**
 * Following card component
 *
 * @param modifier modifier for the view
 * @param personalisedBanner banner shown on the card
 * @param analytics callback invoked when the card becomes visible
 * @param iconClick callback for the icon click
 */
@Composable
fun FollowingCard(
    modifier: Modifier,
    personalisedBanner: PersonalisedBanner,
    analytics: ((PersonalisedBanner) -> Unit)?,
    iconClick: () -> Unit
) {
    // Outline is used as the shadow colour of the card.
    val baseColor = AppColors.Outline

    // analytics runs each time the isVisible modifier reports true. A null analytics callback
    // turns this into a no-op.
    Card(
        // 添加阴影效果
        modifier = modifier
            .shadow(baseColor, 8.dp, 32.dp)
            .isVisible { visible ->
                if (visible) analytics?.invoke(personalisedBanner)
            },
        shape = RoundedCornerShape(24.dp),
        elevation = 0.dp
    ) {
        // Card Content
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp)),
        ) {
            // 左侧 Banner 区域 (66%)
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.66f)
                    .height(100.dp)
            ) {
                // The banner fills the 100dp-high left box and is cropped to it. Wide images lose
                // their sides rather than being letterboxed.
                RemoteImage(
                    modifier = Modifier.fillMaxSize(),
                    url = personalisedBanner.banner,
                    contentScale = ContentScale.Crop
                )
            }

            // 右侧区域 (34%) - 显示 IconButton
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .clickable(onClick = iconClick),
                contentAlignment = Alignment.Center
            ) {
                // The right box's fillMaxWidth takes whatever the Row has left after the 66%
                // banner. The icon is centred in that remaining space, and tapping anywhere in it
                // calls iconClick.
                Image(
                    painter = painterResource(R.drawable.vector_favourite_modern_selected),
                    contentDescription = "my_collection_icon",
                    colorFilter = ColorFilter.tint(AppColors.PrimaryContainer),
                    modifier = Modifier.size(25.dp)
                )
            }
        }
    }
}

/**
 * Horizontal pager showing the content of each home tab
 */
@Composable
fun HomeHorizontalPager(
    modifier: Modifier,
    isLoading: Boolean,
    scrollState: ScrollState,
    showNearbyPrompt: Boolean,
    contentTabList: List<HomeContentTab>,
    selectedTab: HomeContentTab?,
    contentRecommendList: List<PersonalisedBanner>,
    contentFollowingList: List<PersonalisedBanner>,
    contentNearbyList: List<PersonalisedBanner>,
    allowLocationClick: () -> Unit,
    horizontalScroll: (page: Int) -> Unit,
    onFollowingClick: ((PersonalisedBanner) -> Unit)?,
    itemClick: (PersonalisedBanner) -> Unit,
    itemIconClick: (PersonalisedBanner) -> Unit,
    rewardFragment: androidx.fragment.app.Fragment? = null,
    fragmentManager: androidx.fragment.app.FragmentManager? = null,
) {
    // Index of the last tab matching the selected tab, 0 when none matches
    val selectedIndex = selectedTab?.let {
        // The loop keeps overwriting the index, so the last match wins. With tabs [Recommend,
        // Nearby, Recommend] and Recommend selected, the result is 2. HomeHorizontalTab takes the
        // first match instead, so the two can disagree if a tab type appears twice.
        var index = 0
        contentTabList.forEachIndexed { tabIndex, tab ->
            val matched = when {
                tab is HomeContentTab.Recommend -> it is HomeContentTab.Recommend
                tab is HomeContentTab.Following -> it is HomeContentTab.Following
                tab is HomeContentTab.Nearby -> it is HomeContentTab.Nearby
                tab is HomeContentTab.HotOffers -> it is HomeContentTab.HotOffers
                else -> false
            }
            if (matched) {
                index = tabIndex
            }
        }
        index
    } ?: 0
    val pageCount = contentTabList.size
    // initialPage is read only when the state is first created. Later changes to selectedIndex are
    // handled by the effect below.
    val pagerState = rememberPagerState(initialPage = selectedIndex) {
        pageCount
    }
    // Last page reported through horizontalScroll
    val previousPage = rememberSaveable { mutableIntStateOf(0) }
    val isScrolling = pagerState.isScrollInProgress
    val currentPage = pagerState.currentPage

    // The effect restarts whenever scrolling starts or stops or the page changes. It reports only
    // after the pager comes to rest on a page different from the last one reported. A fling across
    // several pages therefore reports just the final page.
    LaunchedEffect(isScrolling, currentPage) {
        if (!pagerState.isScrollInProgress && previousPage.intValue != pagerState.currentPage) {
            previousPage.intValue = pagerState.currentPage
            horizontalScroll(pagerState.currentPage)
        }
    }

    // The scroll is skipped while the user is dragging or when the pager already shows the target
    // page. It only runs again when selectedIndex changes, so a change that arrives mid-drag is
    // not applied later.
    LaunchedEffect(selectedIndex) {
        if (!pagerState.isScrollInProgress && pagerState.currentPage != selectedIndex) {
            pagerState.animateScrollToPage(
                page = selectedIndex,
                animationSpec = tween(
                    durationMillis = 200,
                    easing = FastOutLinearInEasing
                )
            )
        }
    }

    // Pages are laid out from contentTabList, one per tab. getOrNull turns an index past the end
    // into a null tab, which counts as empty.
    HorizontalPager(
        modifier = modifier,
        state = pagerState,
    ) { page ->
        val currentTab = contentTabList.getOrNull(page)
        // HotOffers without a reward page, any other type and a page past the end of the list all
        // count as empty and show the empty view.
        val contentEmpty = when {
            currentTab is HomeContentTab.Recommend -> contentRecommendList.isEmpty()
            currentTab is HomeContentTab.Following -> contentFollowingList.isEmpty()
            currentTab is HomeContentTab.Nearby -> contentNearbyList.isEmpty()
            else -> true
        }

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Branch order decides what shows. HotOffers with both reward arguments shows the web
            // page. HotOffers without them shows the empty view, because contentEmpty is true for
            // it. Loading overrides everything except the reward page. The nearby location prompt
            // is reached only when Nearby has items and nothing is loading.
            when {
                // Hot Offers is the reward web page, where the screen hands one in.
                currentTab is HomeContentTab.HotOffers && rewardFragment != null && fragmentManager != null -> {
                    RewardWebContent(Modifier, rewardFragment, fragmentManager)
                }

                isLoading || contentEmpty -> {
                    NoAnyDataView(modifier = Modifier)
                }

                showNearbyPrompt && currentTab is HomeContentTab.Nearby -> {
                    // allowLocationClick is handed to the prompt as its action.
                    NoNearbyView(Modifier, 2131952486, allowLocationClick)
                }

                else -> {
                    // Every page's column is bound to the single scrollState passed in, so all
                    // pages share one vertical scroll position.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState)
                    ) {
                        val itemList = when (currentTab) {
                            is HomeContentTab.Recommend -> contentRecommendList
                            is HomeContentTab.Following -> contentFollowingList
                            is HomeContentTab.Nearby -> contentNearbyList
                            else -> listOf()
                        }

                        // Padding comes before shkpClickable, so the horizontal margin is not part
                        // of the tap area.
                        itemList.forEachIndexed { _, shop ->
                            // The card opens its content; its icon opens the provider, and its
                            // impression is reported through onFollowingClick.
                            val cardModifier = Modifier
                                .padding(horizontal = Dimens.padding)
                                .shkpClickable(onClick = { itemClick(shop) })
                            // Following tabs use FollowingCard, Nearby tabs use NearbyCard and all
                            // others use RecommendCard. NearbyCard takes an (Any?) callback, so
                            // onFollowingClick is wrapped in a lambda that casts back to
                            // PersonalisedBanner, and a null callback stays null. NearbyCard
                            // passes its PersonalisedBanner, so the cast receives that type.
                            when (currentTab) {
                                is HomeContentTab.Following -> FollowingCard(cardModifier, shop, onFollowingClick) { itemIconClick(shop) }
                                is HomeContentTab.Nearby -> NearbyCard(cardModifier, shop, onFollowingClick?.let { log -> { banner: Any? -> log(banner as PersonalisedBanner) } }) { itemIconClick(shop) }
                                else -> RecommendCard(cardModifier, shop, onFollowingClick) { itemIconClick(shop) }
                            }
                        }
                    }
                }
            }
        }
    }
}

// Top bar of the home screen's member card. With a signed-in user it lays out the
// tier progress, the greeting, the point balance and the inbox; otherwise it shows
// the sign-up and sign-in prompts.
@Composable
fun HomeTopBar2(
    modifier: Modifier,
    user: User?,
    showInBox: Boolean,
    showTierProgress: Boolean,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
    onMemberTierClick: () -> Unit,
    onClickWelmeVo: () -> Unit,
    signUpClick: () -> Unit,
    signInClick: () -> Unit,
    onClickInBox: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // A null user selects the guest prompts, and any user selects the member row.
        when(user){
            null -> {

                // The underline style covers the whole appended string, from 0 to its full length.
                // The span sets colour, size and weight on top of the same values given to the
                // text below.
                val signUpString = buildAnnotatedString {
                    append(stringResource(id = R.string.find_out_more))
                    addStyle(
                        style = SpanStyle(
                            color = AppColors.Surface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textDecoration = TextDecoration.Underline
                        ),
                        start = 0,
                        end = this.length
                    )
                }

                val signInString = buildAnnotatedString {
                    append(stringResource(id = R.string.btn_sign_in))
                    addStyle(
                        style = SpanStyle(
                            color = AppColors.Surface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textDecoration = TextDecoration.Underline
                        ),
                        start = 0,
                        end = this.length
                    )
                }

                // With 2dp spacing, the invitation line sits just above the sign-up and sign-in
                // links.
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    modifier = Modifier
                ) {

                    // Full width lets the invitation wrap instead of
                    // pushing the links aside.
                    CustomizedText(
                        text = stringResource(id = R.string.txt_become_a_member),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier.fillMaxWidth()
                    )

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                    ) {

                        CustomizedText(
                            text = signUpString,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            modifier = Modifier.shkpClickable(onClick = { signUpClick() })
                        )

                        // A 1dp by 16dp line separates the two links.
                        GenericDivider(
                            thickness = 1.dp, // Thickness of the line
                            modifier = Modifier.size(width = 1.dp, height = 16.dp),
                            color = AppColors.Surface
                        )

                        CustomizedText(
                            text = signInString,
                            modifier = Modifier.shkpClickable(onClick = { signInClick() }),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal
                        )

                    }

                }

            }
            else -> {
                // Top alignment with 4dp of top padding lines the greeting column up with the top
                // of the row. The progress bar centres itself on its own.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(top = 4.dp)
                ) {
                    // The percent is scaled onto a 270° arc, capped, then turned into a fraction
                    // of a full turn. For example, 50 gives 135/360 = 0.375, 120 gives min(324,
                    // 270)/360 = 0.75, and null gives 0. isGiftAchieved, defaulting to false,
                    // picks the logo variant.
                    MemberTierProgressBar(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickable(
                                onClick = { onMemberTierClick() }
                            ),
                        isMe = user.tierDetailInfo?.isGiftAchieved ?: false,
                        // Spending progress mapped onto an arc of at most 270 degrees
                        progress = min(
                            (user.tierDetailInfo?.spendingProgressPercent ?: 0)/100f * 270f,
                            270f
                        ) / 360f,
                        shouldAnimated = showTierProgress,
                        tierType = user.displayTier
                    )

                    // weight(1f, false) lets the column shrink when space is short without forcing
                    // it to fill, so the inbox icon keeps its place at the end.
                    Column(
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.weight(1f, false),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {

                        // The coordinates reported to onGloballyPositioned are those of this
                        // greeting block. Tapping it opens the member tier, like the progress bar
                        // does.
                        NavigationBar2(
                            hello = GreetingMessage.Hello2(user.userName.displayName),
                            tier = user.displayTier,
                            isRefreshing = false,
                            modifier = Modifier
                                .fillMaxWidth()
                                .shkpClickable(onClick = { onMemberTierClick() })
                                .onGloballyPositioned { onGloballyPositioned(it) }
                        )


                        // Points are formatted by formatCountCapped9Digits and WelmeVo by
                        // formatCountCapped7Digits before display.
                        WelmeVoInfo2(
                            action = onClickWelmeVo,
                            modifier = Modifier,
                            pointText = formatCountCapped9Digits(user.pointBalance),
                            dollarText = formatCountCapped7Digits(user.welmeVo),
                        )
                    }

                    //InBox
                    Box(
                        modifier = Modifier.padding(end = Dimens.endPadding).shkpClickable(onClick = { onClickInBox() }),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Only the VIP tier selects the alternative inbox artwork. showInBox
                        // decides whether the unread version is used.
                        InBoxView2(
                            modifier = Modifier,
                            isMe = user.displayTier == MemberTier.VIP,
                            haveUnreadMsg = showInBox,
                        )
                    }

                }
            }

        }

    }

}

/**
 * The modifier is typed Modifier.Companion, so callers can pass only the bare Modifier object and
 * not a chain.
 */
@Composable
fun InBoxView2(
    modifier: Modifier.Companion,
    haveUnreadMsg: Boolean,
    isMe: Boolean
) {
    // Each flag combination maps to its own drawable. For example, isMe with unread gives the
    // me/new-message icon, and neither flag falls to the default no-message icon.
    val inboxRes = when {
        isMe && haveUnreadMsg -> R.drawable.ic_inbox_me_has_new_message
        !isMe && haveUnreadMsg -> R.drawable.ic_inbox_default_has_new_message
        isMe && !haveUnreadMsg -> R.drawable.ic_inbox_me_with_no_new_message
        else -> R.drawable.ic_inbox_default_with_no_new_message
    }
    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = inboxRes),
            contentDescription = "inbox",
            modifier = Modifier
                .size(24.dp)
        )
    }
}

@Composable
fun MallListButton(
    modifier: Modifier,
    onClickAction: () -> Unit,
) {
    // The 48 by 40dp size is what CommonlyMalls reserves at the end of its row. The click applies
    // to this whole box, not just the icon.
    Box(
        modifier = modifier
            .shkpClickable { onClickAction() }
            .size(48.dp, 40.dp), contentAlignment = Alignment.TopStart
    ) {
        // The icon is capped at 24dp, kept square by aspectRatio, and sits at the start after
        // AppSpacing padding. It is tinted with the Icon colour.
        Image(
            painter = painterResource(id = R.drawable.ic_home_bar_list),
            contentDescription = "all_mall",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = AppSpacing)
                .sizeIn(maxWidth = 24.dp, maxHeight = 24.dp)
                .aspectRatio(1f),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(AppColors.Icon)
        )
    }
}

@Composable
fun MemberTierProgressBar(
    modifier: Modifier,
    isMe: Boolean,
    progress: Float,
    shouldAnimated: Boolean,
    tierType: MemberTier
) {
    // animateFinished records whether the first fill animation has already run. Once it is true,
    // later progress values snap into place instead of animating.
    var animateFinished by rememberSaveable { mutableStateOf(false) }
    // Progress starts at 0, so the first animation sweeps from empty.
    val animationProgress = remember {
        Animatable(initialValue = 0f)
    }
    // This effect runs on entry and whenever shouldAnimated changes, resetting the flag. True
    // means animate next time, and false means snap immediately.
    LaunchedEffect(shouldAnimated) {
        animateFinished = !shouldAnimated
    }
    // With the flag false, animateTo runs to completion and then sets the flag. That restarts this
    // effect, which snaps to the same value. After that, any new progress snaps without animating.
    LaunchedEffect(animateFinished, progress) {
        if (animateFinished) {
            animationProgress.snapTo(progress)
        } else {
            animationProgress.animateTo(progress)
            animateFinished = true
        }
    }
    // The when has no else, so Regular, SelectedMember and VIP must cover every MemberTier. Only
    // the non-VIP tiers use the isMe variant.
    val memberTierProgressLogo = when (tierType) {
        MemberTier.Regular, MemberTier.SelectedMember -> {
            if (isMe) {
                R.drawable.ic_home_member_bar_default_me
            } else {
                R.drawable.ic_home_member_bar_default
            }
        }

        MemberTier.VIP -> {
            R.drawable.ic_home_member_bar_vip
        }
    }
    // VIP uses the Ok-to-Progress pair, and every other tier uses Alert-to-Danger.
    val (brushStartColor, brushEndColor) = when (tierType) {
        MemberTier.VIP -> Pair(AppColors.Ok, AppColors.Progress)
        else -> Pair(AppColors.Alert, AppColors.Danger)
    }
    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = memberTierProgressLogo),
            contentDescription = "member_progress_middle_icon",
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Max)
                .align(Alignment.Center)
        )
        // This is a faint full-circle track drawn beneath the progress arc. The sweep gradient
        // goes from transparent to white around the 60dp ring.
        Spacer(
            modifier = Modifier
                .size(60.dp)
                .align(Alignment.Center)
                .drawWithCache {
            onDrawWithContent {
                drawArc(
                    Brush.sweepGradient(
                        listOf(
                            Color.Transparent, Color.White
                        )
                    ),
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = Stroke(
                        2.dp.toPx(), pathEffect = PathEffect.cornerPathEffect(5.dp.toPx())
                    )
                )
            }
        })
        // A sweep gradient starts at 3 o'clock and runs clockwise. Rotating by 135° moves its
        // start to the lower left, and a 270° span ends at the lower right. With progress capped
        // at 0.75, the arc therefore leaves a gap at the bottom.
        Spacer(
            modifier = Modifier
                .size(60.dp)
                .rotate(135f)
                .align(Alignment.Center)
                .drawWithCache {
            // animationProgress.value is read in the draw phase, so each animation frame redraws
            // the arc without recomposing. For example, at 0.375 the ring is solid start colour up
            // to about 135° of the turn, then clear.
            onDrawWithContent {
                // Hard color stops end the visible arc at the current progress
                drawArc(
                    Brush.sweepGradient(
                        0f to brushStartColor,
                        (animationProgress.value - 0.001f) to brushStartColor,
                        (animationProgress.value) to brushEndColor,
                        (animationProgress.value + 0.001f) to Color.Transparent
                    ),
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = Stroke(
                        2.dp.toPx(), pathEffect = PathEffect.cornerPathEffect(5.dp.toPx())
                    )
                )
            }
        })
    }
}

@Composable
fun NavigationBar2(
    modifier: Modifier,
    hello: GreetingMessage.Hello2,
    tier: MemberTier?,
    isRefreshing: Boolean
) {
    // fillMaxWidth is added to whatever modifier the caller passes.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomizedText(modifier = Modifier.padding(bottom = 2.dp),
            text = stringResource(R.string.main_hello),
            fontSize = 14.sp,
            color = AppColors.Surface
        )
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing)
        ) {
            // weight(1f, false) lets a long name take the free space and be cut to one line before
            // the VIP tag is pushed out of the row.
            val nameModifier = Modifier
                .wrapContentHeight()
                .weight(1f, false)
            LocalContext.current.resources
            CustomizedText(
                modifier = nameModifier,
                text = hello.displayName,
                fontWeight = FontWeight.Normal,
                maxLines = 1,
                fontSize = 16.sp,
                color = AppColors.Surface
            )
            // The tag appears only for VIP. A null tier shows no tag.
            if(tier == MemberTier.VIP) {
                VIPTag(Modifier)
            }
        }
    }
}

@Composable
fun NearbyCard(
    modifier: Modifier,
    personalisedBanner: PersonalisedBanner,
    onClick: ((Any?) -> Unit)?,
    iconClick: () -> Unit
) {
    val shadowColor = AppColors.Outline

    // The visibility lambda is remembered per callback and banner, so recompositions hand
    // isVisible the same instance unless either one changes. A null onClick makes it a no-op.
    Card(modifier = modifier
        .shadow(
            color = shadowColor,
            blurRadius = 32.dp,
            offsetY = 8.dp,
        )
        .isVisible(
            remember(onClick, personalisedBanner) {
                { visible: Boolean ->
                    if (visible) onClick?.invoke(personalisedBanner)
                }
            }
        ),
        shape = RoundedCornerShape(Dimens.cornerRadius),
        elevation = 0.dp
    ) {

        // The card's icon action is passed to NearbyCardContent as its onClick.
        NearbyCardContent(
            card = personalisedBanner,
            onClick = iconClick
        )
    }
}

@Composable
fun NoAnyDataView(modifier: Modifier, text: String? = stringResource(R.string.main_no_any_data)) {
    CustomizedText(modifier = modifier,
        text = text.orEmpty(),
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        maxLines = 2,
        color = AppColors.Snackbar
    )
}

@Composable
fun ParkingView(
    modifier: Modifier,
    onClickParking: () -> Unit,
    centerText: Boolean,
    data: RealTimeEvent.Park.Parking
) {

    // The angle runs linearly from 0 to 360 every 2000 ms and restarts, which gives a steady
    // clockwise spin.
    val infiniteTransition = rememberInfiniteTransition(label = "home_parking")
    val parkingLoadingRotateAnim by infiniteTransition.animateFloat(
        initialValue = 0F, targetValue = 360F, animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = "parking_loading"
    )

    // Centring applies when centerText is set; otherwise the row's items rest on the bottom. The
    // icon box aligns itself to the centre either way.
    val verticalAlignment = if (centerText) {
        Alignment.CenterVertically
    } else {
        Alignment.Bottom
    }

    val carPlate = buildAnnotatedString {
        RobotoCondensedStyle(
            data.carPlate,
            "carPlate",
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp
        )
    }

    // When an hour value is present, the string gets hours and minutes; otherwise only minutes.
    // For example, hour 1 and 20 minutes fill both placeholders, while a null hour fills only the
    // 20.
    val hour = data.parkingTimeHour
    val time = if (hour != null) {
        stringResource(
            R.string.parking_duration_remaining,
            hour,
            data.parkingTimeMin
        )
    } else {
        stringResource(
            R.string.parking_duration_remaining_min,
            data.parkingTimeMin
        )
    }
    val duration = buildAnnotatedString {
        RobotoCondensedStyle(
            time,
            "time",
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
    }

    Box(
        modifier = modifier.clickable {
            onClickParking()
        }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimens.verticalPadding),
            verticalAlignment = verticalAlignment,
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            Box(
                modifier = Modifier.align(Alignment.CenterVertically)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_parking),
                    contentDescription = "parking",
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .width(IntrinsicSize.Max)
                        .align(Alignment.Center)
                )
                // The brush stops give two dark arcs fading out around the ring, at about 0.1 and
                // 0.6 of a turn. The rotation makes them chase around the parking icon.
                Spacer(
                    modifier = Modifier
                        .size(48.dp)
                        .rotate(parkingLoadingRotateAnim)
                        .drawWithCache {
                            val strokeWidth = 2.dp.toPx()
                            val brush: Brush = Brush.sweepGradient(
                                0f to Color.Black.copy(alpha = 0f),
                                0.1f to Color.Black.copy(alpha = 0.9f),
                                0.31f to Color.Black.copy(alpha = 0f),
                                0.6f to Color.Black.copy(alpha = 0.9f),
                                0.7f to Color.Black.copy(alpha = 0f),
                                1f to Color.Black.copy(alpha = 0f)
                            )
                            onDrawWithContent {
                                // The dash intervals are in raw pixels, 10 on and 10 off, so the
                                // dash length does not scale with screen density. The circle is
                                // drawn before any content.
                                drawCircle(
                                    style = Stroke(
                                        strokeWidth,
                                        pathEffect = PathEffect.dashPathEffect(
                                            intervals = floatArrayOf(10f, 10f)
                                        )
                                    ),
                                    brush = brush
                                )
                                drawContent()
                            }
                        }
                )
            }

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // softWrap false keeps the parking name on a single line.
                CustomizedText(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    text = data.parkingName,
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp,
                    color = AppColors.Icon,
                    softWrap = false
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    // The plate and duration strings are inserted into the parking_plate_duration
                    // format, each keeping its own style. maxLines 1 keeps them on one line.
                    CustomizedText(
                        modifier = Modifier
                            .wrapContentHeight()
                            .wrapContentWidth(),
                        text = annotatedStringResource(
                            R.string.parking_plate_duration,
                            arrayOf(carPlate, duration)
                        ),
                        fontWeight = FontWeight.Normal,
                        fontSize = 16.sp,
                        maxLines = 1,
                        color = AppColors.Primary
                    )
                }
            }
        }
    }
}

@Composable
fun WelmeVoInfo2(
    modifier: Modifier,
    dollarText: String,
    pointText: String,
    action: () -> Unit
) {
    // The whole row is one tap target for action. The point balance comes first, then a divider,
    // then the dollar value, so dollarText appears after pointText even though it is declared
    // first.
    Row(
        modifier = modifier.clickable(onClick = { action() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(MenuIcons.HomeRewardPoint.id),
            contentDescription = "point",
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Max)
                .padding(end = Dimens.small)
        )
        CustomizedText(
            text = pointText,
            modifier = Modifier.padding(end = Dimens.medium),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        GenericDivider(
            modifier = Modifier
                .height(16.dp)
                .width(1.dp),
            color = AppColors.Icon
        )
        Image(
            painter = painterResource(MenuIcons.HomeWelmeVo.id),
            contentDescription = "dollar",
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Max)
                .padding(start = Dimens.medium, end = Dimens.small)
        )
        CustomizedText(
            text = dollarText,
            modifier = Modifier.wrapContentHeight().padding(end = Dimens.AppSpacing),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
fun QueueingView(
    modifier: Modifier,
    onClickAction: () -> Unit,
    alignCenter: Boolean,
    queueing: RealTimeEvent.Queueing
) {
    // Centring applies when alignCenter is set, otherwise items sit at the bottom.
    val vertical = if (alignCenter) Alignment.CenterVertically else Alignment.Bottom
    var mallName = queueing.mallName
    // A blank mall name leaves just the brand. Otherwise the text reads "brand - mall", for
    // example "Cafe - Harbour" when both are set.
    var history =
        if (mallName.isBlank()) queueing.brandName else "${queueing.brandName} - $mallName"
    Box(
        modifier = modifier.clickable(onClick = { onClickAction() }),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = Dimens.AppSpacing),
            horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
            verticalAlignment = vertical
        ) {
            // RoundedCornerShape(50) means 50 percent of each side, which turns the 48dp card into
            // a circle around the brand image.
            Card(
                elevation = 0.dp,
                shape = RoundedCornerShape(50),
                modifier = Modifier.size(48.dp)
            ) { RemoteImage(modifier = Modifier.fillMaxSize(), url = queueing.brandImageUrl) }
            Column(
                modifier = Modifier.weight(1f)
                    .padding(end = Dimens.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CustomizedText(
                    text = history,
                    modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                    color = AppColors.Icon,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                )
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    CustomizedText(
                        text = queueing.ticketNumber,
                        modifier = Modifier.wrapContentHeight().wrapContentWidth(),
                        color = AppColors.Primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // mallName is reused for the now-serving text after history has already been
                    // built, so history is unaffected. It is reset from queueing at the top of
                    // each composition.
                    mallName = "${stringResource(R.string.realtime_now_serving)} ${queueing.currentQueue}"
                    CustomizedText(
                        modifier = Modifier.wrapContentHeight().wrapContentWidth(),
                        text = mallName,
                        color = AppColors.Primary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }
    }
}

@Composable
fun RealTimeEventPager(
    modifier: Modifier,
    events: List<RealTimeEvent>?,
    onPageChange: ((Int) -> Unit)? = null,
    onClickEvent: (RealTimeEvent) -> Unit
) {

    // The 5000 ms value is handed to initInfinityPager together with the event count.
    val DELAY = 5000L
    val count = events?.size ?: 0
    val density = LocalDensity.current

    // startIndex is the page that initInfinityPager treats as event 0. All page-to-event
    // arithmetic below subtracts it.
    val (startIndex, pagerState) = UIHelper.initInfinityPager(count, DELAY)
    val pageIndexState = remember { mutableIntStateOf(0) }

    // On each page change, updateRealTimeEventPage turns the raw pager page into pageIndexState
    // using startIndex and count.
    LaunchedEffect(pagerState.currentPage) {
        updateRealTimeEventPage(
            pagerState,
            startIndex,
            count,
            pageIndexState
        )
    }

    // The effect also runs on first composition, so a non-null onPageChange receives 0 before any
    // swipe.
    LaunchedEffect(pageIndexState.intValue) {
        onPageChange?.invoke(pageIndexState.intValue)
    }

    // This holds the measured pixel size of the content card, written by onSizeChanged below and
    // read to size the backdrop.
    val contentSize = remember { mutableStateOf(IntSize.Zero) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The pixel size is converted to dp for .size(). Before the first measurement it is zero,
        // so the backdrop has no size until the content card has been laid out once.
        val _width = with(density) { contentSize.value.width.toDp() }
        val _height = with(density) { contentSize.value.height.toDp() }
        // Blurred backdrop sized to match the content card below
        Card(
            modifier = Modifier
                .blur(
                    16.dp,
                    edgeTreatment = BlurredEdgeTreatment(RoundedCornerShape(50))
                )
                .size(_width, _height),
            shape = RoundedCornerShape(50),
            backgroundColor = AppColors.Caption,
            elevation = 0.dp
        ) {
        }
        Card(
            modifier = Modifier
                .shadow(AppColors.Overline, blurRadius = 32.dp, spread = 32.dp)
                .onSizeChanged {
                    contentSize.value = it
                },
            shape = RoundedCornerShape(50),
            backgroundColor = AppColors.Caption,
            elevation = 0.dp
        ) {
            // Swiping is disabled when there are fewer than two events.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier,
                userScrollEnabled = count > 1
            ) { page ->
                RealTimeEventPagerContent(
                    page,
                    startIndex,
                    count,
                    events,
                    onEventClick = onClickEvent
                )
            }
            // The dots appear only when there are at least two events. The start inset is 48dp
            // plus two corner radii.
            if (count > 1) {
                val margin = Dimens.CornerRadius + Dimens.CornerRadius
                val padding = Modifier.padding(start = 48.dp + margin, top = 12.dp)
                CarouselDot2(
                    count,
                    // Current position within the event list
                    { (pagerState.currentPage - startIndex).mod(count) },
                    padding,
                    8.dp,
                    4.dp,
                    AppColors.DotActive,
                    AppColors.DotInactive,
                    activeScale = 2
                )
            }
        }
    }
}

@Composable
fun RecommendCard(
    modifier: Modifier,
    personalisedBanner: PersonalisedBanner,
    onBannerClick: ((PersonalisedBanner) -> Unit)?,
    iconClick: () -> Unit
) {
    // A visible card reports its banner through onBannerClick. A null callback does nothing.
    Card(
        modifier = modifier
            .shadow(AppColors.Outline, blurRadius = 8.dp, spread = 32.dp)
            .isVisible { visible -> if (visible) onBannerClick?.invoke(personalisedBanner) },
        shape = RoundedCornerShape(Dimens.CornerRadius),
        elevation = 0.dp
    ) {
        RecommendCardContent(
            personalisedBanner,
            iconClick
        )
    }
}

@Composable
internal fun RewardQueueingView(
    modifier: Modifier,
    onClickAction: () -> Unit,
    centered: Boolean,
    queueing: RealTimeEvent.RewardQueueing,
) {
    // Going from 360 to 0 each second turns the spinner counter-clockwise, twice as fast as the
    // parking spinner.
    val infiniteTransition = rememberInfiniteTransition(label = "home_reward_queueing")
    val working = infiniteTransition.animateFloat(
        initialValue = 360f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = "reward_queueing_loading"
    )
    // When not centred, 21.5dp is applied as the text column's top padding so the text drops below
    // the top-aligned row edge.
    val bottomPadding = if (centered) {
        0.dp
    } else {
        21.5.dp
    }
    val verticalAlignment = if (centered) {
        Alignment.CenterVertically
    } else {
        Alignment.Top
    }
    Box(modifier = modifier.clickable(onClick = onClickAction), contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = verticalAlignment,
            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacingSmall)
        ) {
            Box(modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(vertical = Dimens.AppSpacing)) {
                Image(
                    painter = painterResource(id = R.drawable.icon_reward_queueing),
                    contentDescription = "",
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .width(IntrinsicSize.Max)
                        .align(Alignment.Center)
                )
                // Spinning loading indicator layered over the icon
                Spacer(
                    modifier = Modifier
                        .size(48.dp)
                        .rotate(working.value)
                        .drawWithCache {
                            onDrawWithContent {
                                drawContent()
                            }
                        }
                )
            }

            // The column takes all width left after the icon box, with an AppSpacingSmall gap at
            // the end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = bottomPadding, end = Dimens.AppSpacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CustomizedText(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    text = queueing.rewardName,
                    maxLines = 1,
                    color = AppColors.Icon,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
                // The second line is a fixed string resource, not a value from queueing.
                CustomizedText(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    text = stringResource(R.string.share_home_look_you_number),
                    maxLines = 1,
                    color = AppColors.Primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }


        }
    }
}


@Composable
fun CommonlyFunc(
    modifier: Modifier,
    isBottom: Boolean,
    shortcutList: List<HomeCard>,
    heightCallback: (Dp) -> Unit,
    onItemClick: (HomeCard) -> Unit
) {
    val localDensity = LocalDensity.current

    // Only the bottom variant rounds its top corners, by 32dp.
    val cornerRadius =
        if (isBottom) {
            32.dp
        } else {
            0.dp
        }

    // onSizeChanged is placed before background, so it measures the whole box and reports the
    // height in dp on every size change. For example, 300px at density 2 reports 150dp.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .onSizeChanged { size ->
                    heightCallback(with(localDensity) { size.height.toDp() })
                }.background(
                    TextThemeFonts.AppColors.White,
                    shape =
                        RoundedCornerShape(
                            topStart = cornerRadius,
                            topEnd = cornerRadius
                        )
                ),
        contentAlignment = Alignment.TopStart
    ) {
        // The content is inset horizontally by the theme padding and 8dp from the top.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = TextThemeFonts.Dimens.horizontalPadding,
                        top = 8.dp,
                        end = TextThemeFonts.Dimens.horizontalPadding,
                    ).align(Alignment.TopCenter)
        ) {
            // Shortcuts are laid out by SameHeightColumnRow with rowSize 4 and AppSpacing between
            // items. Each tile gets weight(1f) on the modifier the row supplies.
            SameHeightColumnRow(
                itemList = shortcutList,
                spacing = TextThemeFonts.Dimens.AppSpacing,
                rowSize = 4,
                content = { shortcut, modifier, _ ->
                    when (shortcut) {
                        // Ticketing shows the loyalty icon and label, Parking shows carpark,
                        // SelreRo shows offer and EStampMission shows inbox. Each tap passes the
                        // shortcut itself to onItemClick.
                        HomeCard.Ticketing -> {
                            CommonlyFuncCard(
                                modifier = modifier.weight(1f),
                                icon = painterResource(R.drawable.home_loyalty),
                                name = stringResource(R.string.TAB_LOYALTY),
                                onClickAction = { onItemClick(shortcut as HomeCard) },
                            )
                        }

                        HomeCard.Parking -> {
                            CommonlyFuncCard(
                                modifier = modifier.weight(1f),
                                icon = painterResource(R.drawable.home_carpark),
                                name = stringResource(R.string.str_carpark),
                                onClickAction = { onItemClick(shortcut as HomeCard) },
                            )
                        }

                        HomeCard.SelreRo -> {
                            CommonlyFuncCard(
                                modifier = modifier.weight(1f),
                                icon = painterResource(R.drawable.home_offer),
                                name = stringResource(R.string.str_offer),
                                onClickAction = { onItemClick(shortcut as HomeCard) },
                            )
                        }

                        HomeCard.EStampMission -> {
                            CommonlyFuncCard(
                                modifier = modifier.weight(1f),
                                icon = painterResource(R.drawable.home_inbox),
                                name = stringResource(R.string.TAB_INBOX),
                                onClickAction = { onItemClick(shortcut as HomeCard) },
                            )
                        }
                    }
                }
            )
        }
    }
}

@Composable
fun AddCommonlyMall(
    modifier: Modifier,
    onClickAction: () -> Unit
) {
    // A 25dp Tertiary-coloured circle (50 percent corners) holds a centred icon capped at 17dp.
    // The click applies to the whole circle.
    Box(
        modifier =
            modifier
                .size(25.dp)
                .background(
                    TextThemeFonts.AppColors.Tertiary,
                    shape = RoundedCornerShape(50)
                ).clickable(onClick = { onClickAction() }),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.add_mall),
            contentDescription = "add_mall",
            modifier =
                Modifier
                    .sizeIn(maxWidth = 17.dp, maxHeight = 17.dp)
                    .align(Alignment.Center),
            contentScale = ContentScale.Crop
        )
    }
}

