/*
 * Composable building blocks for a home screen: a shortcut tile, discount and banner cards, a map
 * entrance, a function card, a paged gallery and a horizontally scrolling row of text links. Card
 * images come from each card's displayImageUrl.getDecodedBitmap() flow, collected with a null
 * start value, so a placeholder (or nothing) is drawn until a bitmap arrives and the composable
 * recomposes. Every tap is passed back out through a caller-supplied lambda, often with the card
 * itself. SmallGallery takes its page data from a shared StatefulCarouselState and hands the
 * actual drawing of each page to a caller-supplied slot composable.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.OpenInNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.home.HomeCard
import com.dalnenia.shkmalls.share.data.home.HomeShortcut
import com.dalnenia.shkmalls.ui.base.SameHeightColumnRow
import app.theme.TextThemeFonts

/**
 * Places a clickable image above a centered caption, with CardPadding between them, inside
 * whatever size the caller's modifier gives the column. The image is stretched with FillBounds to
 * fill the OverlayProgressIndicator area, so a slot that is not the artwork's shape distorts it.
 * The caption is also the image's content description, so accessibility services read the same
 * words that are shown under the tile. Only the image is tappable; the caption is not.
 */
@Composable
fun ShortcutItem(
    modifier: Modifier,
    painter: Painter,
    text: String,
    onClickAction: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement =
            Arrangement.spacedBy(
                TextThemeFonts.Dimens.CardPadding,
                alignment = Alignment.Top
            )
    ) {
        OverlayProgressIndicator(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painter,
                contentDescription = text,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .clickable(
                            onClick = onClickAction,
                            enabled = true,
                            role = Role.Button
                        ).align(Alignment.Center),
                contentScale = ContentScale.FillBounds
            )
        }
        // Step-based auto-size picks the largest font size, up to 13sp, at which the caption fits
        // the available space within two lines. Short labels therefore never grow past 13sp, and
        // long ones shrink rather than being cut off after the second line.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            textAlign = TextAlign.Center,
            style =
                TextThemeFonts.MixedTextStyles.bodyL.copy(
                    color = TextThemeFonts.AppColors.Black,
                ),
            maxLines = 2,
            autoSize = TextAutoSize.StepBased(maxFontSize = 13.sp)
        )
    }
}

/**
 * Draws a 16:9 promotional image with a small red label box pinned to the bottom-left corner on
 * top of it. Until the decoded bitmap arrives, an untappable logo on white takes the image's
 * place. When a bitmap is present, a tap sends the card and a size value to onCardClick, but only
 * for cards whose isInternalLink or isPublicLink flag is set.
 */
