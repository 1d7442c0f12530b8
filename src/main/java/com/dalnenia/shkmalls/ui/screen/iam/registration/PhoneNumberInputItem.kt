/*
 * Renders the registration-year dropdown of the registration form as one lazy-list item, laid out
 * like the birth-month field. The row content is a RegistrationFormLambda over stateHolder and the
 * rows come from a LazyColumnItemsBuilder. Focus changes go to a FocusClearAndSetFlagLambda built
 * with focusManager and focusedState. Unlike the birth-month item, nothing is written to state
 * during composition, and stateHolder is passed through unchanged.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource

import app.function.ComposableFunction3
import app.theme.Dimens

import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.ui.base.DropDownInputField
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider.LazyColumnItemsBuilder
import com.dalnenia.shkmalls.ui.screen.iam.forgotPassword.FocusClearAndSetFlagLambda

/**
 * stateHolder holds a non-null RegistrationYear, so there is no empty-selection case to map here.
 */
private class RegistrationYearItem(
    private val focusManager: FocusManager,
    private val stateHolder: MutableState<RegistrationYear>,
    private val focusedState: MutableState<Boolean>,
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
            // The row lambda and item builder are remembered without keys, so they keep the first
            // stateHolder for this item's lifetime. Only the focus handler follows focusManager.
            // isError is fixed at false.
            DropDownInputField(
                rowContent = remember { RegistrationFormLambda(stateHolder, 3) },
                items = remember { LazyColumnItemsBuilder(6) },
                modifier = Modifier.fillMaxWidth(),
                useVerticalCenterAlignment = true,
                isError = false,
                labelText = stringResource(2131953277),
                placeholder = stringResource(2131953276),
                onFocusChanged = remember(focusManager) { FocusClearAndSetFlagLambda(focusManager, focusedState, 1) }
            )
        }
    }

}
