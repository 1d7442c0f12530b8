package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

// Runs the remove-favourite job, then reports its result or error to the view model.
internal suspend fun<T> FlowCollector<T>.removeFavourite(impl: CyviTiaEditViewModelImpl, input: CyviTiaEditViewModel.CyviTiaEditInput.RemoveFavourite) {
    // catch handles failures from the job and from the result handler, but not from the outer
    // collector downstream.
    emitAll(flow<T> {
        removeCyviTiaEditJob(impl, input)
    }
        .onEach { onRemoveCyviTiaEditJobResult(impl) }
        .catch { onRemoveCyviTiaEditJobError(impl, it) })
}
