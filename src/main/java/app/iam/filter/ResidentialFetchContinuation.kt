package app.iam.filter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads residential data from the profile service and emits it to the collector.
 */
class ResidentialFetchContinuation(private val owner: RegistrationFormViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val repository = owner.getRepository()
        // Exceptions are not caught here; a failed fetch propagates before anything is emitted.
        val result = repository.getProfileService().fetchResidentialTitles(null)
        collector.emit(result)
    }
}
