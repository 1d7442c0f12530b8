package app.iam.filter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads data from the profile service and emits it to the collector.
 */
class FetchDataJobContinuation(private val owner: RegistrationFormViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val repository = owner.getRepository()
        // Failures are not caught here and propagate to the flow's collector.
        val result = repository.getProfileService().buildProfileItems(null)
        collector.emit(result)
    }
}
