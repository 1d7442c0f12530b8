/*
 * Builds the Compose UI for choosing how a reward is redeemed: a horizontal row of option cells
 * and a modal dialog that lists drawer items above a cancel button. RedemptionOptionList turns
 * each RedemptionOption into display strings and passes them to RedemptionOptionCell. The cell
 * derives its colors, icon and clickability from whether its option id matches the selected one
 * and from its enable flag. No selection or scroll state is held here: the caller owns the
 * selected option and the list state, and receives every choice through callbacks.
 * RedemptionOptionDrawer shows each item's label as a tappable row, reports the chosen item and
 * then dismisses, using DrawerButton for the cancel action.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardDetail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.verticalScrollbar
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.PreventDoubleClickButton
import com.dalnenia.shkmalls.extensions.formatNumber
import com.dalnenia.shkmalls.ui.base.text.ButtonText
import com.dalnenia.shkmalls.ui.base.text.H4Text as MediumText
import com.dalnenia.shkmalls.ui.base.text.Body2Text as RegularText
import app.reward.model.RedemptionOption
import app.reward.model.RedeemType as RedemptionType
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

/**
 * Dialog-style button with 64dp horizontal and 12dp vertical content padding and 13dp rounded
 * corners, colored with the dialog background so it blends into the drawer's bottom edge.
 */
@Composable
fun DrawerButton(
    modifier: Modifier,
    onClickAction: () -> Unit,
    text: String,
){
    // The 1dp default minimum size lets the padding and text set the button's size, and a null
    // elevation draws it without a shadow.
    PreventDoubleClickButton(
        modifier = modifier.defaultMinSize(1.dp, 1.dp),
        onClick = onClickAction,
        elevation = null,
        shape = RoundedCornerShape(13.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.dialogBackground,
            contentColor = AppColors.dialogText,
        ),
        contentPadding = PaddingValues(64.dp, 12.dp, 64.dp, 12.dp),
    ) {
        ButtonText(modifier = Modifier, textAlign = TextAlign.Center, color = AppColors.dialogText, text = text)
    }

}

// When isEnableAction is true the option is drawn in the disabled colors and is not clickable.
@Composable
fun RedemptionOptionCell(
    modifier: Modifier,
    redemptionOptionTitle: String,
    redemptionOptionDescription: String?,
    contentColor: Color = AppColors.optionContent,
    backgroundColor: Color = AppColors.optionBackground,
    borderColor: Color = AppColors.optionBorder,
    selectedRedemptionOption: Int?,
    index: Int,
    onClick: (Int) -> Unit,
    isEnableAction: Boolean,
) {

    // These three color states are rewritten on every composition by the branch below, so they
    // always reflect the current inputs rather than an earlier value.
    var redemptionOptionBackground = remember {
        mutableStateOf (backgroundColor)
    }
    var redemptionOptionContentColor = remember {
        mutableStateOf (contentColor)
    }
    var redemptionOptionBorderColor = remember {
        mutableStateOf (borderColor)
    }

    // A cell whose index equals selectedRedemptionOption gets the selected colors even when
    // isEnableAction is true. Otherwise isEnableAction picks the disabled content and border
    // colors and keeps the normal background. A null selection leaves every cell unselected.
    if (selectedRedemptionOption == null || index != selectedRedemptionOption) {
        if (isEnableAction) {
            redemptionOptionBackground.value = backgroundColor
            redemptionOptionContentColor.value = AppColors.disabledContent
            redemptionOptionBorderColor.value = AppColors.disabledBorder
        } else {
            redemptionOptionBackground.value = backgroundColor
            redemptionOptionContentColor.value = contentColor
            redemptionOptionBorderColor.value = borderColor
        }
    } else {
        redemptionOptionBackground.value = AppColors.selectedBackground
        redemptionOptionContentColor.value = AppColors.selectedContent
        // The border reuses the selected content color, so the outline matches the text.
        redemptionOptionBorderColor.value = AppColors.selectedContent
    }

    // The icon follows only isEnableAction, not selection: true shows ic_check_circle_selected and
    // false shows ic_check_circle_gray.
    val iconId = if (isEnableAction) R.drawable.ic_check_circle_selected else R.drawable.ic_check_circle_gray

    var cellModifier = modifier
    // Only cells with isEnableAction false get a click handler, which reports this cell's index
    // back to onClick.
    if( !isEnableAction ){
        cellModifier = modifier.clickable(
            onClick = { onClick(index) }
        )
    }

    Card(
        elevation = 0.dp,
        shape = RoundedCornerShape(Dimens.spacingMedium),
        backgroundColor = redemptionOptionBackground.value,
        border = BorderStroke(1.dp, redemptionOptionBorderColor.value),
        modifier = cellModifier
    ){
        Row(
            modifier = Modifier.padding(horizontal = Dimens.spacingMedium, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(iconId),
                    contentDescription = "point_icon"
                )
                // Joins the parts with " + " when both are present, so title "A" and description
                // "B" give "A + B". An empty part is dropped, and two empty parts give an empty
                // string.
                val text = when {
                    !redemptionOptionTitle.isNullOrEmpty() && !redemptionOptionDescription.isNullOrEmpty() -> {
                        "$redemptionOptionTitle + $redemptionOptionDescription"
                    }
                    !redemptionOptionTitle.isNullOrEmpty() -> {
                        "$redemptionOptionTitle"
                    }
                    !redemptionOptionDescription.isNullOrEmpty() -> {
                        "$redemptionOptionDescription"
                    }
                    else -> ""
                }

                RegularText(
                    text = text,
                    color = redemptionOptionContentColor.value
                )
            }
        }
    }
}

