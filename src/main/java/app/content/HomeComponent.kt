/*
 * Builds the home screen's Compose building blocks: a four-column shortcut grid, a favourite-mall
 * strip, the member card with its tier progress ring and balances, the feed category tabs and the
 * pager of feed pages, banner wrappers, and an auto-scrolling pager of real-time events. Data
 * comes in only as parameters and leaves only through callbacks; the composables keep just UI
 * state such as measured sizes, the last settled pager page and animation values. Some pieces
 * report their own layout upward, so the caller can place things around them: ShortcutUi sends its
 * height and MemberCard sends its member-info coordinates. The two pagers translate page numbers
 * differently. PagerContentUi maps each page one-to-one to a tab. RealTimeEventPager wraps page
 * numbers with an offset of one and a modulo of the event count.
 */
package app.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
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
import app.advertise.FeedCategory
import app.advertise.HomeShortcut
import app.advertise.User
import app.affluent.badge.VipBadge
import app.common.UiText
import app.config3.Mall
import app.config3.PersonalisedBanner2
import app.model.TabItem
import app.profile.MemberTierType
import app.theme.AppDimens
import app.theme.ThemeColors
import app.ui.base.ForwardAction
import app.ui.component.AppDivider
import app.ui.component.PagerIndicator
import app.ui.component.SameHeightColumnRow
import app.ui.component.formatWelmeVo
import app.ui.component.formatPoints
import app.ui.image.NetworkImage
import app.ui.modifier.coloredShadow
import app.ui.modifier.noRippleClickable
import app.ui.modifier.trackVisibility
import app.ui.tab.CustomTabRow
import app.ui.tab.TabIndicatorInsets
import app.ui.tab.TabRowStyle
import app.ui.text.showAnnotatedText
import app.ui.text.showLabelText
import app.ui.text.showText
import app.ui.util.ImagePlaceholder
import app.ui.util.annotatedStringResource
import app.ui.util.appendStyledText
import app.ui.util.rememberAutoScrollPagerState
import kotlin.math.min
import realtimeevent.ParkingEvent
import realtimeevent.RealTimeEvent

/**
 * Lays out the shortcuts in rows of four equal-height cells, choosing each cell's icon and label
 * from the shortcut's ordinal. It reports its own measured height in dp through heightCallback
 * whenever that size changes.
 */
