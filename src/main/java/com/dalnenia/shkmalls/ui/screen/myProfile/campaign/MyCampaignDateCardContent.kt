/*
 * Wraps the campaign date picker in a full-width white card and stores the card's measured width
 * in a shared float state each time its size changes. The composable builds the card's modifier,
 * then passes the selection, text, options and picker-visibility states unchanged to
 * MyCampaignDatePickerContent.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.ui.component.eCoupon.CampaignDate
import app.theme.Dimens

class MyCampaignDateCardContent(
    private val width: MutableFloatState,
    private val selectedPeriod: MutableState<Long>,
    private val selectedDateText: MutableState<String>,
    private val viewModel: CampaignDetailViewModel,
    private val dateOptions: MutableState<List<CampaignDate>>,
    private val showDatePicker: MutableState<Boolean>,
) {
    @Composable
    fun invoke() {
        val cardModifier = Modifier
            .padding(horizontal = Dimens.contentSpacing)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(16.dp))
            .onSizeChanged {
                // Stores the laid-out width in pixels, not dp, so a card 1080 px wide writes
                // 1080f; any reader of this state gets the value from the latest layout pass.
                width.floatValue = it.width.toFloat()
            }
        // The card's own shape uses 8 dp corners, while the white background drawn by the modifier
        // uses 16 dp corners.
        val cardShape = RoundedCornerShape(8.dp)
        Card(
            modifier = cardModifier,
            shape = cardShape,
        ) {
            // Receives the same state objects, so a selection made in the picker updates state
            // that the caller also holds.
            MyCampaignDatePickerContent(
                selectedPeriod,
                selectedDateText,
                viewModel,
                dateOptions,
                showDatePicker,
            ).invoke()
        }
    }
}
