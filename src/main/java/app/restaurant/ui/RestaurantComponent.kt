/*
 * Builds the Compose pieces of a restaurant listing screen: a horizontal mall strip with a "show
 * all" button, a scrolling row of recently queued shop cards, and a category section in which a
 * tab row sits above a pager of shop rows. Data comes only through parameters, and user actions
 * leave only through callbacks. In the category section, the tab row reports a clicked index
 * upward, and the pager follows whatever currentCategory the caller passes back in. Each
 * RestaurantItem reads the shared QueueStatusStore.statuses list for its own shop and, from what
 * it finds, picks the control shown at the row's right edge.
 */
package app.restaurant.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.promo.ui.ScrollableTabBarConfig
import app.promo.ui.TabBar
import app.promo.ui.TabItem
import app.restaurant.state.QueueProvider
import app.restaurant.state.QueueStatus
import app.restaurant.state.QueueStatusStore
import app.restaurant.state.RecentlyQueueingShop
import app.config3.Shop
import app.restaurant.state.ShopSelection
import app.restaurant.state.hasBadges
import app.theme.AppDimens
import app.theme.ThemeColors
import app.ui.base.AppDivider
import app.ui.base.AppText
import app.ui.base.FeatureBadge
import app.ui.base.LocationPrompt
import app.ui.base.MallCard
import app.ui.base.PlaceholderType
import app.ui.base.QueueButton
import app.ui.base.ShopImage
import app.ui.base.StyledText
import app.ui.base.clickableNoRipple
import app.ui.base.coloredShadow
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * A round-edged arrow button meant to sit against the right edge of its parent. It draws its
 * shadow with coloredShadow at the given elevation, and every tap goes straight to onClickAction.
 */
@Composable
fun MallShowAllButton(
    modifier: Modifier,
    elevation: Dp,
    onClickAction: () -> Unit
) {
    // Only the start corners are rounded, so the flat end can sit flush with the screen edge.
    // Surface elevation is 0dp so that the coloredShadow above is the only shadow drawn.
    Surface(
        modifier = modifier.coloredShadow(ThemeColors.Shadow, 8.dp, elevation),
        shape = RoundedCornerShape(topStart = AppDimens.SpacingMedium, bottomStart = AppDimens.SpacingMedium),
        color = ThemeColors.OnPrimary,
        elevation = 0.dp
    ) {
        IconButton(onClick = onClickAction) {
            // No content description is set, so accessibility services give this icon no spoken
            // label of its own.
            Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

/**
 * Shows a title above a strip of MallCards with MallShowAllButton laid over the strip's end. It
 * measures both the container and the button so that the strip can be narrowed to end where the
 * button begins.
 */
@Composable
fun MallSection(
    modifier: Modifier,
    malls: List<Shop>,
    onClickMall: (Shop) -> Unit,
    showAllMall: () -> Unit
) {
    val density = LocalDensity.current
    // Both widths start at 0dp and are filled in by onGloballyPositioned after the first layout,
    // so on the first frame listWidth is 0dp.
    var containerWidth by remember { mutableStateOf(0.dp) }
    var buttonWidth by remember { mutableStateOf(0.dp) }
    // The mall list fills the space left of the "show all" button
    val listWidth by remember { derivedStateOf { containerWidth - buttonWidth } }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium)
    ) {
        AppText(
            modifier = Modifier.padding(horizontal = AppDimens.SpacingLarge),
            text = stringResource(2131953121),
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            color = ThemeColors.Primary,
            underline = false
        )
        // Measures the full row width in pixels and converts it with the current density; for
        // example, 1080px at density 3 becomes 360dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { containerWidth = with(density) { it.size.width.toDp() } }
        ) {
            // The button is placed before the LazyRow, yet the list is narrowed to listWidth, so
            // the two do not overlap once both widths are measured.
            MallShowAllButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned { buttonWidth = with(density) { it.size.width.toDp() } },
                elevation = 2.dp,
                onClickAction = { showAllMall() }
            )
            // Start-aligned with width listWidth, so the cards scroll only in the space to the
            // left of the button.
            LazyRow(
                modifier = Modifier
                    .width(listWidth)
                    .align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each card passes its own mall to onClickMall; the list draws exactly the malls
                // given, in order.
                items(malls) { mall ->
                    MallCard(
                        mall = mall,
                        onClick = { onClickMall(mall) }
                    )
                }
            }
        }
    }
}