@Composable
internal fun ShortcutUi(
    modifier: Modifier,
    showRequestLocationPermission: Boolean,
    shortcutList: List<HomeShortcut>,
    heightCallback: (Dp) -> Unit,
    onItemClick: (HomeShortcut) -> Unit
) {
    // Density is captured here so the pixel height from onSizeChanged can be converted to Dp. For
    // example, 300 px at density 2.0 is reported as 150 dp.
    val density = LocalDensity.current
    // The top corners are rounded only while the location-permission prompt is shown above this
    // block. With a 0 dp radius the background is a plain rectangle, so the block joins the
    // content above it without a visible seam.
    val shortcutPaddingTop = if (showRequestLocationPermission) 32.dp else 0.dp
    // onSizeChanged comes before background in the chain, so the reported height is that of the
    // whole full-width box. That height includes the 8 dp top padding of the inner column.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { size ->
                heightCallback(with(density) { size.height.toDp() })
            }
            .background(
                ThemeColors.PrimaryBackground,
                RoundedCornerShape(topStart = shortcutPaddingTop, topEnd = shortcutPaddingTop)
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = AppDimens.SpaceLarge, top = 8.dp, end = AppDimens.SpaceLarge)
                .align(Alignment.TopCenter)
        ) {
            // The row helper splits the list into rows of columnCount cells and hands each item
            // its own modifier. Adding weight to that modifier makes the four cells in a row share
            // the width equally.
            SameHeightColumnRow(
                columnCount = 4,
                items = shortcutList,
                spacing = AppDimens.SpaceMedium
            ) { shortcut, modifier, _ ->
                when (shortcut.ordinal) {
                    // Each ordinal from 0 to 3 has a fixed icon and label. Any other ordinal
                    // reaches the else branch and throws NoWhenBranchMatchedException, so a new
                    // shortcut kind needs its own branch here.
                    0 -> {
                        // weight(1f, true) makes the card fill its share of the row. Together with
                        // fillMaxHeight inside CommonlyUsedUi, this keeps every card in a row the
                        // same size.
                        CommonlyUsedUi(
                            modifier = modifier
                                .weight(1f, true),
                            icon = painterResource(2131231196),
                            name = stringResource(2131952309),
                            onClickAction = {
                                onItemClick(shortcut)
                            }
                        )
                    }
                    1 -> {
                        CommonlyUsedUi(
                            modifier = modifier
                                .weight(1f, true),
                            icon = painterResource(2131231043),
                            name = stringResource(2131952303),
                            onClickAction = {
                                onItemClick(shortcut)
                            }
                        )
                    }
                    2 -> {
                        CommonlyUsedUi(
                            modifier = modifier
                                .weight(1f, true),
                            icon = painterResource(2131231095),
                            name = stringResource(2131952277),
                            onClickAction = {
                                onItemClick(shortcut)
                            }
                        )
                    }
                    3 -> {
                        CommonlyUsedUi(
                            modifier = modifier
                                .weight(1f, true),
                            icon = painterResource(2131231028),
                            name = stringResource(2131952313),
                            onClickAction = {
                                onItemClick(shortcut)
                            }
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

/**
 * Draws one shortcut card: a capped icon above a centred label that can take up to two lines, on a
 * rounded card background. A tap anywhere on the card calls onClickAction.
 */
@Composable
internal fun CommonlyUsedUi(
    modifier: Modifier,
    icon: Painter,
    name: String,
    onClickAction: () -> Unit
) {
    // fillMaxHeight comes after clickable, so both the touch area and the background stretch to
    // the height of the row's tallest cell.
    Column(
        modifier = modifier
            .background(ThemeColors.PrimaryCard, RoundedCornerShape(8.dp))
            .clickable {
                onClickAction()
            }
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // sizeIn comes before padding, so the top padding counts inside the 32 dp bound. The drawn
        // icon is therefore 32 dp minus that padding tall at most.
        Image(
            painter = icon,
            contentDescription = "commonly_func_card",
            modifier = Modifier
                .sizeIn(maxWidth = 32.dp, maxHeight = 32.dp)
                .padding(top = AppDimens.SpaceMedium)
        )
        // The label's top and bottom padding hold the space between the icon and the card's bottom
        // edge.
        showLabelText(
            modifier = Modifier
                .padding(top = AppDimens.SpaceSmall, bottom = AppDimens.SpaceMedium),
            text = name,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            maxLines = 2,
            color = ThemeColors.Primary
        )
    }
}
/**
 * Shows one mall logo in a 48 dp rounded tile with a coloured shadow whose blur equals elevation.
 * A tap reports the item's index, not the Mall itself, so the caller must look it up in the same
 * list it passed in.
 */
@Composable
internal fun FavouriteMallUi(
    modifier: Modifier,
    index: Int,
    elevation: Dp,
    imageUrl: String,
    onClickFavouriteMall: (Int) -> Unit,
) {
    // clickable comes before coloredShadow, so taps are handled over the whole box, including the
    // area where the shadow is drawn.
    Box(modifier = modifier
        .clickable {
            onClickFavouriteMall(index)
        }
        .coloredShadow(color = ThemeColors.Shadow, borderRadius = 8.dp, blurRadius = elevation)
    ) {
        // FillWidth scales the logo to the 48 dp width. Any extra height is cut off by the rounded
        // clip above it.
        NetworkImage(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(AppDimens.SpaceMedium))
                .background(ThemeColors.PrimaryBackground),
            imageUrl = imageUrl,
            contentScale = ContentScale.FillWidth,
            placeholder = ImagePlaceholder.MERCHANT,
        )
    }
}

/**
 * Shows a heading, then a horizontally scrolling row of mall logos ending in an add button. A
 * "show all" button stays pinned at the right edge beside the row.
 */
@Composable
internal fun FavouriteMallsUi(
    modifier: Modifier,
    malls: List<Mall>,
    onClickMall: (Int) -> Unit,
    onAddCommonlyMall: () -> Unit,
    showAllMall: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppDimens.SpaceMedium)
    ) {
        showText(
            modifier = Modifier.padding(horizontal = AppDimens.SpaceLarge),
            text = stringResource(2131952291),
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            underline = false
        )
        // BoxWithConstraints supplies the width this block is allowed to take. That width is used
        // to size the scrolling row so it leaves room for the pinned button.
        BoxWithConstraints {
            // The 48 dp taken off matches ShowAllMalls' fixed width, so the list ends where the
            // button begins. For example, a maxWidth of 360 dp leaves the list 312 dp.
            val availableWidth = maxWidth - 48.dp
            Box(modifier = Modifier.fillMaxWidth()) {
                // The button is composed before the LazyRow, so the row sits above it in drawing
                // order. They do not overlap only because the row's width is reduced by 48 dp.
                ShowAllMalls(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    onClickAction = {
                        showAllMall()
                    }
                )
                LazyRow(
                    modifier = Modifier
                        .width(availableWidth)
                        .heightIn(min = 48.dp),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.SpaceMedium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The index given to onClickMall is the mall's position in malls. It stays
                    // valid only while the caller's list has the same order.
                    itemsIndexed(malls) { index, mall ->
                        FavouriteMallUi(
                            modifier = Modifier,
                            index = index,
                            elevation = 8.dp,
                            imageUrl = mall.imageUrl,
                            onClickFavouriteMall = onClickMall,
                        )
                    }
                    // The add button is always the last item. When malls is empty, the row shows
                    // only this button.
                    item {
                        AddCommonlyUsedMall(
                            modifier = Modifier,
                            onClickAction = onAddCommonlyMall
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a 25 dp accent-coloured circle with the add icon capped at 17 dp and centred. clickable
 * comes after size and background, so the whole circle is tappable.
 */
@Composable
internal fun AddCommonlyUsedMall(
    modifier: Modifier,
    onClickAction: () -> Unit
) {
    Box(modifier = modifier
        .size(25.dp)
        .background(ThemeColors.Accent, CircleShape)
        .clickable {
            onClickAction()
        }) {
        Image(painter = painterResource(R.drawable.ic_mall_add),
            contentDescription = "add_mall",
            modifier = Modifier
                .sizeIn(maxWidth = 17.dp, maxHeight = 17.dp)
                .align(Alignment.Center),
            contentScale = ContentScale.Crop)
    }
}

/**
 * Draws a fixed 48 by 40 dp tap target without a ripple, holding a tinted icon aligned to its
 * start edge. Its width is the value FavouriteMallsUi reserves.
 */
@Composable
internal fun ShowAllMalls(
    modifier: Modifier,
    onClickAction: () -> Unit
) {
    Box(modifier = modifier
        .noRippleClickable {
            onClickAction()
        }
        .size(width = 48.dp, height = 40.dp)) {
        // padding comes before sizeIn and aspectRatio, so the start inset sits outside the 24 dp
        // cap. The icon is kept square within the space that remains.
        Image(painter = painterResource(R.drawable.ic_all_mall),
            contentDescription = "all_mall",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = AppDimens.SpaceMedium)
                .sizeIn(maxWidth = 24.dp, maxHeight = 24.dp)
                .aspectRatio(1f),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(ThemeColors.SecondaryText))
    }
}

/**
 * One flag drives both parts of this control. When showAll is true it shows a spinner with the
 * "show fewer" label. When it is false it shows the down arrow with "show more".
 */
@Composable
internal fun ExpandableMallDropdown(
    modifier: Modifier,
    showAll: Boolean,
) {
    val title =
        if (showAll) {
            stringResource(R.string.show_fewer)
        } else {
            stringResource(R.string.show_more)
        }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppDimens.SpaceSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showAll) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = ThemeColors.TextPrimary
            )
        } else {
            Image(painter = painterResource(R.drawable.ic_down_white),
                contentDescription = "vector_down_white",
                colorFilter = ColorFilter.tint(ThemeColors.TextPrimary))
        }
        showText(text = title,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            underline = false)
    }
}

/**
 * Wraps the banner content in a surface with 24 dp corners and a 32 dp blurred coloured shadow.
 * trackVisibility passes the same banner to onImpression, and a null onImpression means
 * impressions are not reported. Elevation is 0 so that only the coloured shadow is drawn.
 */
@Composable
fun PersonalisedBannerCard(
    modifier: Modifier,
    personalisedBanner: PersonalisedBanner2,
    onImpression: ((PersonalisedBanner2) -> Unit)?,
    iconClick: () -> Unit,
) {
    Surface(
        modifier = modifier
            .coloredShadow(color = ThemeColors.Shadow, borderRadius = 8.dp, blurRadius = 32.dp)
            .trackVisibility {
                onImpression?.invoke(personalisedBanner)
            },
        shape = RoundedCornerShape(24.dp),
        elevation = 0.dp
    ) {
        PersonalisedBannerCardContent(
            personalisedBanner = personalisedBanner,
            iconClick = iconClick
        )
    }
}

/**
 * Shows one pager page per feed tab, with each page rendered by HomeHorizontalPagerScroll. The
 * starting page comes from the selected category. When a swipe settles on a different page, that
 * page index is passed back through horizontalScroll, so the caller's selected category can follow
 * the pager.
 */
@Composable
internal fun PagerContentUi(
    modifier: Modifier,
    showRequestLocationPermission: Boolean,
    scrollState: ScrollState,
    hasLocationPermission: Boolean,
    contentTabList: List<FeedCategory>,
    selectedFeedCategory: FeedCategory?,
    contentRecommendList: List<Content>,
    contentFollowingList: List<Content>,
    contentNearbyList: List<Content>,
    allowLocationClick: () -> Unit,
    horizontalScroll: (Int) -> Unit,
    onLoadMore: ((FeedCategory) -> Unit)?,
    itemClick: (Content) -> Unit,
    itemIconClick: (Content) -> Unit,
) {
    val selectedIndex = if (selectedFeedCategory != null) {
        // The last tab of the same kind as the selected category wins
        var index = 0
        // Tabs are matched by kind, not by equality, so a Nearby selection matches any Nearby tab
        // whatever data it carries. For example, with tabs [Recommend, Nearby, Following] and
        // Following selected, index becomes 2. If nothing matches, index stays 0.
        contentTabList.forEachIndexed { i, tab ->
            if (tab is FeedCategory.Recommend && selectedFeedCategory is FeedCategory.Recommend ||
                tab is FeedCategory.HotOffers && selectedFeedCategory is FeedCategory.HotOffers ||
                tab is FeedCategory.Nearby && selectedFeedCategory is FeedCategory.Nearby ||
                tab is FeedCategory.Following && selectedFeedCategory is FeedCategory.Following
            ) {
                index = i
            }
        }
        index
    } else {
        0
    }
    // pageCount is read inside the pager's lambda, so the number of pages follows the size of the
    // tab list when it recomposes.
    val pageCount = contentTabList.size
    val pagerState = rememberPagerState(initialPage = selectedIndex) {
        pageCount
    }
    // The last settled page starts at 0 and survives configuration changes. If the pager starts on
    // page 2, the effect below finds 0 ≠ 2 and calls horizontalScroll(2) once on first
    // composition.
    val lastSettledPage = rememberSaveable { mutableIntStateOf(0) }
    // The effect is keyed on both the scroll flag and the current page. It reports only after
    // scrolling stops and only when the page differs from the last one reported. Pages crossed
    // mid-swipe, or a swipe that settles back on the same page, produce no callback.
    LaunchedEffect(pagerState.isScrollInProgress, pagerState.currentPage) {
        if (!pagerState.isScrollInProgress && lastSettledPage.intValue != pagerState.currentPage) {
            lastSettledPage.intValue = pagerState.currentPage
            horizontalScroll(pagerState.currentPage)
        }
    }
    // initialPage only applies when the pager state is first created, so later selection changes
    // arrive here and scroll the pager with animation. The settle that follows then triggers the
    // effect above, which reports the new page back to the caller.
    LaunchedEffect(selectedIndex) { pagerState.animateScrollToPage(selectedIndex) }
    // Each page receives all three content lists along with its own page index and the tab list.
    // HomeHorizontalPagerScroll uses these to choose what to show on that page.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
    ) { page ->
        HomeHorizontalPagerScroll(
            page = page,
            scrollState = scrollState,
            contentTabList = contentTabList,
            showRequestLocationPermission = showRequestLocationPermission,
            contentRecommendList = contentRecommendList,
            contentFollowingList = contentFollowingList,
            hasLocationPermission = hasLocationPermission,
            allowLocationClick = allowLocationClick,
            contentNearbyList = contentNearbyList,
            itemClick = itemClick,
            onLoadMore = onLoadMore,
            itemIconClick = itemIconClick,
        )
    }
}

/**
 * Draws the scrollable tab row for feed categories over a divider. The tapped tab's index is
 * forwarded through onTabClick. Tabs whose indexes are in highlightedTabs are passed to the row
 * for special styling.
 */
@Composable
internal fun ShortcutTabsUi(
    selectedTab: FeedCategory?,
    tabList: List<FeedCategory>,
    onTabClick: (Int) -> Unit,
    highlightedTabs: List<Int> = emptyList(),
) {
    // The selected index is recomputed only when selectedTab changes. It is the first tab whose
    // exact class equals the selection's class, or 0 when the selection is null or not found.
    // PagerContentUi takes the last match instead; with one tab per kind, both give the same
    // index.
    var selectedIndex = remember(selectedTab) {
        val selectedClass = selectedTab?.let { it::class }
        if (selectedClass != null) {
            tabList.indexOfFirst { it::class == selectedClass }.takeIf { it != -1 } ?: 0
        } else {
            0
        }
    }
    // Nearby is matched with is because it is checked by type, while the other three are compared
    // by equality. The when has no else branch, so adding a FeedCategory subtype requires a new
    // title here before this compiles.
    val tabTitles = tabList.map { tab ->
        val title = when (tab) {
            FeedCategory.Recommend -> stringResource(2131952273)
            FeedCategory.HotOffers -> stringResource(2131952269)
            is FeedCategory.Nearby -> stringResource(2131952270)
            FeedCategory.Following -> stringResource(2131952264)
        }
        TabItem.Title(title)
    }
    val tabWidths = remember(tabList.size) {
        mutableStateListOf<Dp>().apply { repeat(tabList.size) { add(100.dp) } }
    }
    //navigation bar
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColors.PrimaryBackground)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
        ) {
            // Nothing is drawn for an empty tab list. The divider is composed before the row and
            // aligned to the bottom, so the tab indicator draws over it. It uses the same
            // horizontal inset as the row.
            if (tabList.isNotEmpty()) {
                AppDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppDimens.SpaceLarge)
                        .align(Alignment.BottomCenter)
                        .height(1.dp)
                )
                // The row scrolls horizontally and has a transparent background, so the outer
                // box's background shows through. The tab row draws the selected position from
                // selectedTabIndex.
                CustomTabRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppDimens.SpaceLarge),
                    style = TabRowStyle(
                        scrollable = true,
                        indicatorColor = ThemeColors.Accent,
                        backgroundColor = Color.Transparent,
                        indicatorInsets = TabIndicatorInsets(8.dp, (-4).dp, (-4).dp)
                    ),
                    tabs = tabTitles,
                    selectedTabIndex = selectedIndex,
                    animateIndicator = true,
                    highlightedTabs = highlightedTabs,
                    onTabClick = { index ->
                        selectedIndex = index
                        onTabClick(index)
                    },
                )
            }
        }
    }
}



