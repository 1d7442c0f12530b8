/*
 * Shows the people-count editor in the queue detail list. It passes the count as text and wires
 * minus and plus to the view model through QueueDetailClickAction codes 2 and 3, followed by fixed
 * spacing.
 */
package com.dalnenia.shkmalls.ui.screen.queue

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModel
import com.dalnenia.shkmalls.ui.component.queue.detail.PaxEditView

@Composable
internal fun PaxEditItem(
    viewModel: QueueDetailViewModel,
    count: Int,
) {
    PaxEditView(
        modifier = Modifier.fillMaxWidth(),
        onClickMinus = remember(viewModel) {
            // Keyed on viewModel, so the same callback object is kept across recompositions while
            // the view model is unchanged. Code 2 sends DecreasePax.
            QueueDetailClickAction(
                viewModel,
                2
            )
        },
        onClickAdd = remember(viewModel) {
            // Code 3 falls into the else branch of QueueDetailClickAction, which sends
            // IncreasePax.
            QueueDetailClickAction(
                viewModel,
                3
            )
        },
        numberOfPerson = count.toString(),
    )
    Spacer(modifier = Modifier.height(Dimens.VerticalPadding))
}
