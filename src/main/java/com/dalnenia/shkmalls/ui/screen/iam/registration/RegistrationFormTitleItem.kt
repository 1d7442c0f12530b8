/*
 * Renders the registration form's title choice as one lazy-list item: a label above a segmented
 * control. The control's options come from the titles state and its highlighted option from the
 * selectedTitle state, both owned outside this class. A tap on an option hands that option's title
 * and the focus manager to the view model's selectTitle. This class never writes either state
 * itself.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.ui.component.iam.SegmentedControl
import segmentedcontrol.SegmentedControlItem
import app.theme.Dimens

/**
 * Both states are read-only here, so the shown options and selection change only when their
 * holders update them.
 */
class RegistrationFormTitleItem(
    private val viewModel: RegistrationFormViewModel,
    private val focusManager: FocusManager,
    private val titles: State<List<RegistrationFormTitle>?>,
    private val selectedTitle: State<RegistrationFormSelectedInput.Title?>
) {
    /**
     * Reading titles and selectedTitle during composition makes the item recompose when either one
     * changes.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
            horizontalAlignment = Alignment.Start
        ) {
            // The bottom padding of Dimens.labelSpacing is the only gap between this label and the
            // control. While titles is null, the elvis that follows supplies an empty list, so the
            // control is still composed but offers no options.
            Title(
                text = stringResource(id = R.string.register_form_title_label),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        end = 0.dp,
                        top = 0.dp,
                        bottom = Dimens.labelSpacing,
                    )
            )
            (titles.value?.map { title ->
                SegmentedControlItem(
                    data = title,
                    text = title.text
                )
            } ?: emptyList()).let { items ->
                SegmentedControl(
                    items = items,
                    onValueChanged = {
                        viewModel.selectTitle(
                            it.data,
                            focusManager
                        )
                    },
                    selectedItem = selectedTitle.value?.title?.let {
                        // A new item is built from the selected title's data and text. When there
                        // is no selection, or the selection's title is null, selectedItem is null.
                        SegmentedControlItem(
                            data = it,
                            text = it.text
                        )
                    }
                )
            }
        }
    }
}