@Composable
fun DiscountCard(
    modifier: Modifier,
    homeCard: HomeCard,
    onCardClick: (HomeCard, IntSize) -> Unit
) {
    val context = LocalContext.current
    // Because collectAsState starts at null, the first composition always takes the placeholder
    // branch; each later emission recomposes and swaps in the decoded bitmap.
    val homeCardBitmap by homeCard.displayImageUrl.getDecodedBitmap().collectAsState(null)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomStart
    ) {
        homeCardBitmap?.let {
            // Modifier order matters here. The horizontal padding comes first, so width and the
            // 16:9 ratio are measured inside the inset. For example, were the inset 16dp in a
            // 360dp slot, the image would be 328dp wide and 184.5dp tall. Clip runs before
            // clickable, so the rounded corners also shape the touch ripple. In the click lambda,
            // `it` is still the decoded bitmap from `let`, so the reported size is that bitmap's
            // size, not the size laid out on screen.
            Image(
                bitmap = it,
                contentDescription = homeCard.content + "_Item",
                contentScale = ContentScale.FillBounds,
                modifier =
                    Modifier
                        .padding(horizontal = TextThemeFonts.Dimens.horizontalPadding)
                        .fillMaxWidth()
                        .aspectRatio(16 / 9f)
                        .align(
                            Alignment.Center
                        ).clip(
                            RoundedCornerShape(
                                TextThemeFonts.Dimens.DefaultCornerRadius
                            )
                        ).clickable(
                            enabled = homeCard.isInternalLink || homeCard.isPublicLink,
                            onClick = {
                                onCardClick(
                                    homeCard,
                                    it.size
                                )
                            }
                        ).wrapContentHeight(
                            align = Alignment.CenterVertically
                        ),
            )
        } ?: run {
            // Unlike the loaded image, the placeholder has no horizontal inset, so it spans the
            // full width and is slightly taller at the same 16:9 ratio. ContentScale.Inside keeps
            // the logo at its own size, or smaller if needed, centered on the white background.
            Image(
                painter = painterResource(id = R.drawable.logo_icon),
                contentDescription = homeCard.content + "_Item_default",
                contentScale = ContentScale.Inside,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(16 / 9f)
                        .align(
                            Alignment.Center
                        ).clip(RoundedCornerShape(TextThemeFonts.Dimens.DefaultCornerRadius))
                        .background(TextThemeFonts.AppColors.White),
            )
        }
        // The label box sits inside the same horizontal inset as the image and 16dp above the
        // bottom edge. Its height is fixed at 36dp and its width is capped at 57dp, so a long
        // title cannot widen it. Because it is declared after the image, it is drawn on top of it.
        Box(
            modifier =
                Modifier
                    .padding(
                        horizontal = TextThemeFonts.Dimens.horizontalPadding,
                        vertical = 16.dp
                    ).height(36.dp)
                    .widthIn(max = 57.dp)
                    .align(Alignment.BottomStart)
                    .background(TextThemeFonts.AppColors.Red)
                    .clickable(
                        enabled = true,
                        onClickLabel = context.getString(R.string.str_button),
                        onClick = { }
                    )
        ) {
            // A null buttonTitleText shows an empty label. With one line and auto-size capped at
            // 16sp, longer titles shrink to fit the 57dp box instead of wrapping.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = homeCard.buttonTitleText ?: "",
                style = TextThemeFonts.MixedTextStyles.bodyL.copy(color = TextThemeFonts.AppColors.White),
                autoSize = TextAutoSize.StepBased(maxFontSize = 16.sp),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}

/**
 * Follows the same load-then-swap pattern as DiscountCard, but at a 3:1 ratio (9/3f is 3.0) and
 * with no label overlay. For example, a 300dp-wide image is 100dp tall. Unlike DiscountCard, the
 * loaded image is tappable no matter what the card's link flags are. Again, `it.size` inside the
 * click lambda refers to the decoded bitmap.
 */
@Composable
fun BannerAdsItem(
    modifier: Modifier,
    homeCard: HomeCard,
    onCardClick: (HomeCard, IntSize) -> Unit
) {
    val homeCardBitmap by homeCard.displayImageUrl.getDecodedBitmap().collectAsState(null)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomStart
    ) {
        homeCardBitmap?.let {
            Image(
                bitmap = it,
                contentDescription = homeCard.content + "_Item",
                contentScale = ContentScale.FillBounds,
                modifier =
                    Modifier
                        .padding(horizontal = TextThemeFonts.Dimens.horizontalPadding)
                        .fillMaxWidth()
                        .aspectRatio(9 / 3f)
                        .align(
                            Alignment.Center
                        ).clip(RoundedCornerShape(TextThemeFonts.Dimens.DefaultCornerRadius))
                        .clickable(onClick = { onCardClick(homeCard, it.size) }),
            )
        } ?: run {
            // The placeholder again has no horizontal padding, so it is wider than the inset image
            // it stands in for, and it is not tappable.
            Image(
                painter = painterResource(id = R.drawable.logo_icon),
                contentDescription = homeCard.content + "_Item_default",
                contentScale = ContentScale.Inside,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(9 / 3f)
                        .align(
                            Alignment.Center
                        ).clip(RoundedCornerShape(TextThemeFonts.Dimens.DefaultCornerRadius))
                        .background(TextThemeFonts.AppColors.White),
            )
        }
    }
}

/**
 * Shows the map image cropped to fill the box, with mapLabel centered over it in white. Ordering
 * uses zIndex: the image is at 0 and the text at 1, so the label is always drawn above the image.
 * No placeholder is drawn: while the bitmap is null, only the label is visible. The image is
 * tappable only when data.isInternalLink is true. Its content description is null, so the label is
 * the only text offered to accessibility services.
 */
