package app.iam.filter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads data from the owner's repository and emits it to the collector.
 */
class FetchFlowContinuation(private val owner: RegistrationFormViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val repository = owner.getRepository()
        // Emits exactly one result; an exception propagates before anything is emitted.
        val result = repository.getAgeBasedRecommendations()
        collector.emit(result)
    }
}
