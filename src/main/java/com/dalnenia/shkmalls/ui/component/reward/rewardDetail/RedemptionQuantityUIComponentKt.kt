/*
 * Draws a quantity row with a label that takes the free width, then a minus icon, the current
 * count and a plus icon. The row only shows state and passes clicks on. The caller owns
 * selectedQnty and must recompose with a new value after onClickReduce or onClickAdd.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardDetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun RedemptionQuantity(
    lifecycleModifier: Modifier,
    onClickAdd: () -> Unit,
    onClickReduce: () -> Unit,
    selectedQnty: Int,
    quantityString: String,
    isMaxReached: Boolean,
    isSelectAllOptions: Boolean
) {

    Row(modifier = lifecycleModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        
        // weight(1f) lets the label take the leftover width, which pushes the controls to the end
        // of the row.
        H4Text(Modifier.weight(1f), quantityString)
        
        Row(Modifier, Arrangement.spacedBy(Dimens.Spacing), Alignment.CenterVertically) {
            
            // The minus icon is clickable only while isSelectAllOptions is true. Its tint switches
            // on the same flag, Surface when true and Overlay when false, so its look and its
            // state change together.
            Image(
                painterResource(R.drawable.remove_circle_outline),
                "minus_button",
                
                modifier = Modifier.clickable(
                    enabled = isSelectAllOptions,
                    onClick = { onClickReduce() }
                ),
                colorFilter = ColorFilter.tint(
                    if (isSelectAllOptions) AppColors.Surface
                    else AppColors.Overlay
                )
            )
            
            // The count is shown as a plain integer, so 3 appears as "3". There is no clamping
            // here.
            Body1Text(
                color = AppColors.Text,
                text = selectedQnty.toString()
            )
            
            // The plus icon follows isMaxReached in the same way. When the flag is true the icon
            // is clickable and tinted Surface. When it is false the icon ignores taps and is
            // tinted Overlay.
            Image(
                painterResource(R.drawable.add_circle_outline),
                "add_button",
                
                modifier = Modifier.clickable(
                    enabled = isMaxReached,
                    onClick = { onClickAdd() }
                ),
                colorFilter = ColorFilter.tint(
                    if (isMaxReached) AppColors.Surface
                    else AppColors.Overlay
                )
            )
        }
    }
}
