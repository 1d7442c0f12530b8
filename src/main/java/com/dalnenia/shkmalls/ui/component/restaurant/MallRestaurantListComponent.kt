/*
 * Builds a Compose mall picker grouped by CampaignRegion. AllMallDropDownListView makes one
 * LazyColumn item per region key, and each DirectoryMallItemView draws a DropDownMallTitle header
 * and, while expanded, one DropDownMallItem per mall. Taps on a mall go out through onItemClick,
 * and the caller passes the current mall back in so that it is marked with a tick by mallId.
 * DropDownNavBar is a separate top bar showing the current mall's image and name beside an arrow.
 * The caller owns its expanded flag and its dropdown callback, while each section keeps its own
 * expanded state.
 */
package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.TopAppBar
import androidx.compose.ui.unit.times
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.shkpClickable
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import mall.directory.CampaignRegion
import app.theme.AppColors
import app.theme.Dimens

/**
 * 列表 - 餐饮 drop-down list
 */
@Composable
fun AllMallDropDownListView(
    modifier: Modifier,
    mall: Mall?,
    count: Int,
    directoryMallMap: Map<CampaignRegion, List<Mall>>,
    onItemClick: (Mall) -> Unit,
) {
    // Sections appear in the map's key iteration order, so whoever builds directoryMallMap decides
    // the order of regions on screen.
    val list = directoryMallMap.keys.toList()
    // Holds the LazyColumn's measured width in pixels, as reported by onSizeChanged. It starts at
    // 0 until the first measurement.
    var intWidth by remember { mutableIntStateOf(0) }
    var shape by remember {
        mutableStateOf(RoundedCornerShape(0.dp, 0.dp, Dimens.cornerRadius, Dimens.cornerRadius))
    }
    // Bottom corners stay rounded only while the measured size is below count - 64
    LaunchedEffect(intWidth) {
        // The pixel width is compared to count as plain integers. With count 800, a width of 736
        // or more gives square corners and a width of 500 keeps them rounded. On the first run the
        // width is 0, so the corners are square only if count is 64 or less.
        shape = if (intWidth >= count - 64) {
            RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)
        } else {
            RoundedCornerShape(0.dp, 0.dp, Dimens.cornerRadius, Dimens.cornerRadius)
        }
    }
    // The background is drawn with the shape state, so a change made by the LaunchedEffect redraws
    // the corners without rebuilding the list.
    LazyColumn(
        modifier = modifier
            .background(color = AppColors.White, shape = shape)
            .onSizeChanged { size ->
                intWidth = size.width
            },
    ) {
        // Only the section at index 0 gets isFirst, so it is the only one that starts expanded.
        itemsIndexed(list) { index, item ->
            val mallList = directoryMallMap[item] ?: emptyList()
            DirectoryMallItemView(
                Modifier.fillMaxWidth(),
                isFirst = index == 0,
                mall = mall,
                directory = item,
                mallList = mallList,
                onItemClick = onItemClick,
            )
        }
    }
}

/**
 * Item - 餐饮 list 用于分割 地区
 */
@Composable
fun DirectoryMallItemView(
    modifier: Modifier,
    isFirst: Boolean,
    mall: Mall?,
    directory: CampaignRegion,
    mallList: List<Mall>,
    onItemClick: (Mall) -> Unit,
) {
    // isFirst only seeds the first value. After that the toggle is kept by rememberSaveable and
    // survives activity recreation.
    var expanded by rememberSaveable { mutableStateOf(isFirst) }
    // This when has no else branch, so it must cover every CampaignRegion value. A new region
    // therefore needs a title string here before the code compiles.
    val title = when (directory) {
        CampaignRegion.Favour -> R.string.txtRestaurantFavouriteTitle
        CampaignRegion.Kowloon -> R.string.txtDropDownMenuKowloon
        CampaignRegion.HongKongIsland -> R.string.txtDropDownMenuHKIsland
        CampaignRegion.NewTerritories -> R.string.txtDropDownMenuNT
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DropDownMallTitle(
            Modifier
                .fillMaxWidth()
                .clickable {
                    // Toggling changes only this section's local state. Nothing is reported to the
                    // caller.
                    expanded = !expanded
                },
            title = stringResource(title),
            expanded = expanded,
        )
        if (expanded) {
            // The malls are plain composables inside one lazy item, so a whole section is measured
            // at once rather than row by row.
            mallList.forEach { mall1 ->
                DropDownMallItem(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(mall1) },
                    icon = mall1.mallImageURL,
                    title = mall1.mallName,
                    selected = mall?.mallId == mall1.mallId,
                )
            }
        }
    }
}

/**
 * Item - 餐饮 mall
 */