/**
 * When userInfo is present, shows the tier progress ring, the member heading and name, the
 * balances and the inbox icon. When userInfo is null, it shows a prompt with sign-up and sign-in
 * links instead. Each tap area calls its own callback; both the ring and the name block call
 * onMemberTierClick.
 */
@Composable
internal fun MemberCard(
    modifier: Modifier,
    userInfo: User?,
    isVip: Boolean,
    canEarnPoint: Boolean,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
    onMemberTierClick: () -> Unit,
    onClickWelmeVo: () -> Unit,
    signUpClick: () -> Unit,
    signInClick: () -> Unit,
    onClickInBox: () -> Unit,
) {
    Box(modifier = modifier) {
        userInfo?.let { info ->
            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                val tierInfo = info.tierInfo
                // A missing tier or percent counts as 0. The percent becomes degrees of the arc,
                // capped at the full arc: 50% gives 135°, and 120% gives 324° before the cap, so
                // 270°. min caps only the top of the range.
                val successValue: Int = tierInfo?.spendingProgressPercent ?: 0
                // The progress arc spans 270 degrees
                val animateSuccessValue: Float = min(successValue / 100f * 270f, 270f)
                //进度圈
                MemberTierProgressBar(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickable {
                            // The ring and the name block below share the same tier callback. The
                            // ring has a ripple, while the name block uses noRippleClickable.
                            onMemberTierClick()
                        },
                    isGiftAchieved = tierInfo?.isGiftAchieved ?: false,
                    progress = animateSuccessValue,
                    visible = canEarnPoint,
                    memberTierType = info.tier
                )
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    // The name block reports its coordinates to the caller every time it is
                    // positioned, so other parts of the screen can be placed relative to it.
                    UserMemberTierInfo(
                        modifier = Modifier
                            .fillMaxWidth()
                            .noRippleClickable {
                                onMemberTierClick()
                            }
                            .onGloballyPositioned { coordinates ->
                                onGloballyPositioned(coordinates)
                            },
                        memberName = UiText.Plain(info.member.name),
                        memberTierType = info.tier
                    )
                    // The raw balances are formatted before display, so this composable deals only
                    // with ready-made strings.
                    PointsDollarsDisplay(
                        modifier = Modifier,
                        dollar = formatWelmeVo(info.welmeVo),
                        points = formatPoints(info.pointBalance),
                        onClickAction = onClickWelmeVo
                    )
                }
            }
            // The inbox button is pinned to the top end over the row, with 16 dp of horizontal
            // padding. The VIP icon style comes from the user's tier, while the enabled look comes
            // from the isVip parameter.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.TopEnd)
                    .noRippleClickable {
                        onClickInBox()
                    }
            ) {
                InboxIconButton(isVip = info.tier == MemberTierType.VIP, enabled = isVip)
            }
        } ?: run {
            // Inside buildAnnotatedString, length is the builder's length after append, so the
            // underline style covers the whole label. The sign-in text below is built the same
            // way.
            val signUpText = buildAnnotatedString {
                append(stringResource(R.string.btn_sign_up))
                addStyle(
                    SpanStyle(
                        color = ThemeColors.TextPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.Underline
                    ),
                    0,
                    length
                )
            }
            val signInText = buildAnnotatedString {
                append(stringResource(R.string.btn_sign_in))
                addStyle(
                    SpanStyle(
                        color = ThemeColors.TextPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.Underline
                    ),
                    0,
                    length
                )
            }
            // The signed-out view has a small prompt line, then the two links separated by a 1 by
            // 16 dp vertical divider.
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                showText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(2131952292),
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp,
                    underline = false
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.SpaceMedium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    showAnnotatedText(
                        modifier = Modifier.noRippleClickable {
                            signUpClick()
                        },
                        text = signUpText,
                        fontWeight = FontWeight.Normal,
                        fontSize = 16.sp
                    )
                    AppDivider(
                        modifier = Modifier.size(width = 1.dp, height = 16.dp),
                        color = ThemeColors.TextPrimary
                    )
                    showAnnotatedText(
                        modifier = Modifier.noRippleClickable {
                            signInClick()
                        },
                        text = signInText,
                        fontWeight = FontWeight.Normal,
                        fontSize = 16.sp
                    )
                }
            }
        }
    }
}

