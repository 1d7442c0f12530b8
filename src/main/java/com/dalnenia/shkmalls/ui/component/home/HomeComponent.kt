package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.shadow
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CustomizedRobotoText
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import theme.AppSpacing
import theme.Medium
import theme.Small

@Composable
fun CommonlyFuncCard(
    modifier: Modifier,
    icon: Painter,
    name: String,
    onClickAction: () -> Unit
) {
    // Background and click area wrap the size set by fillMaxHeight, so the whole card height is
    // tinted and tappable, not just the content.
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
        // Padding comes after the 32dp cap, so the top spacing is taken out of that 32dp and the
        // drawn icon is smaller than 32dp.
        Image(
            painter = icon,
            contentDescription = "commonly_func_card",
            modifier = Modifier
                .sizeIn(maxWidth = 32.dp, maxHeight = 32.dp)
                .padding(top = AppSpacing)
        )
        // Longer names wrap to at most two lines.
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
    // The shadow's spread comes from the caller's elevation, while the blur stays fixed at 8dp.
    Box(
        modifier = modifier
            .clickable {
                // Each card reports only its own mall id, so one callback can serve every card in
                // the row.
                onClickFavouriteMall(mallId)
            }
            .shadow(color = AppColors.Outline, blurRadius = 8.dp, spreadRadius = elevation),
        contentAlignment = Alignment.TopStart
    ) {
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
        BoxWithConstraints {
            // Leave room for the mall list button at the end of the row
            val maxCommonlyWidth = maxWidth - 48.dp
            // MallListButton is declared first and LazyRow second, so the row draws over the
            // button wherever they overlap. The 48dp width cut keeps them apart.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false
            ) {
                MallListButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    onClick = { showAllMall() }
                )

                // The minimum height matches the 48dp mall image, so the row is never shorter than
                // one mall card even when its content is shorter.
                LazyRow(
                    modifier = Modifier
                        .width(maxCommonlyWidth)
                        .heightIn(min = 48.dp),
                    horizontalArrangement = Arrangement.spacedBy(AppSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                    content = CommonlyMallsListBuilder(
                        list = malls,
                        onClickMall = onClickMall,
                        onAddCommonlyMall = onAddCommonlyMall
                    )
                )
            }
        }
    }
}