/**
 * Stacks a title, CategoryTabRow and CategoryContent, and passes tabs to both so that tab indices
 * and pager pages refer to the same list. The tab row keeps its own selected index, and the pager
 * moves only when the caller changes currentCategory.
 */
@Composable
fun CategoryTabsSection(
    modifier: Modifier,
    state: LazyListState,
    showFooter: Boolean,
    tabs: List<ShopSelection>,
    onTabClick: (Int) -> Unit,
    currentCategory: ShopSelection,
    items: List<Shop>,
    itemClick: (Shop) -> Unit,
    itemQueueClick: (Shop) -> Unit,
    showAllMall: Boolean,
    allowLocationClick: () -> Unit
) {
    Column(modifier = modifier) {
        AppText(
            modifier = Modifier.padding(horizontal = AppDimens.SpacingLarge),
            text = stringResource(2131953128),
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            color = ThemeColors.Primary,
            underline = false
        )
        // onTabClick receives the tab's position in tabs, and entry 0 gets the allListTabName
        // label whenever it is ShopSelection.All.
        CategoryTabRow(
            modifier = Modifier.fillMaxWidth(),
            tabList = tabs,
            allListTabName = stringResource(2131953124),
            onTabClick = onTabClick
        )
        // Flags and the no-result hint are switched off here, and horizontalScroll is a no-op, so
        // page changes are not reported back. showAllMall is handed on as showLocationPrompt, so
        // when it is true the location prompt replaces the whole shop list.
        CategoryContent(
            modifier = Modifier.fillMaxWidth(),
            showFooter = showFooter,
            showFlags = false,
            showNoResultHint = false,
            listState = state,
            categoryTabList = tabs,
            currentContentTab = currentCategory,
            shops = items,
            horizontalScroll = {},
            itemClick = itemClick,
            itemQueueClick = itemQueueClick,
            showLocationPrompt = showAllMall,
            allowLocationClick = allowLocationClick
        )
    }
}

/**
 * Empty-list placeholder: an image and a title centered under 64dp of top space, with a second
 * line of text added only when showHint is true.
 */
@Composable
fun NoResultContent(modifier: Modifier, showHint: Boolean) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.size(64.dp))
        Image(
            painter = painterResource(2131231171),
            contentDescription = "no_result",
            modifier = Modifier.size(48.dp)
        )
        Spacer(Modifier.size(AppDimens.SpacingLarge))
        AppText(
            modifier = Modifier,
            text = stringResource(2131953127),
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            color = ThemeColors.Primary,
            underline = false
        )
        Spacer(Modifier.size(AppDimens.SpacingMedium))
        // CategoryContent receives this flag as showNoResultHint, and CategoryTabsSection always
        // passes false, so the hint appears only when another caller asks for it.
        if (showHint) {
            AppText(
                modifier = Modifier,
                text = stringResource(2131953137),
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp,
                color = ThemeColors.Primary,
                underline = false
            )
        }
    }
}

/**
 * A fixed 96dp-wide card showing a shop's logo, its name (at most two lines) and its provider
 * name. Tapping anywhere on the card passes the shop to itemClick without a ripple.
 */
@Composable
fun ShopCard(
    modifier: Modifier,
    shop: RecentlyQueueingShop,
    itemClick: (RecentlyQueueingShop) -> Unit
) {
    // The background comes before width, so the rounded background is drawn over the full 96dp
    // card, including the padding a caller adds.
    Column(
        modifier = modifier
            .background(ThemeColors.Background, RoundedCornerShape(AppDimens.SpacingMedium))
            .width(96.dp)
            .clickableNoRipple { itemClick(shop) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.size(AppDimens.SpacingMedium))
        ShopImage(
            modifier = Modifier.size(48.dp),
            url = shop.logoUrl,
            contentScale = ContentScale.Fit,
            placeholder = PlaceholderType.MERCHANT
        )
        Spacer(Modifier.size(AppDimens.SpacingMedium))
        AppText(
            modifier = Modifier.padding(horizontal = AppDimens.SpacingMedium),
            text = shop.name,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp,
            maxLines = 2,
            color = ThemeColors.Primary,
            underline = false
        )
        AppText(
            modifier = Modifier.padding(horizontal = AppDimens.SpacingMedium),
            text = shop.providerName,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Normal,
            fontSize = 10.sp,
            color = ThemeColors.Surface,
            underline = false
        )
        Spacer(Modifier.size(AppDimens.SpacingMedium))
        // When ShopList stretches the card to the height of the row, this weighted spacer takes
        // the extra height, so the content stays at the top and the bottom spacing is kept.
        Spacer(Modifier.weight(1f))
    }
}