/**
 * Modal list of drawer items that stays shown while this composable is in composition, so the
 * caller must act on onDismiss to close it.
 */
@Composable
fun RedemptionOptionDrawer(
    onDismiss: () -> Unit,
    onClickCollectionAction: (RedemptionOptionDrawerItem) -> Unit,
    title: String,
    cancelButtonName: String,
    redemptionList: List<RedemptionOptionDrawerItem>,
){
    // Caps the scrolling list at the screen height minus two large spacings. For example, an 800dp
    // screen with a 24dp spacing gives 752dp.
    val bodyMaxHeight = LocalConfiguration.current.screenHeightDp.dp - (Dimens.spacingLarge * 2)

    // The LazyColumn and verticalScrollbar share this state, so the scrollbar follows the list's
    // scroll position.
    val listState = rememberLazyListState()

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties()
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = AppColors.dialogBackground,
                    shape = AppShapes.shapes.medium
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            MediumText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.spacingMedium),
                textAlign = TextAlign.Center,
                color = AppColors.dialogText
            )
            // heightIn with a minimum of 0 lets a short list shrink to fit, while a long one
            // scrolls within bodyMaxHeight.
            val columnModifier = Modifier
                .wrapContentWidth()
                .heightIn(
                    min = 0.dp,
                    max = bodyMaxHeight
                )
                .padding(
                    start = 0.dp,
                    top = Dimens.spacingMedium,
                    end = 0.dp,
                    bottom = Dimens.spacingLarge
                )
                .verticalScrollbar(listState)
            LazyColumn(
                modifier = columnModifier,
                state = listState
            ){
                // Adds one lazy item per drawer entry, in list order and without keys.
                redemptionList.forEach { redemptionItem ->
                    item {
                        val itemSize = redemptionList.size
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Dimens.spacingMedium),
                            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            MediumText(
                                text = redemptionItem.label,
                                textAlign = TextAlign.Center,
                                color = AppColors.dialogText,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // The item is reported before onDismiss runs, so the
                                        // caller receives the choice before the dialog is asked to
                                        // close.
                                        onClickCollectionAction(redemptionItem)
                                        onDismiss()
                                    }
                            )
                            // Draws a divider under every entry, the last one included, whenever
                            // the list has more than one entry. A single entry shows none.
                            if( itemSize > 1 ) {
                                GenericDivider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(1.dp)
                                )
                            }
                        }
                    }
                }
            }
            val modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = AppColors.dialogBackground,
                    shape = RoundedCornerShape(bottomEnd = 13.dp, bottomStart = 13.dp)
                )
            // Cancel only calls onDismiss and never calls onClickCollectionAction.
            DrawerButton(
                modifier = modifier,
                onClickAction = { onDismiss() },
                text = cancelButtonName
            )
        }

    }
}

/**
 * Horizontal row of option cells whose scroll state the caller owns. Selection is matched by
 * optionId rather than by list position, and a click hands the whole RedemptionOption back.
 */
@Composable
fun RedemptionOptionList(
    modifier: Modifier,
    listState: LazyListState,
    selectedItem: RedemptionOption?,
    redemptionOptionList: List<RedemptionOption>,
    onClickAction: (RedemptionOption) -> Unit,
){
    // Holds an option id, not a position. It is null when nothing is selected, which leaves every
    // cell in its unselected colors.
    val selectedIndex = selectedItem?.optionId

    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(
            horizontal = Dimens.spacingMedium
        ),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)
    ) {

        // The positional index is unused; each cell is matched for selection by item.optionId
        // instead.
        itemsIndexed(redemptionOptionList) { index, item ->
            val redemptionOptionTitle = stringResource(
                R.string.rewards_redemption_offering_spend,
                formatNumber(item.point),
            )

            // Only POINTS_AND_CASH gets a description, built from the formatted dollar amount;
            // every other type shows just the points title.
            val redemptionOptionDescription = when(item.redeemType){
                RedemptionType.POINTS_AND_CASH -> {
                    stringResource(
                        R.string.rewards_redemption_offering_and_cash,
                        formatNumber(item.dollar),
                    )
                }
                RedemptionType.OFFLINE_PAYMENT -> {
                    null
                }
                RedemptionType.POINTS, RedemptionType.CASH -> {
                    null
                }
            }

            // Options without enough points get isEnableAction true, so they are drawn disabled
            // and ignore taps. onClick discards the index and sends the item itself.
            RedemptionOptionCell(
                modifier = Modifier,
                redemptionOptionTitle = redemptionOptionTitle,
                redemptionOptionDescription = redemptionOptionDescription,
                selectedRedemptionOption = selectedIndex,
                index = item.optionId,
                onClick = { onClickAction(item) },
                isEnableAction = !item.hasEnoughPoint
            )
        }
    }


}
