/*
 * Builds the payment-method sheet: a close icon, a title, then either an error sheet or a lazy
 * list made of an add-card button, a WeChat Pay row and one row per saved card. The view model
 * backs every callback: SelectCardWeChatHandler receives the constants 0, 1 and 2, and card taps
 * go through IndexedItemComposable to CreateCardInputHandler. Cards, error, progress and the
 * WeChat flag arrive as Compose state, so a change to any of them recomposes the sheet, while
 * selectedIndex is a plain value fixed for this instance.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import app.theme.Dimens
import card.CardInfo
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.payment.AddCardButton
import com.dalnenia.shkmalls.ui.component.payment.NoWeChatPayCardViewContent
import com.dalnenia.shkmalls.ui.component.payment.WeChatPayCardViewContent

/**
 * The state holders are read with .value during composition; the caller owns them and listState,
 * which keeps the list's scroll position across recompositions.
 */
class SelectPaymentMethodContent(
    private val viewModel: SelectCardWeChatViewModel,
    private val listState: LazyListState,
    private val cards: State<List<CardInfo>>,
    private val selectedIndex: Int?,
    private val isLoading: State<Boolean>,
    private val error: State<Output.Error?>,
    private val showProgress: State<Boolean>,
    private val expandedState: MutableState<Boolean>,
) {
    /**
     * Declared as an extension on BoxScope, so it can only be called from inside a Box content
     * lambda.
     */
    @Composable
    operator fun BoxScope.invoke() {
        // BoxWithConstraints exposes the incoming constraints that the height cap below is
        // computed from.
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // The sheet content is capped at 80% of the available height
            val sheetHeightPx = constraints.maxHeight * 0.8f
            // Example: a maxHeight of 2000 px gives 1600 px, which becomes 800 dp at density 2.0;
            // heightIn only caps the column, so shorter content stays shorter.
            val sheetHeightDp = with(LocalDensity.current) { sheetHeightPx.toDp() }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = sheetHeightDp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Because clickable comes after wrapContentSize, only the icon itself, aligned to
                // the top-end corner, responds to taps, not the full-width padded row.
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimens.contentPadding,
                            top = Dimens.sectionSpacing,
                            end = Dimens.contentPadding,
                            bottom = Dimens.contentPadding,
                        )
                        .wrapContentSize(Alignment.TopEnd)
                        .clickable(
                            onClick = remember(viewModel) {
                                // The close icon's handler uses constant 0 and, like the other
                                // handlers in this sheet, is remembered per view model.
                                SelectCardWeChatHandler(
                                    viewModel,
                                    0,
                                )
                            },
                        ),
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "close_button",
                )

                H2Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.contentPadding),
                    text = stringResource(id = R.string.select_payment_method),
                )

                Spacer(modifier = Modifier.size(Dimens.sectionSpacing))

                //error
                when (val e = error.value) {
                    is Output.Error.GeneralError -> {
                        //Show Sheet
                        GeneralErrorBottomSheetBox(
                            modifier = Modifier.fillMaxWidth(),
                            items = e.errorCode,
                            title = e.traceId,
                            message = e.message,
                        )
                    }

                    is Output.Error.NetworkError -> {
                        //Show Sheet
                        NetworkErrorBottomSheetBox(
                            modifier = Modifier.fillMaxWidth(),
                            message = e.message,
                        )
                    }

                    // The list is drawn only when error.value is null; a GeneralError or
                    // NetworkError shows its sheet instead, and any other error value reaches the
                    // empty else branch, which leaves the area under the title blank.
                    null -> {
                        // showProgress only adds a divider above the list; the list itself is
                        // still drawn and usable while the flag is true.
                        if (showProgress.value) {
                            GenericDivider()
                        }
                        // The content padding leaves no top inset, so the first item sits right
                        // under the title spacer; items appear as add-card, then WeChat Pay, then
                        // the cards.
                        LazyColumn(
                            state = listState,
                            contentPadding = PaddingValues(
                                start = Dimens.contentPadding,
                                end = Dimens.contentPadding,
                                bottom = Dimens.contentPadding,
                            ),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            //AddCard Button
                            item {
                                AddCardButton(
                                    modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
                                    onClick = remember(viewModel) {
                                        // Built with constant 1, the same arguments AddCardItem
                                        // passes to its own handler.
                                        SelectCardWeChatHandler(
                                            viewModel,
                                            1,
                                        )
                                    },
                                )
                                Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
                            }

                            //PayByWeChatPay Button
                            item {
                                // Reading expandedState.value here recomposes only this item when
                                // the flag flips; true shows the selectable WeChat Pay card, and
                                // false shows a placeholder without any callback.
                                if (expandedState.value) {
                                    WeChatPayCardViewContent(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = Dimens.contentPadding),
                                        onClick = remember(viewModel) {
                                            // Constant 2, the same argument CardSelectionItem
                                            // uses.
                                            SelectCardWeChatHandler(
                                                viewModel,
                                                2,
                                            )
                                        },
                                    )
                                } else {
                                    NoWeChatPayCardViewContent(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = Dimens.contentPadding),
                                    )
                                }
                            }

                            //Card List
                            itemsIndexed(
                                items = cards.value,
                            ) { index, _ ->
                                with(
                                    IndexedItemComposable(
                                        cards = cards.value,
                                        selectedIndex = selectedIndex,
                                        viewModel = viewModel,
                                        cardList = cards.value,
                                    )
                                ) {
                                    // A new IndexedItemComposable is built for each row on every
                                    // composition. The row lambda ignores its item and lets the
                                    // wrapper re-read cards.value by index, and with() adds the
                                    // wrapper as a receiver alongside the LazyItemScope that
                                    // invoke requires.
                                    invoke(index)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
