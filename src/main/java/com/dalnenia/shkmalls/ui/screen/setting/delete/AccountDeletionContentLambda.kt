/*
 * Builds the account deletion list as five LazyColumn items in a fixed order: description,
 * divider, form fields, reasons and a trailing spacer. The class is itself a function of
 * LazyListScope, so an instance can be passed directly as LazyColumn content. Its constructor
 * holds the view model, focus objects and states, and invoke passes subsets of them to the two
 * stateful items.
 */
package com.dalnenia.shkmalls.ui.screen.setting.delete

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountConfirmationViewModel

/**
 * LazyColumn content builder for the account deletion screen.
 *
 */
class AccountDeletionContentLambda(
    val viewModel: SettingDeleteAccountConfirmationViewModel,
    val focusRequester: FocusRequester,
    val interactionSource: MutableInteractionSource,
    val accountState: State<*>,
    val otherReasonState: MutableState<*>,
    val isOtherReasonVisible: MutableState<*>,
    val warningState: State<*>,
    val reasons: List<*>,
    val focusManager: FocusManager,
    val reasonInteractionSource: MutableInteractionSource,
    val otherReasonInputState: MutableState<*>,
    val selectedReasonState: MutableState<*>
) : (LazyListScope) -> Unit {
    /**
     * Items are added without keys, so the list identifies them by position, and reordering these
     * calls changes what each slot holds. Inside each item block the receiver is a LazyItemScope,
     * so calling an item object runs its LazyItemScope.invoke operator.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { AccountDeletionDescriptionItem() }
        lazyListScope.item { AccountDeletionDividerItem() }
        lazyListScope.item { AccountDeletionFieldsItem(viewModel, focusRequester, interactionSource, accountState, otherReasonState, isOtherReasonVisible, warningState) }
        lazyListScope.item { AccountDeletionReasonsItem(reasons, focusManager, viewModel, reasonInteractionSource, otherReasonInputState, selectedReasonState) }
        lazyListScope.item { AccountDeletionSpacerItem() }
    }
}
