package app.viewmodel3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards upstream values only while the condition holds; otherwise runs the fallback instead.
internal class LoginRequiredTransform(val flow: Flow<Any? > , val condition: () -> Boolean , val fallback: () -> Unit) {
    suspend operator fun invoke(viewModel: FlowCollector<Any?>) {
        flow.collect {
            // Checked again for each value; a rejected value is dropped, fallback runs, and
            // collection continues.
            if (condition()) {
                viewModel.emit(it)
            } else {
                fallback()
            }
        }
    }
}
