/*
 * Renders one item of the registration form's lazy list: a column padded on the sides that holds a
 * single district drop-down. The drop-down gets its value through a StateValueSupplier wrapped
 * around the districtSelector state and its option list from a LazyColumnItemsBuilder. Its clicks
 * go to a BiometricScreenClickHandler, which receives the nav controller and the residential input
 * state. The constructor supplies every reference, so the caller builds the object and then
 * invokes it with a LazyItemScope.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.ui.base.DropDownInputField
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider.LazyColumnItemsBuilder
import com.dalnenia.shkmalls.ui.screen.StateValueSupplier
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricScreenClickHandler

import app.theme.Dimens

/**
 * Holds State references rather than their values, so each composition reads whatever the states
 * hold at that moment instead of a copy fixed at construction.
 */
class DistrictSectionContent(
    private val districtSelector: State<RegistrationFormSelectedInput.DistrictSelectorInput>,
    private val navController: NavController,
    private val residentialInput: State<RegistrationFormSelectedInput.ResidentialInput>,
) {
    /**
     * Takes a LazyItemScope, so it can only be called from inside a lazy list item block.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // Pads the sides only, vertical padding is zero, so any space between this section and its
        // neighbours comes from the surrounding list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 0.dp,
                    horizontal = Dimens.pageSpacing
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The supplier is keyed on the districtSelector State object, so it is rebuilt only
            // when a different State instance is passed, not when that state's value changes. The
            // items builder has no key and is created once for as long as this call site stays in
            // composition.
            DropDownInputField(
                dataSource = remember(districtSelector) { StateValueSupplier(districtSelector, 22) },
                content = remember { LazyColumnItemsBuilder(8) },
                modifier = Modifier.fillMaxWidth(),
                false,
                false,
                header = stringResource(R.string.str_language_change_district_selector_district_lbl),
                placeholder = stringResource(R.string.str_language_change_district_selector_district_plc),
                // re-created only when the nav controller or the residential input state changes
                onClick = remember(navController, residentialInput) {
                    BiometricScreenClickHandler(8, navController, residentialInput)
                },
            )
        }
    }
}
