/*
 * Forwards the chosen card option by emitting it on the view model's selectChannel.
 */
package app.payment3

suspend fun selectCardWeChatNavigateJob(viewModel: SelectCardWeChatViewModelImpl, cardOption: SelectCardViewModel.CardOption) {
        viewModel.selectChannel.emit(cardOption)
    }
