package app.iam.filter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only Chinese name change actions to the wrapped collector.
 */
class TypedFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value is dropped silently, so downstream sees only ChineseNameChanged.
        if (value is RegistrationFormState.FormAction.ChineseNameChanged) {
            collector.emit(value)
        }
    }
}
