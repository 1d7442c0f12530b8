/*
 * Shows one saved vehicle as a card with a car icon, its plate number, a validation marker and a
 * delete button. Data flows one way from the given CarPlateStatus into the layout, and nothing is
 * remembered between recompositions. The only output is onClickDelete, which receives the plate
 * number of the vehicle.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.vehicle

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
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.myprofile.CarPlateStatus
import com.dalnenia.shkmalls.share.data.myprofile.ValidationStatus
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.base.text.H4Text

/**
 * The caller must pass the modifier because it has no default, so the card's size and placement
 * are set outside. Because onClickDelete receives carPlateNumber, callers must find the vehicle to
 * remove by its plate string.
 */
@Composable
fun MyVehicleCard(
    modifier: Modifier,
    vehicle: CarPlateStatus,
    onClickDelete: (String) -> Unit,
) {
    // The delete button below reads AppShapes.shapes.medium directly, so the card and the button
    // share this rounding.
    val cornerShape = AppShapes.shapes.medium

    // An elevation of zero draws no shadow, so the card stands out only through its white
    // background and rounded shape.
    Card(
        modifier = modifier,
        shape = cornerShape,
        elevation = 0.dp,
        backgroundColor = AppColors.White,
    ) {
        // This column stacks the header row above the delete button, and CardPadding serves as
        // both the inner margin and the gap between them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.CardPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.CardPadding),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon takes a fixed 60dp inside a white circle with a 1dp gray ring.
                // ContentScale.Inside only shrinks the drawable to fit and never enlarges it.
                Image(
                    painter = painterResource(id = R.drawable.car_light),
                    contentDescription = "car_icon",
                    contentScale = ContentScale.Inside,
                    modifier = Modifier
                        .size(60.dp)
                        .background(AppColors.White, CircleShape)
                        .border(BorderStroke(1.dp, AppColors.Gray), CircleShape)
                )

                // weight(1f) gives this column all the row width left after the 60dp icon and the
                // spacing, so a long plate stays within that width and never pushes the icon out.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing),
                    horizontalAlignment = Alignment.Start,
                ) {
                    H3Text(text = vehicle.carPlateNumber)

                    // Validation status: coloured dot followed by its label
                    Row(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only ValidationStatus.Validate counts as validated. Any other status
                        // shows the Border colour and the invalidated label.
                        val isValidated = vehicle.status == ValidationStatus.Validate
                        val color = if (isValidated) AppColors.Info else AppColors.Border
                        val text =
                            if (isValidated) stringResource(R.string.mall_shop_detail_validated) else stringResource(
                                R.string.mall_shop_detail_Invalidated
                            )

                        // The 6dp dot uses the same colour as the label next to it, so the dot and
                        // the text always agree.
                        Box(
                            modifier = Modifier.Companion
                                .size(6.dp)
                                .background(
                                    color,
                                    CircleShape
                                )
                        )

                        H4Text(text = text, color = color)
                    }
                }
            }

            // Modifier order matters here. Because clickable comes before padding, the whole
            // padded area reacts to taps. Because the border comes before padding, it surrounds
            // the padding and not just the text.
            Box(
                modifier = Modifier
                    .background(AppColors.White, AppShapes.shapes.medium)
                    .fillMaxWidth()
                    .clickable(enabled = vehicle.isDeleteEnable) {
                        // Taps are ignored while isDeleteEnable is false, so the callback is
                        // invoked only for deletable vehicles.
                        onClickDelete(vehicle.carPlateNumber)
                    }
                    .defaultMinSize(1.dp, 1.dp)
                    .border(BorderStroke(1.dp, AppColors.Outline), AppShapes.shapes.medium)
                    .padding(
                        horizontal = Dimens.ButtonPaddingHorizontal,
                        vertical = Dimens.ButtonPaddingVertical
                    )
            ) {
                // isDeleteEnable also switches the text colour between enabled and disabled.
                Body2Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.button_delete),
                    textAlign = TextAlign.Center,
                    color = if (vehicle.isDeleteEnable) AppColors.TextEnabled else AppColors.TextDisabled,
                )
            }
        }
    }
}
