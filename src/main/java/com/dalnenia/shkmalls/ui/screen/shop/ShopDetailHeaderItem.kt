/*
 * Builds the header block of a shop detail list: a thumbnail, the logo and name row, a grid of
 * contact actions, then description and HTML detail text, separated by spacers and a divider.
 * Every displayed value arrives as a Compose State and is read inside invoke, so a change to any
 * of them recomposes the header. Clicks go to the ShopDetailViewModel as navigation events or
 * inputs. The exception is the phone action, which starts a dial activity through the given
 * Activity. The fixed index constructor value identifies the shop for floor plan navigation.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toAnnotatedString
import com.dalnenia.shkmalls.extensions.toSpannableHtml
import android.content.Intent
import android.net.Uri
import com.dalnenia.shkmalls.model.mall.IconTextActionItem
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.IconTextInfoGridLayout
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.BaseText
import com.dalnenia.shkmalls.ui.component.shop.ShopLogoNameItem
import com.dalnenia.shkmalls.ui.component.shop.ShopDetailThumbnailItem

import com.dalnenia.shkmalls.share.data.queueing.TicketType2 as ShopType
import app.theme.AppColors
import app.theme.Dimens

class ShopDetailHeaderItem(
    private val viewModel: ShopDetailViewModel,
    private val selectedIndex: State<Int?>,
    private val phone: State<String>,
    private val activity: Activity,
    private val index: Int,
    private val title: State<String>,
    private val logoUrl: State<String>,
    private val shopName: State<String>,
    private val isOpen: State<Boolean>,
    private val isVisible: State<Boolean>,
    private val subtitle: State<String>,
    private val hasQueue: State<Boolean>,
    private val shopType: State<ShopType?>,
    private val description: State<String>,
    private val detailText: State<String>
) {
    @Composable
    fun LazyItemScope.invoke() {
        // showDetail is true only while selectedIndex holds a non-null value. The brand detail
        // click reads the same State and does nothing when it is null.
        ShopDetailThumbnailItem(
            modifier = Modifier.fillMaxWidth(),
            thumbnailImgURL = title.value,
            showDetail = selectedIndex.value != null,
            onClickImage = remember(viewModel) { { url: String -> viewModel.navigate(ShopDetailViewModel.ShopDetailNavigation.ViewImage(url)) } },
            onClickBrandDetail = remember(selectedIndex, viewModel) {
                // Keyed on the selectedIndex State object, not its value, so the same action is
                // kept while the index changes. It reads the State when clicked.
                { selectedIndex.value?.let { viewModel.navigate(ShopDetailViewModel.ShopDetailNavigation.BrandDetail(it)) } ?: Unit }
            }
        )

        // offset draws the row 8dp higher without changing the space it takes in layout. It moves
        // up toward the thumbnail while the spacer and grid below keep their positions.
        ShopLogoNameItem(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = (-8).dp)
                .padding(
                    horizontal = Dimens.contentPadding
                ),
            logoImgURL = logoUrl.value,
            shopName = shopName.value,
            showFirstBadge = isOpen.value,
            showSecondBadge = isVisible.value,
            category = subtitle.value
        )

        Spacer(
            modifier = Modifier
                .size(Dimens.sectionSpacing)
        )

        // The grid gets three actions only when hasQueue is true, otherwise two. For example, with
        // hasQueue true, a gold member and shopType FOOD_GURU, the list is PHONE_CALL, LOCATION,
        // SHOP_VIP_GULU_QUEUE. With shopType null it ends in SHOP_QUEUE instead, because null
        // matches neither type.
        val showQueue = hasQueue.value
        // VIP users get the VIP queue action for FOOD_GURU and EATEASY_V2 shops
        val isVipQueue = UserHelper.userViewModel.isGoldMember() && (shopType.value == ShopType.FOOD_GURU || shopType.value == ShopType.EATEASY_V2)
        // In the handler, the phone number is trimmed before the tel: prefix is added. " 2345 6789
        // " becomes "tel:2345 6789". Because index is a remember key, the handler is rebuilt if
        // this item is recreated with a different index.
        IconTextInfoGridLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.contentPadding
                ),
            infoList = if (showQueue) {
                listOf(
                    IconTextActionItem.SHOP_PHONE_CALL,
                    IconTextActionItem.SHOP_LOCATION,
                    if (isVipQueue) IconTextActionItem.SHOP_VIP_GULU_QUEUE else IconTextActionItem.SHOP_QUEUE
                )
            } else
                listOf(
                    IconTextActionItem.SHOP_PHONE_CALL,
                    IconTextActionItem.SHOP_LOCATION
                ),
            onClickAction = remember(phone, activity, viewModel, index) {
                // Keyed on the phone State object, so edits to the number do not rebuild the
                // handler. It reads the State rather than a copy of the number.
                { action: IconTextActionItem ->
                    when (action) {
                        // ACTION_DIAL fills in the number but places no call.
                        IconTextActionItem.SHOP_PHONE_CALL -> activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.value.trim())))
                        // Uses the constructor index, not selectedIndex, so the floor plan target
                        // is fixed for this item.
                        IconTextActionItem.SHOP_LOCATION -> viewModel.navigate(ShopDetailViewModel.ShopDetailNavigation.FloorPlan(index))
                        // Both queue variants send the same ClickQueue input; the VIP choice only
                        // changes which grid item is shown. Any other action item falls into the
                        // empty branch and is ignored.
                        IconTextActionItem.SHOP_QUEUE, IconTextActionItem.SHOP_VIP_GULU_QUEUE -> viewModel.createInput(ShopDetailViewModel.ShopDetailInput.ClickQueue)
                        else -> {}
                    }
                }
            }
        )

        Spacer(
            modifier = Modifier
                .size(Dimens.sectionSpacing)
        )

        GenericDivider(
            modifier = Modifier
                .padding(
                    horizontal = Dimens.contentPadding
                )
        )

        Spacer(
            modifier = Modifier
                .size(Dimens.sectionSpacing)
        )


        // The description row centers icon and text vertically. weight(1f) on the text gives it
        // the width left after the icon and spacing, so long text wraps instead of pushing the
        // icon out.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.contentPadding
                ),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_list_view_grey),
                contentDescription = ""
            )
            BaseText(
                modifier = Modifier.weight(1f),
                text = description.value
            )
        }

        Spacer(
            modifier = Modifier
                .size(Dimens.contentPadding)
        )

        // Top alignment keeps the icon level with the first line when the HTML detail text spans
        // several lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.contentPadding
                ),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_information_grey),
                contentDescription = ""
            )
            // detailText is treated as HTML. toSpannableHtml parses it, and toAnnotatedString
            // converts the result using AppColors.listTextColor so Body2Text can draw it.
            Body2Text(
                modifier = Modifier.weight(1f),
                text = toSpannableHtml(detailText.value)
                    .toAnnotatedString(AppColors.listTextColor)
            )
        }

        // bottomSpacing closes the header before the list items that follow it.
        Spacer(
            modifier = Modifier
                .size(Dimens.bottomSpacing)
        )

    }
}
