/*
 * Builds the reward landing screen's state: five use-case flows merge into one display model
 * exposed as displayFlow, the current member maps to an optional point summary, and UI inputs are
 * emitted into clickFlow from viewModelScope.
 */
package app.reward3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.result.PointDisplayModel
import app.result.RewardLandingDisplayModel

@OptIn(ExperimentalCoroutinesApi::class)
class RewardLandingViewModelImpl(
    private val getRewardLandingDataUseCase: GetRewardLandingDataUseCase,
    private val getAllPointsUseCase: GetAllPointsUseCase,
    private val getMemberTiersUseCase: GetMemberTiersUseCase,
    private val getRewardCategoriesUseCase: GetRewardCategoriesUseCase,
    private val getFreePointUseCase: GetFreePointUseCase,
    private val getMemberUseCase: GetMemberUseCase,
) : BaseRewardViewModel<RewardLandingDisplayModel>() {

    /**
     * With default settings there is no replay and no buffer, so emit suspends until active
     * collectors take the input, and an input sent with no collector is dropped.
     */
    val clickFlow = MutableSharedFlow<BaseRewardViewModel.Input>()

    /**
     * combine waits until all five flows have emitted once, then rebuilds the model from the
     * latest values on every emission; lambda parameters are positional, so their order must match
     * the flows.
     */
    private val _displayModel: Flow<RewardLandingDisplayModel> = combine(
        getRewardLandingDataUseCase(),
        getAllPointsUseCase(),
        getMemberTiersUseCase(),
        getRewardCategoriesUseCase(),
        getFreePointUseCase()
    ) { bannerRewards, pointCategory, memberTiers, rewardCategories, featuredRewards ->
        RewardLandingDisplayModel(
            bannerRewards = bannerRewards,
            pointCategory = pointCategory,
            memberTiers = memberTiers,
            rewardCategories = rewardCategories,
            featuredRewards = featuredRewards
        )
    }

    override val displayFlow: Flow<RewardLandingDisplayModel> = _displayModel

    // Emits null while there is no member, otherwise the member's point summary
    private val _pointDisplayModel: Flow<PointDisplayModel?> = getMemberUseCase().flatMapLatest { member ->
        flow {
            // flatMapLatest cancels this block when a new member arrives.
            if (member == null) {
                emit(null)
            } else {
                emit(PointDisplayModel(member.points, member.expiryDate))
            }
        }
    }

    val pointDisplayModel: Flow<PointDisplayModel?> = _pointDisplayModel

    /**
     * launch lets callers return at once while emit waits.
     */
    fun createInput(input: BaseRewardViewModel.Input) {
        viewModelScope.launch {
            clickFlow.emit(input)
        }
    }
}
