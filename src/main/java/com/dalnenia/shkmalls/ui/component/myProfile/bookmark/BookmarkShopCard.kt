/*
 * Draws one saved shop as a flat white card with a bookmark icon, the shop's round remote icon,
 * its name, its category and a location line. The card keeps no state of its own. Every value
 * comes from the BookmarkShop it is given, so the icon changes only when the caller recomposes it
 * with a new flag. A tap on the card passes the shop id to onClickShop. A tap on the bookmark icon
 * passes the id and the current flag to onClickBookmark. The preview builds one sample shop and
 * wires both callbacks to the do-nothing function objects.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.bookmark

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens
import bookmark.BookmarkShop

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper

/**
 * onClickBookmark gets the flag as the card shows it, not a flipped value, so the caller chooses
 * the new state.
 */
@Composable
fun BookmarkShopCard(
    modifier: Modifier,
    bookmarkShop: BookmarkShop,
    onClickBookmark: (shopId: Int, isBookmarked: Boolean) -> Unit,
    onClickShop: (shopId: Int) -> Unit,
) {
    Card(
        modifier = modifier.clickable{onClickShop(bookmarkShop.shopId)},
        shape = AppShapes.medium,
        elevation = 0.dp,
        backgroundColor = AppColors.White,
        )
    {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(if (bookmarkShop.isBookmark)R.drawable.bookmark else R.drawable.unbookmark),
                contentDescription = "bookmark_icon",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(Dimens.itemSpacing)
                    .clickable { onClickBookmark(bookmarkShop.shopId, bookmarkShop.isBookmark) }
            )
        }


        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.imageSpacing + Dimens.itemSpacing),
                verticalAlignment = Alignment.Top
            ) {
                // The icon is fixed at 60dp and clipped to a circle, and the border follows the
                // same circle. With ContentScale.Fit the aspect ratio is kept, so the white
                // background shows wherever the image does not fill the circle.
                RemoteImage(
                    modifier = Modifier
                        .size(60.dp)
                        .clip(CircleShape)
                        .background(AppColors.White)
                        .border(1.dp, AppColors.Border, CircleShape),
                    url = bookmarkShop.iconURL,
                    contentScale = ContentScale.Fit,
                    imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
                )

                Column(
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(end = Dimens.contentPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    H3Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = bookmarkShop.shopName
                    )
                    CaptionText(
                        modifier = Modifier.fillMaxWidth(),
                        text = bookmarkShop.category ?: "",
                        color = AppColors.Background
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.location),
                            contentDescription = "location_icon"
                        )
                        CaptionText(
                            text = "${bookmarkShop.mallName}, ${bookmarkShop.shopNumber}",
                            color = AppColors.Background
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun BookmarkShopCardPreview() {
    BookmarkShopCard(
        modifier = Modifier.fillMaxWidth(),
        bookmarkShop = BookmarkShop(
            shopId = 1,
            iconURL = "https://static.wikia.nocookie.net/kpop/images/e/e9/BSS_Second_Wind_group_concept_photo_1.png/revision/latest?cb=20230123190225",
            shopName = "Outback steakhouse",
            category = "Delicacies",
            mallName = "MOKO",
            shopNumber = "605 - 606",
            isBookmark = true,
            mallNameGa = "MOKO-GA"
        ),
        onClickBookmark = remember {  BookmarkActionLambda() },
        onClickShop = remember { BookmarkClickLambda() }
    )
}