/**
 * Shows points, a divider and then the dollar value, each value preceded by its icon. A tap
 * anywhere on the row calls onClickAction.
 */
@Composable
private fun PointsDollarsDisplay(
    modifier: Modifier,
    dollar: String,
    points: String,
    onClickAction: () -> Unit
) {

    Row(
        modifier = modifier.clickable {
            onClickAction()
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // IntrinsicSize.Max sizes the icon to its drawable's intrinsic size. The end padding
        // spaces it from the number that follows.
        Image(painter = painterResource(R.drawable.ic_point),
            contentDescription = "point",
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Max)
                .padding(0.dp, 0.dp, AppDimens.SpaceSmall, 0.dp))
        showText(
            text = points,
            modifier = Modifier.padding(0.dp, 0.dp, AppDimens.SpaceLarge, 0.dp),
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
        )
        AppDivider(
            modifier = Modifier
                .height(16.dp)
                .width(1.dp),
            color = ThemeColors.SecondaryText
        )
        Image(
            painter = painterResource(R.drawable.ic_dollar),
            contentDescription = "dollar",
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Max)
                .padding(AppDimens.SpaceLarge, 0.dp, AppDimens.SpaceSmall, 0.dp))
        showText(
            text = dollar,
            modifier = Modifier
                .wrapContentWidth()
                .padding(0.dp, 0.dp, AppDimens.SpaceMedium, 0.dp),
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
        )
    }
}