@Composable
fun DropDownMallItem(modifier: Modifier, icon: String, title: String, selected: Boolean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(Dimens.AppSpacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This 32dp lead indents mall rows past the header's arrow.
            Spacer(modifier = Modifier.size(32.dp))
            Card(
                modifier = Modifier.size(32.dp),
                elevation = 0.dp,
            ) {
                // The image is clipped to a circle inside a 32dp card. RoundedCornerShape(50)
                // means 50 percent corners, so the border traces the same circle.
                RemoteImage(
                    Modifier
                        .clip(CircleShape)
                        .border(1.dp, AppColors.Subhead, RoundedCornerShape(50)),
                    icon,
                    ContentScale.Fit,
                    ImageConvertHelper.SHKImageSize.MERCHANT,
                )
            }
            Spacer(modifier = Modifier.size(Dimens.AppSpacing))
            CustomizedText(
                text = title,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
            )
            // The weighted spacer takes all leftover width, which pushes the tick to the end edge.
            Spacer(modifier = Modifier.weight(1f))
            if (selected) {
                Image(
                    painter = painterResource(R.drawable.icon_tick),
                    contentDescription = "tick",
                )
            }
        }
        // The divider is inset by AppSpacing on both sides and has no vertical padding.
        GenericDivider(modifier = Modifier.padding(Dimens.AppSpacing, 0.dp))
    }
}

/**
 * Item - 餐饮 title
 */
@Composable
fun DropDownMallTitle(modifier: Modifier, title: String, expanded: Boolean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The padding is AppSpacing horizontally and 14.5dp vertically, which sets the header's
        // height.
        Row(
            modifier = Modifier.padding(Dimens.AppSpacing, 14.5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.size(Dimens.AppSpacing))
            // The arrow turns 180 degrees while expanded, flipping its direction.
            Image(
                painter = painterResource(R.drawable.button_drop_down),
                contentDescription = "button_drop_down",
                modifier = Modifier
                    .rotate(if (expanded) 180F else 0F)
                    .size(16.dp),
            )
            Spacer(modifier = Modifier.size(Dimens.AppSpacing))
            // The weight lets a long title take the room between the arrow and the trailing spacer
            // without pushing them off screen.
            CustomizedText(
                modifier = Modifier.weight(1f),
                text = title,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
            )
            Spacer(modifier = Modifier.size(Dimens.AppSpacing))
        }
        GenericDivider(modifier = Modifier.padding(Dimens.AppSpacing, 0.dp))
    }
}

/**
 * Navigation Bar - 餐饮 navigation bar
 */
@Composable
fun DropDownNavBar(
    modifier: Modifier,
    onBackAction: () -> Unit,
    icon: String?,
    title: String?,
    expanded: Boolean,
    elevation: Dp = 0.dp,
    color: Color? = null,
    onDropDownClick: () -> Unit,
) {
    val density = LocalDensity.current
    // Holds the back button's measured width, converted from pixels to dp, and starts at 0.dp.
    var sideWidth by remember { mutableStateOf(0.dp) }
    // The caller's modifier is applied to the inner Box, while the TopAppBar itself just fills the
    // width.
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth(),
        backgroundColor = AppColors.White,
        elevation = elevation,
    ) {
        BoxWithConstraints {
            // The back button's width is subtracted from both sides so that the centred title
            // stays clear of it. With maxWidth 360dp and a 48dp button, the title row is capped at
            // 264dp. Before the button is measured, sideWidth is 0 and the cap is the full width.
            val titleWidth = maxWidth - 2 * sideWidth
            Box(
                modifier = modifier
                    .height(44.dp)
                    .background(AppColors.White),
            ) {
                IconButton(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .onGloballyPositioned { coordinates ->
                            with(density) {
                                // Writing this state after layout recomposes the bar, so the cap
                                // on the title width takes effect on a later frame.
                                sideWidth = coordinates.size.width.toDp()
                            }
                        },
                    onClick = onBackAction,
                ) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "back",
                    )
                }

                // widthIn comes after the click modifier, so the cap also limits the tappable area
                // that calls onDropDownClick.
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .shkpClickable { onDropDownClick() }
                        .widthIn(0.dp, titleWidth),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                ) {
                    RemoteImage(
                        Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .border(1.dp, AppColors.Subhead, RoundedCornerShape(50)),
                        icon,
                        ContentScale.Fit,
                        ImageConvertHelper.SHKImageSize.MERCHANT,
                    )
                    // A null title shows as empty text.
                    CustomizedText(
                        text = title.orEmpty(),
                        fontWeight = FontWeight.Medium,
                        fontSize = 16.sp,
                    )
                    // This arrow uses the same 180-degree rotation as the section headers, driven
                    // by the caller's expanded flag.
                    Image(
                        painter = painterResource(R.drawable.button_drop_down),
                        contentDescription = "button_drop_down",
                        modifier = Modifier.rotate(if (expanded) 180F else 0F),
                    )
                }
            }
        }
    }
}
