/*
 * Builds a bottom navigation bar in Compose: a white card with rounded top corners that holds the
 * menu items, with a round hot-key button drawn over its top center. DefaultMainNavMenu passes the
 * four LabelText items, the selected item, the item click callback and a window-inset end padding
 * into DefaultMainNavMenuContent. BottomNavMenuBTN draws a single item and picks its icon and font
 * weight from the selected flag. No state is kept here: taps only report the tapped LabelText or
 * fire the hot-key callback, so the caller must pass a new selectedMenuButton to move the
 * highlight. The two hot-key variants differ only in their drawables and icon size.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.areNavigationBarsVisible
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.extensions.shadow
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.utils.UIHelper
import model.parking.LabelText
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.AppFonts
import app.theme.Dimens

/**
 * Only the icon is clickable, not the label, and the click hands back navMenuBtn itself so the
 * caller can compare it with its current selection. A selected item uses selectedIcon and the
 * weight from UIHelper.shkpMedium(language); an unselected one uses unselectedIcon and
 * FontWeight.Normal.
 */
@Composable
fun BottomNavMenuBTN(modifier: Modifier, navMenuBtn: LabelText, selected: Boolean, language: Language?, onClickNavigateTo: (LabelText) -> Unit){
    val fontFamily = AppFonts.fontFamily

    val style = TextStyle(
        fontSize = 11.sp,
        fontWeight = if (selected) UIHelper.shkpMedium(language) else FontWeight.Normal,
        fontFamily = fontFamily,
    )
    Box(
        modifier, contentAlignment = Alignment.TopStart
    ){
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // IntrinsicSize.Max on both axes sizes the image to its painter's intrinsic size, so
            // the icon drawables set the icon dimensions.
            Image(
                painter = painterResource(if(selected) navMenuBtn.selectedIcon else navMenuBtn.unselectedIcon),
                contentDescription = "",
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .width(IntrinsicSize.Max)
                    .clickable {
                        onClickNavigateTo(navMenuBtn)
                    },
            )
            // The label is centered under the icon with Dimens.spacing between them, and it is
            // drawn in AppColors.Surface whether or not the item is selected.
            Text(
                stringResource(navMenuBtn.labelRes),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                color =  AppColors.Surface,
                textAlign = TextAlign.Center,
                style = style
            )
        }
    }
}

@Composable
fun DefaultMainNavMenu(
    modifier: Modifier,
    navMenuHomeBTN: LabelText,
    navMenuRewardsBTN: LabelText,
    navMenuEarnBTN: LabelText,
    navMenuMeBTN: LabelText,
    language: Language?,
    selectedMenuButton: LabelText,
    onClickBottomNavigateButton: (LabelText) -> Unit,
    onClickHotKeyButton: () -> Unit,
    onSizeChangedCallback: (IntSize) -> Unit = {}
) {
    // The padding is Dimens.hidden when the system navigation bars are not showing and
    // Dimens.navigationBarPadding when they are. It is worked out on each recomposition and passed
    // to the content as endPadding.
    val endPadding = if (!WindowInsets.areNavigationBarsVisible)
        Dimens.hidden else {
        Dimens.navigationBarPadding
    }
    val cornerRadius = Dimens.cornerRadius
    // The box takes the height of its taller child, and the card and hot-key are stacked inside
    // it. The card sits at the bottom and the hot-key at the top center, so a hot-key taller than
    // the card rises above the card's top edge.
    Box(
        modifier = modifier
            .background(Color.Transparent)
            .height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart
    ){
        // onSizeChanged is chained on the card alone, so the callback gets the bar's own measured
        // size, which excludes any part of the hot-key that sticks out above it. Only the top
        // corners are rounded and the bottom corners are square.
        Card(
            modifier = defaultShadow(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ).onSizeChanged(onSizeChangedCallback),
            shape = RoundedCornerShape(
                topStart = cornerRadius,
                topEnd = cornerRadius,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            backgroundColor = AppColors.White, elevation = 0.dp
        ){
            DefaultMainNavMenuContent(
                endPadding=endPadding,
                firstItem=navMenuHomeBTN,
                secondItem=navMenuRewardsBTN,
                thirdItem=navMenuEarnBTN,
                fourthItem=navMenuMeBTN,
                language=language,
                selectedItem=selectedMenuButton,
                onItemSelected=onClickBottomNavigateButton
            )
        }
        // The hot-key is declared after the card, so it is drawn on top of the card where the two
        // overlap. A tap only forwards to onClickHotKeyButton.
        HotKeyButton2(
            Modifier
                .align(Alignment.TopCenter)
            ){
                onClickHotKeyButton.invoke()
            }
    }
}

/**
 * A 68dp clickable icon is centered over a 104dp oval background image. Only the icon takes taps,
 * so the ring of oval around it does not respond.
 */
@Composable
fun HotKeyButton(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.bg_blur_home_oval),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .size(104.dp)
        )
        Image(
            painter = painterResource(R.drawable.icon_blur_home),
            contentDescription = "",
            modifier = Modifier
                .size(68.dp)
                .align(Alignment.Center)
                .clickable {
                    onClick.invoke()
                }
                .shadow(
                    color = AppColors.Badge,
                    blurRadius = 12.dp,
                    spread = AppDimens.shadowElevation,
                    offsetY = 5.dp)
        )
    }
}

/**
 * This has the same layout as HotKeyButton but uses other drawables and a 98dp icon, which leaves
 * just 3dp of the 104dp oval visible on each side.
 */
@Composable
fun HotKeyButton2(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.bg_blur_home_oval_main),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .size(104.dp)
        )
        Image(
            painter = painterResource(R.drawable.icon_hotkey),
            contentDescription = "",
            modifier = Modifier
                .size(98.dp)
                .align(Alignment.Center)
                .clickable { onClick.invoke() }
                .shadow(
                    color = AppColors.Badge,
                    blurRadius = 12.dp,
                    spread = AppDimens.shadowElevation,
                    offsetY = 5.dp
                )
        )
    }
}
