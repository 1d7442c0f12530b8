package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

// Runs the add-to-favourite job, then reports its result or error to the view model.
internal suspend fun<T> FlowCollector<T>.addToFavourite(impl: CyviTiaEditViewModelImpl, input: CyviTiaEditViewModel.CyviTiaEditInput.AddToFavourite) {
    // onEach runs once for each value the job emits, so a job that emits nothing never triggers
    // the result handler.
    emitAll(flow<T> {
        addCyviTiaEditJob(impl, input)
    }
        .onEach { onAddCyviTiaEditJobResult(impl) }
        .catch { onAddCyviTiaEditJobError(impl, it) })
}