/**
 * A title over a horizontally scrolling Row of ShopCards, one per item in list order. A plain Row
 * is used instead of a lazy list, so every card is composed at once.
 */
@Composable
fun ShopList(
    modifier: Modifier,
    items: List<RecentlyQueueingShop>,
    itemClick: (RecentlyQueueingShop) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium)
    ) {
        AppText(
            modifier = Modifier.padding(horizontal = AppDimens.SpacingLarge),
            text = stringResource(2131953122),
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            color = ThemeColors.Primary,
            underline = false
        )
        // Cards share the height of the tallest one
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the first card gets start padding, which lines it up with the title's
            // horizontal padding; the later cards are spaced by the Row's arrangement.
            for (index in items.indices) {
                ShopCard(
                    modifier = (if (index == 0) Modifier.padding(start = AppDimens.SpacingLarge) else Modifier)
                        .fillMaxHeight(),
                    shop = items[index],
                    itemClick = itemClick
                )
            }
        }
    }
}

/**
 * Shows either the location prompt or a HorizontalPager with one page per category tab, each page
 * holding the shop list or the empty placeholder. The pager never scrolls on user drags; it moves
 * only when currentContentTab changes. Every page draws the same shops list, so the caller is
 * expected to supply the shops of the current category.
 */
@Composable
fun CategoryContent(
    modifier: Modifier,
    showFooter: Boolean,
    showFlags: Boolean,
    showNoResultHint: Boolean,
    listState: LazyListState,
    categoryTabList: List<ShopSelection>,
    currentContentTab: ShopSelection,
    shops: List<Shop>,
    horizontalScroll: (Int) -> Unit,
    itemClick: (Shop) -> Unit,
    itemQueueClick: (Shop) -> Unit,
    showLocationPrompt: Boolean,
    allowLocationClick: () -> Unit
) {
    val tabCount = categoryTabList.size
    // The page count follows categoryTabList.size, and the pager always starts on page 0 before
    // the effect below moves it.
    val pagerState = rememberPagerState(initialPage = 0) { tabCount }
    // Keyed on isScrollInProgress, so horizontalScroll gets the current page when this composable
    // starts and each time a scroll starts or stops, not on every frame.
    LaunchedEffect(pagerState.isScrollInProgress) {
        horizontalScroll(pagerState.currentPage)
    }
    // indexOf matches by equality and returns the first matching position in categoryTabList.
    val currentIndex = categoryTabList.indexOf(currentContentTab)
    // Re-runs only when the index changes, jumping without animation; for example, selecting the
    // third tab gives index 2 and scrollToPage(2).
    LaunchedEffect(currentIndex) {
        pagerState.scrollToPage(currentIndex)
    }
    // When showLocationPrompt is true, the pager and its scroll effects' visible result are
    // replaced by the prompt, which takes 32dp of top padding.
    if (showLocationPrompt) {
        LocationPrompt(
            messageRes = 2131953126,
            modifier = modifier.padding(top = 32.dp),
            onAllowClick = allowLocationClick
        )
    } else {
        // userScrollEnabled is false, so swiping cannot change pages; only scrollToPage above
        // does.
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            userScrollEnabled = false
        ) { _ ->
            if (shops.isEmpty()) {
                // Shown when the shops list is empty, and the pager's page count does not change
                // it.
                NoResultContent(Modifier.fillMaxSize(), showNoResultHint)
            } else {
                // All pages share the one listState, so the scroll position carries over when the
                // pager changes page.
                LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // showFooter is passed to each row as selected, and that value is one of the
                    // conditions for enabling the queue button.
                    items(shops) { shop ->
                        RestaurantItem(
                            modifier = Modifier.fillMaxWidth(),
                            selected = showFooter,
                            shop = shop,
                            showFlags = showFlags,
                            onShopClick = itemClick,
                            onQueueClick = itemQueueClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * A scrollable tab bar over a 1dp bottom divider, plus a 64dp fade at the end while more tabs lie
 * off-screen. The selected index is held here, not taken from the caller, so it starts at 0 and
 * changes only when a tab is tapped.
 */
@Composable
fun CategoryTabRow(
    modifier: Modifier,
    tabList: List<ShopSelection>,
    allListTabName: String,
    onTabClick: (Int) -> Unit
) {
    // rememberSaveable keeps the selection across recreation, such as a configuration change, but
    // it is not reset when tabList changes.
    var selectedIndex by rememberSaveable { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // ShopSelection.All entries take the caller's localized allListTabName, and categories use
    // their own name.
    val tabs = tabList.map { tab ->
        when (tab) {
            is ShopSelection.All -> TabItem.Text(allListTabName)
            is ShopSelection.Category -> TabItem.Text(tab.name)
        }
    }
    val tabWidths = remember { SnapshotStateList<Dp>() }
    // Holds the measured height of the tab box so that the fade overlay matches it exactly.
    var tabRowHeight by remember { mutableStateOf(0.dp) }
    // Set from TabBar's canScrollForward flag, so the fade appears only while the bar can still
    // scroll toward its end.
    var showFade by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth()) {
        // The caller's modifier goes on this inner box, while the outer box always fills the
        // width.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .onGloballyPositioned { tabRowHeight = with(density) { it.size.height.toDp() } }
        ) {
            // With no tabs, nothing is drawn inside the box, not even the divider.
            if (tabList.isNotEmpty()) {
                repeat(tabList.size - tabWidths.size) {
                    tabWidths.add(100.dp)
                }
                // The divider is drawn before TabBar, so the bar and its indicator are painted
                // over it along the bottom edge.
                AppDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .height(1.dp)
                )
                // The tap handler updates the local selection before calling onTabClick, so the
                // indicator moves even if the caller ignores the click.
                TabBar(
                    modifier = Modifier.fillMaxWidth(),
                    config = ScrollableTabBarConfig(
                        scrollable = true,
                        indicatorColor = ThemeColors.Indicator,
                        backgroundColor = Color.White,
                        edgePadding = AppDimens.SpacingLarge
                    ),
                    tabs = tabs,
                    onScrollStateChange = { _, canScrollForward -> showFade = canScrollForward },
                    selectedIndex = selectedIndex,
                    scrollable = true,
                    onTabClick = { index ->
                        selectedIndex = index
                        onTabClick(index)
                    }
                )
                // Fades out the tabs at the end while more can be scrolled in
                if (showFade) {
                    // Placed after TabBar, so it is drawn over the last visible tabs and its
                    // height follows the measured tabRowHeight.
                    Spacer(
                        Modifier
                            .align(Alignment.CenterEnd)
                            .width(64.dp)
                            .height(tabRowHeight)
                            .background(ThemeColors.FadeBrush)
                    )
                }
            }
        }
    }
}

/**
 * A 16dp spinner next to a fixed label, both in the info color. RestaurantItem shows it while no
 * status is known.
 */
@Composable
fun LoadingState(modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = ThemeColors.Info
        )
        AppText(
            text = stringResource(2131953130),
            color = ThemeColors.Info,
            underline = false
        )
    }
}

/**
 * A single fixed info-colored line that RestaurantItem shows for status ordinals 1, 2 and 3.
 */
@Composable
fun StatusMessage(modifier: Modifier) {
    AppText(
        modifier = modifier,
        text = stringResource(2131953131),
        color = ThemeColors.Info,
        underline = false
    )
}

/**
 * One shop row: logo, name, optional tag, a location line, optional badges and a divider, with a
 * queue status area laid over the right end. The location line's width is derived from two
 * measured widths, so the text stops short of the status area. The status area starts as a loading
 * indicator and changes once the shop's entry turns up in QueueStatusStore.statuses.
 */
@Composable
fun RestaurantItem(
    modifier: Modifier,
    selected: Boolean,
    shop: Shop,
    showFlags: Boolean,
    onShopClick: (Shop) -> Unit,
    onQueueClick: (Shop) -> Unit
) {
    val density = LocalDensity.current
    // These widths start at 0, and the effect below recomputes addressWidth after both are
    // measured.
    var addressWidth by remember { mutableStateOf(0.dp) }
    var statusWidthPx by remember { mutableIntStateOf(0) }
    var infoWidthPx by remember { mutableIntStateOf(0) }
    // The address takes the info column's width minus the queue status area and a 32dp gap
    LaunchedEffect(infoWidthPx, statusWidthPx) {
        // For example, at density 2 an info column of 400px (200dp) and a status area of 120px
        // (60dp) give 200 − 60 − 32 = 108dp.
        addressWidth = with(density) { infoWidthPx.toDp() - statusWidthPx.toDp() - 32.dp }
    }
    // Keyed on shop.id, so a row reused for another shop starts again with no status.
    val queueStatus = remember(shop.id) { mutableStateOf<QueueStatus?>(null) }
    // Looks up the shop's queue status once a second until it is available
    LaunchedEffect(shop.id) {
        // Cleared again at the start of each run, so the loading indicator shows while the new
        // shop's status is looked up.
        queueStatus.value = null
        // Polls the store once a second until an entry is found. After that the effect stops, so
        // later changes to that shop's entry are not picked up by this row.
        while (isActive && queueStatus.value == null) {
            val shopId = shop.id
            // With several entries for the same shopId, the first in list order is used.
            queueStatus.value = QueueStatusStore.statuses.firstOrNull { it.shopId == shopId }
            if (queueStatus.value != null) {
                break
            }
            // delay can be cancelled, so the loop ends when shop.id changes or the row leaves
            // composition.
            delay(1000L)
        }
    }
    // A Box lets the status area sit over the right end of the row content; it is added after the
    // Column, so it is drawn on top.
    Box(modifier = modifier) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.SpacingLarge)) {
            // Taps anywhere in the logo and info area go to onShopClick; the status area lies
            // outside this Row and has its own controls.
            Row(
                modifier = Modifier
                    .padding(top = AppDimens.SpacingLarge)
                    .clickable { onShopClick(shop) },
                horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingLarge),
                verticalAlignment = Alignment.Top
            ) {
                // A null logo becomes an empty URL, which leaves the image to ShopImage's merchant
                // placeholder handling.
                ShopImage(
                    modifier = Modifier
                        .size(60.dp)
                        .clip(CircleShape)
                        .background(ThemeColors.OnPrimary)
                        .border(BorderStroke(1.dp, ThemeColors.Outline), CircleShape),
                    url = shop.logo ?: "",
                    contentScale = ContentScale.Fit,
                    placeholder = PlaceholderType.MERCHANT
                )
                // Takes all the width the 60dp logo leaves free, and its measured pixel width
                // feeds the addressWidth calculation.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .onGloballyPositioned { infoWidthPx = it.size.width },
                    verticalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium)
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.SpacingSmall)) {
                        AppText(
                            modifier = Modifier.fillMaxWidth(),
                            text = shop.shopName,
                            fontWeight = FontWeight.Medium,
                            fontSize = 16.sp,
                            maxLines = 2,
                            underline = false
                        )
                        // Copied into a local so the null check smart-casts it; the grey tag chip
                        // appears only when a tag exists.
                        val tag = shop.tag
                        if (tag != null) {
                            Box(
                                modifier = Modifier.background(ThemeColors.Outline, RoundedCornerShape(4.dp))
                            ) {
                                AppText(
                                    modifier = Modifier.padding(
                                        horizontal = AppDimens.SpacingMedium,
                                        vertical = AppDimens.SpacingSmall
                                    ),
                                    text = tag,
                                    fontWeight = FontWeight.Normal,
                                    fontSize = 10.sp,
                                    color = ThemeColors.Hint,
                                    underline = false
                                )
                            }
                        }
                    }
                    val shopNumber = shop.shopNumber
                    val floor = shop.floor
                    // With showFlags the line shows floor and shop number after a location icon;
                    // otherwise it shows mall logo, mall name, floor and shop number.
                    if (showFlags) {
                        // The line is drawn if either value has a non-blank character, and both
                        // blank or null hides the whole row.
                        if (!floor.isNullOrBlank() || !shopNumber.isNullOrBlank()) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(2131231138),
                                    contentDescription = ""
                                )
                                // orEmpty turns null into "", so floor "2F" with no shop number
                                // shows as "2F " with a trailing space.
                                AppText(
                                    modifier = Modifier.width(addressWidth),
                                    text = "${floor.orEmpty()} ${shopNumber.orEmpty()}",
                                    fontWeight = FontWeight.Normal,
                                    fontSize = 14.sp,
                                    maxLines = 2,
                                    color = ThemeColors.Hint,
                                    underline = false
                                )
                            }
                        }
                    } else {
                        val mallName = shop.mallName
                        // Any one non-blank value among mall name, floor and shop number is enough
                        // to show the line.
                        if (!mallName.isNullOrBlank() || !floor.isNullOrBlank() || !shopNumber.isNullOrBlank()) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingSmall),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The empty click handler takes taps on the mall logo, so they do
                                // not reach the row's onShopClick.
                                Surface(
                                    modifier = Modifier
                                        .size(20.dp)
                                        .clickableNoRipple {},
                                    shape = RoundedCornerShape(8.dp),
                                    elevation = 0.dp
                                ) {
                                    ShopImage(
                                        modifier = Modifier.fillMaxSize(),
                                        url = shop.mallLogo,
                                        contentScale = ContentScale.Fit,
                                        placeholder = PlaceholderType.MERCHANT
                                    )
                                }
                                // For example, mall "Harbour", floor "3F" and shop number "12"
                                // show as "Harbour 3F 12", and null parts leave extra spaces.
                                AppText(
                                    modifier = Modifier.width(addressWidth),
                                    text = "${mallName.orEmpty()} ${floor.orEmpty()} ${shopNumber.orEmpty()}",
                                    fontWeight = FontWeight.Normal,
                                    fontSize = 14.sp,
                                    maxLines = 2,
                                    color = ThemeColors.Hint,
                                    underline = false
                                )
                            }
                        }
                    }
                    // Each badge below also needs its own flag to be exactly true; a null flag
                    // counts as false.
                    if (shop.hasBadges()) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingLarge),
                            verticalAlignment = Alignment.Top
                        ) {
                            if (shop.hasPrimaryBadge == true) {
                                FeatureBadge(
                                    icon = painterResource(2131231184),
                                    text = stringResource(2131952448),
                                    maxLines = 2,
                                    color = ThemeColors.Accent
                                )
                            }
                            if (shop.hasSecondaryBadge == true) {
                                FeatureBadge(
                                    icon = painterResource(2131231186),
                                    text = stringResource(2131952450),
                                    maxLines = 2,
                                    color = ThemeColors.Accent
                                )
                            }
                        }
                    }
                }
            }
            // Spaced below the content by the Column's large spacing, and drawn under both the
            // content and the status area.
            AppDivider()
        }
        // Read once into a local so the null check and the when below see the same value.
        val status = queueStatus.value
        if (status == null) {
            // Each status composable reports its width to statusWidthPx, which narrows the address
            // line to make room for it.
            LoadingState(
                Modifier
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned { statusWidthPx = it.size.width }
            )
        } else {
            // The branch follows the enum's declaration position: ordinal 0 shows the queue
            // column, 1 to 3 show StatusMessage, and any higher ordinal falls back to the loading
            // indicator.
            when (status.state.ordinal) {
                0 -> {
                    // All three must hold: the row's selected flag, isQueueAvailable (null counts
                    // as false) and the one queue provider tested here. With any other provider
                    // the button stays disabled.
                    val canQueue = selected &&
                        (shop.isQueueAvailable ?: false) &&
                        shop.queueProvider == QueueProvider.FOOD_GURU
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .onGloballyPositioned { statusWidthPx = it.size.width },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The highlighted text appears only when queueing is possible, so the
                        // column is narrower, and the address wider, when it is hidden.
                        if (canQueue) {
                            StyledText(
                                text = stringResource(2131952964),
                                style = MaterialTheme.typography.h3.copy(
                                    fontWeight = FontWeight.Bold,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                ),
                                color = ThemeColors.Highlight
                            )
                        }
                        // The button is always shown for this state, but it is disabled unless
                        // canQueue is true, and a tap passes the shop to onQueueClick.
                        QueueButton(
                            modifier = Modifier,
                            onClick = { onQueueClick(shop) },
                            enabled = canQueue
                        )
                    }
                }
                1, 2, 3 -> StatusMessage(
                    Modifier
                        .align(Alignment.CenterEnd)
                        .onGloballyPositioned { statusWidthPx = it.size.width }
                )
                else -> LoadingState(
                    Modifier
                        .align(Alignment.CenterEnd)
                        .onGloballyPositioned { statusWidthPx = it.size.width }
                )
            }
        }
    }
}
