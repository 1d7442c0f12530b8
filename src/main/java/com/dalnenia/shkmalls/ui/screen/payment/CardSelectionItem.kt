/*
 * Draws the WeChat Pay row of a lazy list, choosing its content from a shared MutableState flag;
 * only the true branch gets a callback, a SelectCardWeChatHandler built with the constant 2 and
 * remembered per view model.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModel
import com.dalnenia.shkmalls.ui.component.payment.NoWeChatPayCardViewContent
import com.dalnenia.shkmalls.ui.component.payment.WeChatPayCardViewContent

class CardSelectionItem(
    private val viewModel: SelectCardWeChatViewModel,
    private val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Reading expandedState.value during composition subscribes this item, so flipping the
        // flag elsewhere recomposes it into the other branch.
        if (expandedState.value) {
            WeChatPayCardViewContent(
                modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.contentPadding),
                onSelectCard = remember(viewModel) {
                    SelectCardWeChatHandler(
                        viewModel,
                        2,
                    )
                },
            )
        } else {
            // The false branch takes no callback, so this placeholder row cannot reach the
            // handler.
            NoWeChatPayCardViewContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Dimens.contentPadding),
            )
        }
    }
}
