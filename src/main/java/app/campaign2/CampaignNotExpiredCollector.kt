/*
 * Forwards each value unchanged only when isLoggedIn returns false; while a user is logged in,
 * values are dropped.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector

class CampaignNotExpiredCollector<T>(
    val downStream: FlowCollector<T>,
    val myCampaignViewModelImpl: MyCampaignViewModelImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!myCampaignViewModelImpl.viewModel.userRepository.value.isLoggedIn()) {
            downStream.emit(value = value)
        }
    }
}
