/*
 * Pushes one input into the view model's inputs and suspends for as long as that emit call does.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

internal suspend fun emitInput(
    _viewModel: PribeZaViewModelImpl,
    input: PribeZaViewModel.PribeZaInput,
) {
    _viewModel.inputs.emit(input)
}
