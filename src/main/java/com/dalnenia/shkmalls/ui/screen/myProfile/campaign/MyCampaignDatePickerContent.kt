/*
 * Passes the current date options and selected date text to CampaignDatePicker and sends its value
 * changes to a CampaignFilterHandler built over the view model and the period, text and
 * picker-visibility states. Both state values are read during composition, so the picker
 * recomposes when either one changes.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.ui.component.eCoupon.CampaignDate
import com.dalnenia.shkmalls.ui.component.eCoupon.CampaignDatePicker

class MyCampaignDatePickerContent(
    private val selectedPeriod: MutableState<Long>,
    private val selectedDateText: MutableState<String>,
    private val viewModel: CampaignDetailViewModel,
    private val dateOptions: MutableState<List<CampaignDate>>,
    private val showDatePicker: MutableState<Boolean>,
) {
    @Composable
    fun invoke() {
        val options = dateOptions.value
        val selectedOption = selectedDateText.value
        // The handler survives recompositions and is rebuilt only when the period state, the text
        // state or the view model instance changes. showDatePicker is not a key, so a new
        // visibility state object is not used until one of the keys changes.
        val onValueChanged = remember(selectedPeriod, selectedDateText, viewModel) {
            CampaignFilterHandler(
                viewModel = viewModel,
                selectedPeriod = selectedPeriod,
                selectedDateText = selectedDateText,
                showDatePicker = showDatePicker,
            )
        }
        CampaignDatePicker(
            dateOptions = options,
            selectedOption = selectedOption,
            onValueChanged = onValueChanged,
        )
    }
}