@Composable
fun MapEntrance(
    modifier: Modifier,
    data: HomeCard,
    mapLabel: String,
    onClickCallback: () -> Unit
) {
    val mapImageBitmap by data.displayImageUrl.getDecodedBitmap().collectAsState(null)
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        OverlayProgressIndicator(
            modifier =
                Modifier
                    .fillMaxSize()
                    .zIndex(0f)
                    .align(Alignment.Center)
        ) {
            mapImageBitmap?.let {
                Image(
                    bitmap = it,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .clip(
                                shape =
                                    TextThemeFonts.Dimens.Shapes.CardCornerShape
                            ).zIndex(0f)
                            .clickable(
                                enabled = data.isInternalLink,
                                onClick = { onClickCallback() }
                            )
                )
            }
        }
        // The label has no background of its own. Its contrast depends entirely on the image
        // behind it, and while no bitmap has loaded it is white on whatever lies beneath. It is
        // inset by CardPadding on all four sides, and auto-size caps it at 15sp.
        Text(
            text = mapLabel,
            color = TextThemeFonts.AppColors.White,
            textAlign = TextAlign.Center,
            autoSize = TextAutoSize.StepBased(maxFontSize = 15.sp),
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .zIndex(1f)
                    .padding(
                        horizontal = TextThemeFonts.Dimens.CardPadding,
                        vertical = TextThemeFonts.Dimens.CardPadding
                    ),
        )
    }
}

/**
 * Renders one HomeCardUiModel as a column capped at 120dp wide: an image of at most 80dp that is
 * the only tappable part, a title of up to three lines, and then either an open-in-new icon for
 * website links or a blank spacer. A faint, blurred black shape of size shadowPadding sits at the
 * box's top-start corner. The theme flag only changes the color of the title and icon.
 */
@Composable
fun FunctionCard(
    modifier: Modifier,
    isLightTheme: Boolean,
    homeCardUiModel: HomeCardUiModel,
    shadowPadding: Dp,
    onClick: () -> Unit
) {
    // In the light theme the color is Unspecified. The title then falls back to the ambient
    // content color, and the Icon applies no tint at all. In the dark theme both are forced to
    // black.
    val textColor =
        if (isLightTheme) Color.Unspecified else TextThemeFonts.AppColors.Black
    // The base shadow padding plus SpacingS, or plus nothing for WEBSITE and SSO_WEBSITE links. A
    // null navigation compares unequal to both types, so it gets the extra SpacingS. This height
    // is read only by the spacer in the final branch of the when below.
    val shadowBottomPadding =
        TextThemeFonts.Dimens.ShadowBottomPadding +
            if (
                homeCardUiModel.navigation?.type ==
                LinkType.WEBSITE ||
                homeCardUiModel.navigation?.type == LinkType.SSO_WEBSITE
            ) {
                0.dp
            } else {
                TextThemeFonts.Dimens.SpacingS
            }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier =
                Modifier
                    .widthIn(max = 120.dp)
                    .ratioCenterWithMaxWidth()
                    .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement =
                Arrangement.spacedBy(
                    TextThemeFonts.Dimens.CardPadding,
                    alignment = Alignment.Top
                ),
        ) {
            // The bitmap is forced to a square no wider than 80dp inside an 80dp indicator, and
            // FillBounds stretches non-square source images to fit. Only this image reacts to
            // taps; the title and icon below do not call onClick.
            OverlayProgressIndicator(modifier = Modifier.size(80.dp)) {
                Image(
                    bitmap = homeCardUiModel.homeCardBitmap,
                    contentDescription = homeCardUiModel.content + "_homeCardBitmap",
                    contentScale = ContentScale.FillBounds,
                    modifier =
                        Modifier
                            .ratioCenterWithMaxWidth()
                            .widthIn(max = 80.dp)
                            .aspectRatio(ratio = 1f)
                            .align(Alignment.Center)
                            .clickable(enabled = true, onClick = onClick),
                )
            }
            // The title falls back to content when titleText is null. At 13sp with a 13sp line
            // height, three lines need about 39dp, which fits under the 50dp height cap. Anything
            // longer than three lines ends in an ellipsis.
            Text(
                text = homeCardUiModel.titleText ?: homeCardUiModel.content,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                minLines = 1,
                modifier = Modifier.heightIn(max = 50.dp),
                style =
                    TextThemeFonts.MixedTextStyles.bodyL.copy(
                        fontSize = 13.sp,
                        lineHeight = 13.sp,
                        color = textColor,
                    ),
            )
            // WEBSITE and SSO_WEBSITE draw the same 18dp open-in-new icon, tinted like the title.
            // Every other type, including a null navigation, gets a spacer instead, so the column
            // always ends with something below the title. For example, were ShadowBottomPadding
            // 8dp and SpacingS 4dp, that spacer would be 12dp tall.
            when (homeCardUiModel.navigation?.type) {
                LinkType.WEBSITE ->
                    OverlayProgressIndicator(modifier = Modifier.size(18.dp)) {
                        Icon(
                            modifier =
                                Modifier
                                    .size(18.dp)
                                    .align(Alignment.Center),
                            imageVector = Icons.Outlined.OpenInNew,
                            contentDescription = "open_in_new",
                            tint = textColor,
                        )
                    }

                LinkType.SSO_WEBSITE ->
                    OverlayProgressIndicator(modifier = Modifier.size(18.dp)) {
                        Icon(
                            modifier =
                                Modifier
                                    .size(18.dp)
                                    .align(Alignment.Center),
                            imageVector = Icons.Outlined.OpenInNew,
                            contentDescription = "open_in_new",
                            tint = textColor,
                        )
                    }

                else -> {
                    Spacer(modifier = Modifier.height(shadowBottomPadding))
                }
            }
        }
        // Declared after the column, so this box is drawn over its top-start corner. Its size is
        // shadowPadding in both directions. The shadow is a 2.5%-alpha black fill blurred with a
        // radius equal to shadowPadding, and the same value is also passed as blurPadding.
        Box(
            modifier = Modifier.size(shadowPadding),
            contentAlignment = Alignment.Center,
        ) {
            GaussianBlurOverlay(
                blurPadding = shadowPadding,
                shadowModifier =
                    Modifier
                        .zIndex(-1f)
                        .background(
                            Color.Black.copy(alpha = 0.025f),
                            shape = circle
                        ).blur(radius = shadowPadding)
            )
        }
    }
}

