/*
 * Draws the add-card entry of a lazy list: an AddCardButton whose callback is a
 * SelectCardWeChatHandler built from the view model and the constant 1, followed by a
 * section-sized spacer.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModel
import com.dalnenia.shkmalls.ui.component.payment.AddCardButton

class AddCardItem(
    private val viewModel: SelectCardWeChatViewModel,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        AddCardButton(
            modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
            onAddCard = remember(viewModel) {
                // remember keyed on viewModel keeps one handler instance across recompositions and
                // builds a new one only when a different view model is passed in.
                SelectCardWeChatHandler(
                    viewModel,
                    1,
                )
            },
        )
        Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
    }
}