@Composable
internal fun InboxIconButton(
    isVip: Boolean,
    enabled: Boolean
) {
    // The four cases cover every combination of the two flags. For example, isVip true with
    // enabled false selects the grey VIP icon, and false with false falls through to the grey
    // non-VIP icon.
    val icon = when {
        isVip && enabled -> R.drawable.ic_inbox_vip_white
        isVip && !enabled -> R.drawable.ic_inbox_vip_gray
        !isVip && enabled -> R.drawable.ic_inbox_non_vip_white
        else -> R.drawable.ic_inbox_non_vip_gray
    }
    Box(modifier = Modifier) {
        Image(painter = painterResource(icon),
            contentDescription = "inbox",
            modifier = Modifier.size(24.dp)
        )
    }
}


/**
 * Draws a 60 dp ring: a faint 270° track, with a gradient arc over it whose sweep animates toward
 * progress, and a centre icon chosen by tier. progress is in degrees from 0 to 270, as MemberCard
 * passes it.
 */
@Composable
internal fun MemberTierProgressBar(
    modifier: Modifier,
    isGiftAchieved:Boolean,
    progress: Float,
    visible: Boolean,
    memberTierType: MemberTierType,
) {
    // Each time this enters composition, the animated value starts at 0. On first display the arc
    // grows from empty to progress over 300 ms.
    val animatedProgress = remember { Animatable(0f) }
    // The flag is set to !visible whenever visible changes. It serves only as a key for the
    // animation effect below, so toggling visibility replays the animation.
    val isGiftAchievedMaxNow = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(visible) {
        isGiftAchievedMaxNow.value = !visible
    }
    // animateTo starts from the current animated value. A new progress value therefore moves on
    // from where the arc is now rather than starting again from zero.
    LaunchedEffect(isGiftAchievedMaxNow.value, progress) {
        animatedProgress.animateTo(
            targetValue = progress,
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearOutSlowInEasing
            )
        )
    }
    // VIP members always get one centre icon. Other tiers get one of two icons, chosen by whether
    // the gift has been achieved.
    val middleIcon = when (memberTierType) {
        MemberTierType.VIP -> 2131231116
        else -> if (isGiftAchieved) 2131231112 else 2131231111
    }
    // 根据 MemberTierType 选择颜色
    val (gradientStart, gradientEnd) = when (memberTierType) {
        MemberTierType.VIP -> {
            ThemeColors.VIPProgressBarActive to ThemeColors.VIPProgressBarActive1
        }
        else -> {
            ThemeColors.AffluentProgressActive to ThemeColors.AffluentProgressActive1
        }
    }
    Box(modifier = modifier) {
        Image(
            painter = painterResource(middleIcon),
            contentDescription = "member_progress_middle_icon",
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Max)
                .align(Alignment.Center)
        )
        // Compose measures arc angles clockwise from three o'clock. Starting at 135° and sweeping
        // 270° therefore leaves the 90° gap at the bottom of the ring.
        Canvas(
            modifier = Modifier
                .size(60.dp)
                .align(Alignment.Center)
        ) {
            drawArc(
                color = Color.White.copy(alpha = 0.2f),
                startAngle = 135f,
                sweepAngle = 270f,
                useCenter = false,
                style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round)
            )
        }
        // The canvas is rotated 135° and the arc starts at 0°, so it begins exactly where the
        // track begins. The sweep gradient starts at the canvas's 0°, so its colour ramp also
        // starts at the arc's start.
        Canvas(
            modifier = Modifier
                .size(60.dp)
                .rotate(135f)
                .align(Alignment.Center)
        ) {
            // The sweep is the animated value in degrees. For example, 135 covers half the track.
            drawArc(
                brush = Brush.sweepGradient(listOf(gradientStart, gradientEnd)),
                startAngle = 0f,
                sweepAngle = animatedProgress.value,
                useCenter = false,
                style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round)
            )
        }
    }
}

