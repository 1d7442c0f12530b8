package com.zendevia.shopping.internal.productdetails

import kotlinx.coroutines.CoroutineScope

/**
 * Emits a [PositionEvent] carrying [position] to the view model's events.
 */
internal fun emitPositionEvent(viewModel: ProductDetailsViewModel, position: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.mutableEvents.emit(PositionEvent(position))
}
