/*
 * Renders the birth-month dropdown of the registration form as one lazy-list item. When invoke
 * runs in a LazyItemScope, it reads the chosen month number from birthState and looks up the
 * BirthMonth entry with that month. It resolves that entry's string resource and writes the text
 * into selectedTextState, which the dropdown's RegistrationFormLambda row content was built with.
 * Focus changes go to a FocusClearAndSetFlagLambda that holds focusManager and focusState.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource

import app.function.ComposableFunction3
import app.theme.Dimens

import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.ui.base.DropDownInputField
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider.LazyColumnItemsBuilder
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.FocusClearAndSetFlagLambda
import model.parking.BirthMonth

/**
 * birthState is only read here. selectedTextState is overwritten on every composition of invoke.
 * It and focusState are both handed to lambdas that are created once for this item.
 */
private class BirthMonthItem(
    private val focusManager: FocusManager,
    private val birthState: State<RegistrationFormSelectedInput.Birth?>,
    private val selectedTextState: MutableState<String?>,
    private val focusState: MutableState<Boolean>
) : ComposableFunction3 {

    @Composable
    override fun invoke(lazyListScope: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Display text of the month matching the selected birth month, if any
            val currentlySelectedBirthMonthStr =
                birthState.value?.birthMonth.takeIf { it != null }?.let { birthMonth ->
                    BirthMonth.values().find { it.month == birthMonth }?.let { stringResource(it.textResId) }
                }
            // This runs on every recomposition. A null birth month, or a month number with no
            // matching BirthMonth entry, sets the text to null. For example, birthMonth 3 shows
            // the text of the entry whose month is 3.
            selectedTextState.value = currentlySelectedBirthMonthStr
            // The unkeyed remember calls build the row lambda and the item builder once for this
            // item's lifetime. The focus handler is rebuilt only when focusManager changes.
            // isError is fixed at false, so this field never shows an error.
            DropDownInputField(
                rowContent = remember { RegistrationFormLambda(selectedTextState, 4) },
                items = remember { LazyColumnItemsBuilder(7) },
                modifier = Modifier.fillMaxWidth(),
                useVerticalCenterAlignment = true,
                isError = false,
                labelText = stringResource(2131953286),
                placeholder = stringResource(2131953285),
                onFocusChanged = remember(focusManager) { FocusClearAndSetFlagLambda(focusManager, focusState, 2) }
            )
        }
    }
}