/**
 * Shows a heading line, then the member's single-line name with a VIP badge for the VIP tier. The
 * name's maximum width is derived from the measured container width.
 */
@Composable
private fun UserMemberTierInfo(
    modifier: Modifier,
    memberName: UiText.Plain,
    memberTierType: MemberTierType?,
    visible: Boolean = false,
) {
    val density = LocalDensity.current
    // Both values start as fixed guesses. containerWidth is replaced by the real width once
    // onSizeChanged runs, and that triggers another recomposition with the corrected limit.
    val vipBadgeWidth = remember { mutableStateOf(40.dp) }
    val containerWidth = remember { mutableStateOf(360.dp) }
    // The limit is recalculated on every recomposition from the current state. With the initial
    // values it starts at 360 − 40 = 320 dp.
    var nameMaxWidth = containerWidth.value - vipBadgeWidth.value
    val textColor = if (visible) ThemeColors.PrimaryBackground else ThemeColors.TextPrimary
    Column(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { size ->
                containerWidth.value = with(density) { size.width.toDp() }
            }
    ) {
        //member
        val title = stringResource(R.string.user_info_heading_member)
        showText(modifier = Modifier
            .padding(bottom = 2.dp),
            text = title,
            fontSize = 14.sp,
            color = textColor,
            underline = false)
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.SpaceSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With the initial values, a VIP member's name is limited to 360 − 40 − 40 −
            // 2×SpaceLarge, and widthIn then subtracts SpaceMedium as well. A member of any other
            // tier gets 320 dp minus SpaceMedium.
            val endSpacing = if (memberTierType == MemberTierType.VIP) {
                // Leave room for the VIP badge next to the name
                nameMaxWidth = nameMaxWidth - vipBadgeWidth.value - AppDimens.SpaceLarge * 2
                AppDimens.SpaceMedium
            } else {
                AppDimens.SpaceMedium
            }
            val resources = LocalContext.current.resources
            // weight(1f, false) lets the name shrink so the badge still fits, but it does not
            // stretch the name to fill the row. maxLines = 1 keeps a long name on a single line.
            showText(
                modifier = Modifier
                    .wrapContentWidth()
                    .weight(1f, false)
                    .widthIn(max = nameMaxWidth - endSpacing),
                text = memberName.value,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                maxLines = 1,
                color = textColor,
                underline = false
            )
            if (memberTierType == MemberTierType.VIP) {
                VipBadge(modifier = Modifier.weight(1f, false))
            }
        }
    }
}

/**
 * Uses the same shadow and impression tracking as PersonalisedBannerCard. The differences are the
 * corner radius, which is SpaceLarge instead of 24 dp, and the use of the tile content.
 */
@Composable
fun PersonalisedBannerTile(
    modifier: Modifier,
    personalisedBanner: PersonalisedBanner2,
    onImpression: ((PersonalisedBanner2) -> Unit)?,
    iconClick: () -> Unit,
) {
    Surface(
        modifier = modifier
            .coloredShadow(color = ThemeColors.Shadow, borderRadius = 8.dp, blurRadius = 32.dp)
            .trackVisibility {
                onImpression?.invoke(personalisedBanner)
            },
        shape = RoundedCornerShape(AppDimens.SpaceLarge),
        elevation = 0.dp
    ) {
        PersonalisedBannerTileContent(
            personalisedBanner = personalisedBanner,
            iconClick = iconClick
        )
    }
}

/**
 * Shows caption-coloured hint text of up to two lines. When the caller gives no text, it uses a
 * fixed string resource.
 */
@Composable
fun HomeHintText(
    modifier: Modifier,
    text: String = stringResource(2131952276),
) {
    showText(
        modifier = modifier,
        text = text,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        maxLines = 2,
        color = ThemeColors.Caption,
        underline = false
    )
}

/**
 * Shows a parking event: a spinner circling the parking icon, then the car park name above a line
 * that combines the plate and the elapsed time. A tap anywhere calls onClickParking.
 */
