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
import com.dalnenia.shkmalls.model.mall.IconTextActionItem
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.IconTextInfoGridComponent
import com.dalnenia.shkmalls.ui.base.ScreenActionHandler
import com.dalnenia.shkmalls.ui.base.text.BaseAnnotatedText
import com.dalnenia.shkmalls.ui.base.text.BaseText
import com.dalnenia.shkmalls.ui.component.shop.ShopLogoNameItem
import com.dalnenia.shkmalls.ui.component.shop.ViewBrandDetailComponent

import shop.ShopType
import app.theme.AppColors
import app.theme.Dimens

/**
 * Holds State objects rather than values. Each is read through .value inside invoke, so a change
 * to any of them recomposes this item.
 */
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
    private val shopType: State<ShopType>,
    private val description: State<String>,
    private val detailText: State<String>
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The queue-ticket flag depends only on selectedIndex being non-null. hasQueue does not
        // affect it; hasQueue only controls the action grid below.
        ViewBrandDetailComponent(
            modifier = Modifier.fillMaxWidth(),
            title = title.value,
            hasQueueTicket = selectedIndex.value != null,
            updateScope = remember(viewModel) { ShopDetailViewModelCallback(viewModel, 0) },
            clickScope = remember(selectedIndex, viewModel) {
                // Keyed on the selectedIndex State object, not its value, so the same action is
                // kept while the index changes. It is handed the State itself.
                SelectedIndexAction(
                    selectedIndex,
                    viewModel
                )
            }
        )

        // The negative offset draws this row 8dp higher without moving its measured slot. It
        // overlaps the component above, and the spacer below still starts from the unshifted
        // position.
        ShopLogoNameItem(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = (-8).dp)
                .padding(
                    horizontal = Dimens.contentPadding
                ),
            logoUrl = logoUrl.value,
            shopName = shopName.value,
            isOpen = isOpen.value,
            isShowOpenStatus = isVisible.value,
            openTime = subtitle.value
        )

        Spacer(
            modifier = Modifier
                .size(Dimens.sectionSpacing)
        )

        // With a queue the grid has three actions: call, location and queue. Without one it has
        // only call and location.
        val showQueue = hasQueue.value
        // VIP users get the VIP queue action for FOOD_GURU and EATEASY_V2 shops
        val isVipQueue = UserHelper.userViewModel.isVip() && (shopType.value == ShopType.FOOD_GURU || shopType.value == ShopType.EATEASY_V2)
        IconTextInfoGridComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.contentPadding
                ),
            actions = if (showQueue) {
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
            clickScope = remember(phone, activity, viewModel, index) {
                // Keyed on the phone State object, so edits to the number do not rebuild the
                // handler. It receives the State rather than a copy of the number.
                ScreenActionHandler(
                    activity,
                    viewModel,
                    index,
                    phone
                )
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
            // The detail text is parsed as HTML into spans, then converted to an AnnotatedString
            // coloured with listTextColor. This runs again on every recomposition of the item.
            BaseAnnotatedText(
                modifier = Modifier.weight(1f),
                text = detailText.value.toSpannableHtml()
                    .toAnnotatedString(AppColors.listTextColor)
            )
        }

        Spacer(
            modifier = Modifier
                .size(Dimens.bottomSpacing)
        )

    }
}
