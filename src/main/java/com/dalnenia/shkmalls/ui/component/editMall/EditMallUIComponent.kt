/*
 * Compose building blocks that render a mall as a single row for editing, exploring and
 * favourite-selection screens. MallContentBase lays out a circular remote logo, then the mall name
 * and location, then a trailing slot that each caller fills. EditMallCard and
 * SelectFavouritePribeZaBox put a heart icon in that slot based on isFavourite and pass taps to a
 * callback. ExplorePribeZaBox shows a tick there when selected, and PlaceholderEditMallCard draws
 * an empty card in the disabled colour. None of these composables hold state: favourite and
 * selection flags come from the caller, and taps only notify it.
 */
package com.dalnenia.shkmalls.ui.component.editMall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper

import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

@Composable
fun EditMallCard(
    modifier: Modifier,
    favouriteMall: CyviTia,
    onClickFavourite: () -> Unit
){
    Card(modifier = modifier,
        shape = AppShapes.medium,
        backgroundColor = AppColors.White,
        elevation = 0.dp) {
        // The click handler sits on the inner row, not on the card, so the tappable area is the
        // full-width padded row inside the card's shape.
        MallContentBase(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickFavourite.invoke() },
            mall = favouriteMall.mall
        ){
            // The heart only reflects the flag passed in; toggling it is left to onClickFavourite,
            // and the card redraws when the caller supplies a new CyviTia.
            FavouriteImageButton(favouriteMall.isFavourite)
        }
    }
}

@Composable
fun ExplorePribeZaBox(
    modifier: Modifier,
    mall: Mall,
    isSelected: Boolean = false
){
    Box(modifier = modifier){
        MallContentBase(mall = mall) {
            // With the default isSelected = false the trailing slot is empty, and the name column
            // still takes the spare width through its weight.
            if(isSelected){
                Spacer(Modifier.size(Dimens.small))
                Box{
                    Image(
                        painter = painterResource(id = R.mipmap.ic_tick),
                        contentDescription = "tick_icon",
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        }
    }
}

@Composable
fun FavouriteImageButton(boolean: Boolean) {
    // The icon is not clickable on its own; taps reach the callback through the clickable modifier
    // on the enclosing row or box.
    val image = if (boolean) R.mipmap.ic_selected_like else R.mipmap.ic_like
    // The spacer is emitted inside the caller's Row, so it separates the icon from the text
    // column.
    Spacer(Modifier.size(Dimens.small))
    Box {
        Image(
            painter = painterResource(id = image),
            contentDescription = "favourite_mall_button",
            modifier = Modifier.size(24.dp)
        )
    }
}

@Composable
fun MallContentBase(modifier: Modifier = Modifier, mall: Mall, content: @Composable RowScope.()-> Unit) {
    Row (modifier = modifier
        .fillMaxWidth()
        .padding(Dimens.small), verticalAlignment = Alignment.CenterVertically){
        RemoteImage(
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape)
                .background(AppColors.White)
                .border(1.dp, AppColors.Gray, CircleShape),
            url = mall.mallImageURL,
            contentScale = ContentScale.Fit,
            imageSize= ImageConvertHelper.SHKImageSize.MERCHANT
        )

        Spacer(Modifier.size(Dimens.small))
        // weight(1f) gives the column whatever width remains after the image, the spacer and the
        // trailing content are measured, which keeps the icon pinned to the right edge.
        Column(modifier = Modifier.weight(1f)) {
            H3Text(text = mall.mallName)
            Row(Modifier.padding(top = Dimens.AppSpacing),
                verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_location_small),
                    contentDescription = "location_icon",
                    modifier = Modifier.size(16.dp))
                Body2Text(modifier = Modifier.padding(start = Dimens.AppSpacing), text = mall.mallLocation, color = AppColors.Background)
            }
        }
        // Trailing content is called last in the RowScope, so it is drawn after the text column.
        content()
    }
}

@Composable
fun PlaceholderEditMallCard(
    modifier: Modifier
){
    Card(
        modifier = modifier,
        shape = AppShapes.medium,
        backgroundColor = AppColors.Disabled,
        elevation = 0.dp
    ) {
        // The box has no children, so its height comes only from its padding, which is twice
        // Dimens.small.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.small), contentAlignment = Alignment.Center){
        }
    }
}

@Composable
fun SelectFavouritePribeZaBox(
    modifier: Modifier,
    favouriteMall: CyviTia,
    onClickFavourite: () -> Unit
){
    // Here clickable is chained onto the caller's modifier, so the tap area covers the whole box,
    // including any padding the caller added.
    Box(modifier = modifier.clickable { onClickFavourite.invoke() }) {
                MallContentBase(mall = favouriteMall.mall){
                    FavouriteImageButton(favouriteMall.isFavourite)
                }
            }
        }