@Composable
fun ParkingEventItem(
    modifier: Modifier,
    onClickParking: () -> Unit,
    visible: Boolean,
    item: ParkingEvent
) {
    // The transition runs for as long as this item stays composed. It turns the arc once every 2 s
    // at constant speed.
    val transition = rememberInfiniteTransition(label = "home_parking")
    val rotation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "parking_loading"
    )
    // visible picks how the row is aligned: centred when true, bottom-aligned when false.
    val verticalAlignment = if (visible) Alignment.CenterVertically else Alignment.Bottom
    // The plate and the duration are each built as styled pieces with their own tags. They are
    // then inserted into one template string further down.
    val carPlateText = buildAnnotatedString {
        appendStyledText(item.carPlate, "carPlate", FontWeight.Normal, 16.sp)
    }
    val hours = item.hours
    val minutes = item.minutes
    // When hours is null, the minutes-only template is used. Otherwise hours and minutes fill the
    // combined template in that order.
    val durationText = if (hours != null) {
        stringResource(2131952840, hours, minutes)
    } else {
        stringResource(2131952842, minutes)
    }
    val timeText = buildAnnotatedString {
        appendStyledText(durationText, "time", FontWeight.Bold, 16.sp)
    }
    Box(
        modifier = modifier.clickable {
            onClickParking()
        }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppDimens.SpaceMedium),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.SpaceLarge),
            verticalAlignment = verticalAlignment
        ) {
            Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                Image(
                    painter = painterResource(2131231198),
                    contentDescription = "parking",
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .width(IntrinsicSize.Max)
                        .align(Alignment.Center)
                )
                // The arc covers a quarter of a circle. With Restart, the angle jumps from 360°
                // back to 0°, which is the same position, so the spin looks continuous.
                Canvas(
                    modifier = Modifier
                        .size(48.dp)
                        .rotate(rotation.value)
                ) {
                    drawArc(
                        color = ThemeColors.Primary,
                        startAngle = 0f,
                        sweepAngle = 90f,
                        useCenter = false,
                        style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)
                    )
                }
            }
            Column(modifier = Modifier.weight(1f, true)) {
                showText(
                    modifier = Modifier
                        .wrapContentWidth()
                        .fillMaxWidth(),
                    text = item.carParkName,
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp,
                    color = ThemeColors.SecondaryText,
                    underline = false
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The template resource receives the styled plate and duration as arguments,
                    // so each keeps its own weight inside a single line.
                    showAnnotatedText(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        text = annotatedStringResource(2131952308, carPlateText, timeText),
                        fontWeight = FontWeight.Normal,
                        fontSize = 16.sp,
                        maxLines = 1,
                        color = ThemeColors.Primary
                    )
                }
            }
        }
    }
}

/**
 * Shows a queueing event: a 48 dp circle with the shop's content, then the place name, the queue
 * number and the waiting count. visible picks between centred and bottom row alignment.
 */
@Composable
fun ActiveEventCard(modifier: Modifier, onClickAction: () -> Unit, visible: Boolean, item: RealTimeEvent.Queueing) {
    val verticalAlignment = if (visible) Alignment.CenterVertically else Alignment.Bottom
    // A blank mall name leaves only the brand. Otherwise the two are joined with " - ", so a brand
    // "A" in mall "B" shows as "A - B".
    val holderText = if (item.mallName.isBlank()) {
        item.brandName
    } else {
        "${item.brandName} - ${item.mallName}"
    }
    Box(
        modifier =modifier.clickable {
            onClickAction()
        }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppDimens.SpaceMedium),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.SpaceLarge),
            verticalAlignment = verticalAlignment
        ) {
            // The circular 48 dp surface clips ForwardAction's content, which is chosen by the
            // event's shop number.
            Surface(
                modifier = Modifier.size(48.dp),
                shape = CircleShape,
                elevation = 0.dp
            ) {
                //top image
                ForwardAction(shopNumber = item.shopNumber)
            }
            Column(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(end = AppDimens.SpaceLarge)
            ) {
                // content
                showText(
                    modifier = Modifier
                        .wrapContentWidth()
                        .fillMaxWidth(),
                    text = holderText,
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp,
                    maxLines = 1,
                    color = ThemeColors.SecondaryText,
                    underline = false
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The queue number is bold, and the waiting count sits beside it, aligned to
                    // the bottom. The count line is the label resource followed by a space and the
                    // number.
                    showText(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        text = item.queueNumber,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        color = ThemeColors.Primary,
                        underline = false
                    )
                    showText(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        text = "${stringResource(2131952982)} ${item.waitingCount}",
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                        color = ThemeColors.Primary,
                        underline = false
                    )
                }
            }
        }
    }
}
/**
 * Shows real-time events in a rounded pager that scrolls itself every 5000 ms. It sends the index
 * of the event on screen to onChangeNumber and passes taps to onClickEvent. Only queueing and
 * reward-queueing events draw content.
 */