/**
 * Chooses the current gallery from carouselState.carouselList at carouselPageIdx. An empty list
 * makes the gallery null, and a colored vertical slideshow is shown instead. A BannerGallery or
 * NewsGallery with no data shows fixed placeholder text. Otherwise the gallery cross-fades its
 * items over 500ms and draws each one through the carouselItem slot. The slot receives the card,
 * IntSize.Zero, a fill modifier, and a lambda that advances the gallery inside
 * carouselState.galleryScope.
 */
@Composable
fun SmallGallery(
    carouselState: StatefulCarouselState,
    modifier: Modifier,
    onCardClick: (HomeCard, IntSize) -> Unit,
    carouselItem: @Composable (HomeCard, IntSize, Modifier, () -> Unit) -> Unit
) {
    // An empty list short-circuits to null before any indexing. A non-empty list still needs
    // carouselPageIdx to be between 0 and size minus 1, or the indexed read throws.
    val currentGallery =
        if (carouselState.carouselList.isEmpty()) null else carouselState.carouselList[carouselState.carouselPageIdx]

    Box(
        modifier =
            modifier.background(
                color = Color.Unspecified,
                shape =
                    RoundedCornerShape(
                        TextThemeFonts.Dimens.DefaultCornerRadius
                    ),
            ),
        contentAlignment = Alignment.Center
    ) {
        when (currentGallery) {
            is BannerGallery ->
                if (currentGallery.data.isEmpty()) {
                    Box(
                        modifier =
                            Modifier
                                .aspectRatio(16 / 9f)
                                .fillMaxWidth()
                                .align(Alignment.Center),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "DEFAULT BANNER",
                            modifier = Modifier.align(Alignment.Center),
                            style =
                                TextThemeFonts.MixedTextStyles.bodyXXL.copy(
                                    color = TextThemeFonts.AppColors.Black
                                ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                } else {
                    // The animation target is the whole data list, so the 500ms cross-fade runs
                    // only when the list itself changes to an unequal one. The item shown inside
                    // is picked with gallery.index, so a change to the index alone swaps the
                    // banner without a fade. The slot's fourth argument lets the item call
                    // swipeForward itself.
                    currentGallery.let { gallery ->
                        carouselState.carouselPageIdx = gallery.currentPageIndex
                        AnimatedContent(
                            targetState = gallery.data,
                            label = "Gallery Transition 01",
                            modifier =
                                Modifier
                                    .aspectRatio(16 / 9f)
                                    .fillMaxWidth()
                                    .align(Alignment.Center),
                            transitionSpec = {
                                fadeIn(tween(500)) togetherWith
                                    fadeOut(tween(500))
                            },
                        ) {
                            carouselItem(
                                it[gallery.index],
                                IntSize.Zero,
                                Modifier
                                    .fillMaxSize()
                                    .align(Alignment.Center),
                                { gallery.swipeForward(coroutineScope = carouselState.galleryScope) }
                            )
                        }
                    }
                }

            is NewsGallery ->
                if (currentGallery.data.isEmpty()) {
                    // The empty News placeholder uses the same top and side inset and
                    // ratioCenterWithMaxWidth as the populated News layout. The empty Banner
                    // placeholder, by contrast, fills the full width.
                    Box(
                        modifier =
                            Modifier
                                .padding(
                                    top = TextThemeFonts.Dimens.horizontalPadding,
                                    start = TextThemeFonts.Dimens.horizontalPadding,
                                    end = TextThemeFonts.Dimens.horizontalPadding
                                ).ratioCenterWithMaxWidth()
                                .aspectRatio(16 / 9f)
                                .fillMaxWidth()
                                .align(Alignment.Center),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "DEFAULT NEWS",
                            modifier = Modifier.align(Alignment.Center),
                            style =
                                TextThemeFonts.MixedTextStyles.bodyXXL.copy(
                                    color = TextThemeFonts.AppColors.Black,
                                ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                } else {
                    currentGallery.let { gallery ->
                        carouselState.carouselPageIdx = gallery.currentPageIndex
                        // Here the animation target is the single item at gallery.index, so every
                        // index change that yields a different item cross-fades. The slot receives
                        // that item directly rather than indexing a list.
                        AnimatedContent(
                            targetState = gallery.data[gallery.index],
                            label = "Gallery Transition 02",
                            modifier =
                                Modifier
                                    .padding(
                                        top = TextThemeFonts.Dimens.horizontalPadding,
                                        start = TextThemeFonts.Dimens.horizontalPadding,
                                        end = TextThemeFonts.Dimens.horizontalPadding
                                    ).ratioCenterWithMaxWidth()
                                    .aspectRatio(16 / 9f)
                                    .fillMaxWidth()
                                    .align(Alignment.Center),
                            transitionSpec = {
                                fadeIn(tween(500)) togetherWith
                                    fadeOut(tween(500))
                            },
                        ) {
                            carouselItem(
                                it,
                                IntSize.Zero,
                                Modifier
                                    .fillMaxSize()
                                    .align(Alignment.Center),
                                { gallery.swipeForward(coroutineScope = carouselState.galleryScope) }
                            )
                        }
                    }
                }

            // With no galleries at all, the slideshow's colors and auto-advance delay both come
            // from carouselState.
            null ->
                Box(
                    modifier =
                        Modifier
                            .ratioCenterWithMaxWidth()
                            .align(Alignment.Center),
                    contentAlignment = Alignment.Center,
                ) {
                    SeamlessVerticalSlideShow(
                        slideShowColors = carouselState.galleryDefaultSlideShow,
                        autoSlideShowDelayMillis = carouselState.galleryDefaultSlideShowDelay,
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
        }
    }
}

/**
 * A horizontally scrolling row in which each entry is a 120dp-wide column built from one inner
 * list of cards. Each card becomes a single-line text link, spaced 2dp from its neighbors, and the
 * stack is centered vertically in the row's height. Tapping a link sends that card to onItemClick.
 */
@Composable
fun HomeCardGallery(
    modifier: Modifier,
    cardList: List<List<HomeCard>>,
    onItemClick: (HomeCard) -> Unit
) {
    val listState = rememberLazyListState()
    var sumColumnWidth = 0
    Box(modifier = modifier) {
        // Content padding keeps the first column 20dp from the start edge and leaves 28dp below
        // for the row's bottom area. With 12dp gaps, the second column starts at 20 + 120 + 12 =
        // 152dp.
        LazyRow(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color.Unspecified),
            state = listState,
            contentPadding = PaddingValues(start = 20.dp, top = 8.dp, bottom = 28.dp, end = 20.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        ) {
            // Keys are the position index, so they are always unique. However, when items reorder,
            // a new list is treated as the same slot as whatever previously sat at that position.
            // All columns share one content type, so they are recycled from a single pool.
            itemsIndexed(
                items = cardList,
                key = { index, item -> index.toLong() },
                contentType = { index, item -> CarouselContentType.FunctionCard },
            ) { index, item ->
                Column(
                    modifier =
                        Modifier
                            .width(120.dp)
                            .fillMaxHeight(),
                    verticalArrangement =
                        Arrangement.spacedBy(
                            2.dp,
                            alignment = Alignment.CenterVertically
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The label is buttonTitleText, then the navigation label, and then an empty
                    // string. An empty inner list still produces an empty column that occupies its
                    // 120dp width.
                    item.forEach { homeCard ->
                        Text(
                            text =
                                homeCard.buttonTitleText ?: homeCard
                                    .navigation
                                    ?.label
                                    .orEmpty(),
                            modifier =
                                Modifier.clickable(
                                    onClick = {
                                        onItemClick(homeCard)
                                    }
                                ),
                            style = TextThemeFonts.appTypography.bodyL,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
