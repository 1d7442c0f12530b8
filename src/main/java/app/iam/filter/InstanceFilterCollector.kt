package app.iam.filter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only English name change actions to the wrapped collector.
 */
class InstanceFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value is dropped silently, so downstream sees only EnglishNameChanged.
        if (value is RegistrationFormState.FormAction.EnglishNameChanged) {
            collector.emit(value)
        }
    }
}