@Composable
fun RealTimeEventPager(
    modifier: Modifier,
    eventList: List<RealTimeEvent>?,
    onChangeNumber: ((Int) -> Unit)? = null,
    onClickEvent: (RealTimeEvent) -> Unit
) {
    // A null list counts as zero events.
    val itemCount = eventList?.size ?: 0
    val density = LocalDensity.current
    // Pages map to events as (page − 1) mod count, and Kotlin's mod never returns a negative
    // result. With 3 events, page 1 shows event 0, page 0 shows event 2, and page 4 shows event 0.
    val startPage = 1
    // rememberAutoScrollPagerState returns a pair; this composable uses only its second element,
    // the pager state.
    val pagerState = rememberAutoScrollPagerState(itemCount, 5000L).second
    val currentPage = remember { mutableIntStateOf(0) }
    LaunchedEffect(pagerState.currentPage) {
        // The guard avoids taking a modulo by zero when the list is null or empty. In that case
        // currentPage keeps its previous value.
        if (itemCount > 0) {
            currentPage.intValue = (pagerState.currentPage - startPage).mod(itemCount)
        }
    }
    // The callback fires when the mapped event index changes, not on every page change. It also
    // fires once at start with index 0.
    LaunchedEffect(currentPage.intValue) {
        onChangeNumber?.let {
            it(currentPage.intValue)
        }
    }
    // Holds the measured size of the front surface. The back surface is sized from it to draw a
    // second, elevated shadow behind the pager. Until the first measurement it is zero, so the
    // back surface starts with no size.
    val pagerHolder = remember {
        mutableStateOf(IntSize.Zero)
    }
    Box(modifier = modifier) {
        // Because it is composed first in the Box, this surface draws behind the pager surface.
        Surface(
            modifier = Modifier
                .shadow(elevation = 16.dp, shape = CircleShape)
                .size(
                    width = with(density) { pagerHolder.value.width.toDp() },
                    height = with(density) { pagerHolder.value.height.toDp() }
                ),
            shape = CircleShape,
            color = ThemeColors.PagerBackground,
            elevation = 0.dp
        ) {}
        Surface(
            modifier = Modifier
                .coloredShadow(color = ThemeColors.PagerShadow, borderRadius = 32.dp, blurRadius = 32.dp)
                .onSizeChanged { size ->
                    pagerHolder.value = size
                },
            shape = CircleShape,
            color = ThemeColors.PagerBackground,
            elevation = 0.dp
        ) {
            // Swiping by hand is enabled only when there is more than one event. Each page
            // computes its event with the same offset mapping used for currentPage.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier,
                userScrollEnabled = itemCount > 1,
            ) { page ->
                val event = eventList?.getOrNull((page - startPage).mod(itemCount))
                // visible is true only for a single event, which switches both item layouts to
                // their centred alignment. Event types other than these two leave the page empty.
                when (event) {
                    is RealTimeEvent.Queueing -> ActiveEventCard(
                        modifier = Modifier.padding(horizontal = AppDimens.SpaceLarge),
                        onClickAction = { onClickEvent(event) },
                        visible = itemCount <= 1,
                        item = event
                    )
                    is RealTimeEvent.RewardQueueing -> RewardQueueingItem(
                        modifier = Modifier.padding(horizontal = AppDimens.SpaceLarge),
                        onClickAction = { onClickEvent(event) },
                        visible = itemCount <= 1,
                        item = event
                    )
                    else -> Unit
                }
            }
            // The indicator appears only when there are several events. Its start padding equals
            // the card's SpaceLarge inset, plus the 48 dp icon, plus the row's SpaceLarge spacing,
            // which lines it up with the text column.
            if (itemCount > 1) {
                PagerIndicator(
                    pageCount = itemCount,
                    currentPage = { (pagerState.currentPage - startPage).mod(itemCount) },
                    modifier = Modifier.padding(
                        start = 48.dp + (AppDimens.SpaceLarge + AppDimens.SpaceLarge),
                        top = 12.dp
                    ),
                    indicatorSize = 8.dp,
                    spacing = 4.dp,
                    activeColor = ThemeColors.Primary,
                    inactiveColor = ThemeColors.IndicatorInactive
                )
            }
        }
    }
}

/**
 * Uses the same shadow, impression tracking and SpaceLarge corners as PersonalisedBannerTile, but
 * shows the panel content instead.
 */
@Composable
fun PersonalisedBannerPanel(
    modifier: Modifier,
    personalisedBanner: PersonalisedBanner2,
    onImpression: ((PersonalisedBanner2) -> Unit)?,
    iconClick: () -> Unit,
) {
    Surface(
        modifier = modifier
            .coloredShadow(color = ThemeColors.Shadow, borderRadius = 8.dp, blurRadius = 32.dp)
            .trackVisibility {
                onImpression?.invoke(personalisedBanner)
            },
        shape = RoundedCornerShape(AppDimens.SpaceLarge),
        elevation = 0.dp
    ) {
        PersonalisedBannerPanelContent(
            personalisedBanner = personalisedBanner,
            iconClick = iconClick
        )
    }
}

/**
 * Shows a reward queueing event: a spinner around a placeholder image, then the reward name over a
 * fixed status line. A tap anywhere calls onClickAction.
 */
@Composable
fun RewardQueueingItem(modifier: Modifier, onClickAction: () -> Unit, visible: Boolean, item: RealTimeEvent.RewardQueueing) {
    val transition = rememberInfiniteTransition(label = "home_reward_queueing")
    // Going from 360 down to 0 spins the arc counter-clockwise, one full turn per second.
    val rotation = transition.animateFloat(
        initialValue = 360f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "reward_queueing_loading"
    )
    // When visible is false, the row aligns to the top. The text column then gets a fixed top
    // padding instead of being centred.
    val verticalAlignment = if (visible) Alignment.CenterVertically else Alignment.Top
    val textTopPadding = if (visible) 0.dp else 21.5.dp
    Box(
        modifier =modifier.clickable {
            onClickAction()
        }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.SpaceLarge),
            verticalAlignment = verticalAlignment
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(vertical = AppDimens.SpaceMedium)
            ) {
                //top image
                Image(
                    painter = painterResource(R.drawable.ic_reward_queueing_holder),
                    contentDescription = "",
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .width(IntrinsicSize.Max)
                        .align(Alignment.Center))
                Canvas(
                    modifier = Modifier
                        .size(48.dp)
                        .rotate(rotation.value)
                ) {
                    drawArc(
                        color = ThemeColors.Primary,
                        startAngle = 0f,
                        sweepAngle = 90f,
                        useCenter = false,
                        style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)
                    )
                }
            }
            Column(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(top = textTopPadding, end = AppDimens.SpaceLarge)
            ) {
                // The reward name takes one line in secondary colour. A longer name is cut to that
                // single line.
                showText(
                    modifier = Modifier
                        .wrapContentWidth()
                        .fillMaxWidth(),
                    text = item.rewardName,
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp,
                    maxLines = 1,
                    color = ThemeColors.SecondaryText,
                    underline = false
                )
                // The second line is always the same string resource, shown in the primary colour.
                showText(
                    modifier = Modifier
                        .wrapContentWidth()
                        .fillMaxWidth(),
                    text = stringResource(2131953263),
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp,
                    maxLines = 1,
                    color = ThemeColors.Primary,
                    underline = false
                )
            }
        }
    }
}
