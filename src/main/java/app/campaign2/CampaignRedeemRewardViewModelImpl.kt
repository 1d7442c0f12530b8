/*
 * Connects a redeem-logic object to a reward-redemption screen. Each pipeline in init filters one
 * event type from events, calls the logic, and then either writes into the logic's state-holder
 * flows or dispatches a RewardsAction and tracks an event. The overridden properties expose those
 * same flows and values directly, so UI reads and event handlers work on one mutable state.
 * onCleared resets the redeem fields of the state holder before the base cleanup runs.
 */
package app.campaign2

import app.analytics4.RewardCampaignEvent
import app.bridge.handleBridgeError
import app.campaign3.CampaignIncentiveType
import app.campaign3.CampaignProgress
import app.campaign3.CampaignReceiptDateItem
import app.campaign3.CampaignRedeemedRewardLocation
import app.campaign3.CampaignResult
import app.campaign3.CampaignTier
import app.campaign3.CampaignTierRequirement
import app.links.LinkNavigator
import app.links.RewardsLinkHelper
import campaign.logic.CampaignRedeemRewardLogic
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.get

class CampaignRedeemRewardViewModelImpl : RewardsViewModel() {

    /**
     * This is declared above init, so it is initialised before init runs, because Kotlin runs
     * initialisers in source order. SYNCHRONIZED resolves the logic from Koin once, even when
     * pipelines running under flowOn(ioDispatcher()) and UI getters first touch it from different
     * threads.
     */
    private val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<CampaignRedeemRewardLogic>()
    }

    init {
        // The 1000 ms debounce handles only the last event of a burst. When redeem is enabled and
        // a tier is set, every requirement of that tier starts over with NotMet(null) progress.
        // Otherwise the requirement list is left unchanged.
        events
                .filterIsInstance<InitCampaignEvent>()
                .debounce(1000)
                .safely {
                    when {
                        repository.isRedeemEnabled() -> repository.stateHolder.redeemCampaignTier?.let { tier ->
                            repository.stateHolder.redeemRequirementList.value = tier.requirement.map { requirement ->
                                CampaignTierRequirement.withProgress(requirement, CampaignProgress.NotMet(null))
                            }
                        }
                    }
                }
                .launchIn(scope)

        // A Failure result is tracked and dispatched without reasons or a default, unlike the
        // error path at the confirm click. A Success result passes its balance to the action.
        repository.redeemResultState.onEach {
            when (it) {
                is CampaignResult.Failure -> {
                    track(RewardCampaignEvent.RedeemFailureScreenOpen(repository.stateHolder.campaignGaEntity))
                    dispatch(RewardsAction.RedeemFailure(null, null))
                }
                is CampaignResult.Success -> {
                    track(RewardCampaignEvent.RedeemSuccessScreenOpen(repository.stateHolder.campaignGaEntity, repository.findCampaignTier()?.id.orEmpty()))
                    dispatch(RewardsAction.RedeemSuccess(it.balance))
                }
            }
        }.launchIn(scope)

        // fetchRewardStock runs upstream of flowOn, so it executes on ioDispatcher(). Its errors
        // go to handleBridgeError rather than to a dispatched action. The second field of the
        // event is ignored.
        events
                .filterIsInstance<RewardClickRedeemLocation>()
                .debounce(1000)
                .collectNamed("fetchRewardStock", errorOverride = { handleBridgeError(it) }) { (rewardId, _) ->
                    val availableLocations = repository.fetchRewardStock(rewardId)
                    dispatch(RewardsAction.RewardRedeemLocation(rewardId, availableLocations))
                }
                .flowOn(ioDispatcher())
                .launchIn(scope)

        events
                .filterIsInstance<RewardSelectedRedeemLocation>()
                .safely { (rewardId, location) ->
                    repository.availableLocations.value = repository.availableLocations.value.toMutableMap().also {
                        it[rewardId] = CampaignRedeemedRewardLocation(location.mallId, location.mallName)
                    }
                }
                .launchIn(scope)

        events
                .filterIsInstance<RemoveReceipt>()
                .onEach { (transactionId) ->
                    repository.run {
                        // Date groups left without receipts are dropped.
                        stateHolder.redeemReceiptList.value = stateHolder.redeemReceiptList.value?.mapNotNull { item ->
                            item.receipt.filter { it.transactionId != transactionId }.takeIf { it.isNotEmpty() }?.let { item.copy(receipt = it) }
                        }

                        // This is the flat list of remaining receipts, and it is empty when the
                        // receipt list is null.
                        val allReceipts = stateHolder.redeemReceiptList.value?.flatMap { it.receipt }.orEmpty()

                        // Each requirement is re-evaluated against the remaining receipts. If any
                        // requirement is then not Achieved, all of them are rewritten as NotMet
                        // and keep their amounts. For example, with one Achieved at 50 and one
                        // NotMet at 20, both become NotMet, with 50 and 20. The list keeps its
                        // filtered progress only when every requirement is Achieved. A null
                        // requirement list stays null.
                        stateHolder.redeemRequirementList.value = stateHolder.redeemRequirementList.value?.map { it.applyFilter(allReceipts) }?.let {
                            when {
                                it.map { it.progress }.any { it !is CampaignProgress.Achieved } -> it.map {
                                    CampaignTierRequirement.withProgress(it, CampaignProgress.NotMet(when (val progress = it.progress) {
                                        is CampaignProgress.NotMet -> progress.amount
                                        is CampaignProgress.Achieved -> progress.amount
                                        null -> null
                                    }))
                                }
                                else -> it
                            }
                        }
                    }
                }
                .launchIn(scope)

        // After the debounce, redeemCampaign runs on ioDispatcher(). On error, parseError splits
        // the failure into reasons and a default, which are dispatched before the failure screen
        // is tracked.
        events
                .filterIsInstance<RewardConfirmRedeemClick>()
                .debounce(1000)
                .collectSafely(errorOverride = {
                    val (reasons, default) = it.parseError()

                    dispatch(RewardsAction.RedeemFailure(reasons, default))
                    track(RewardCampaignEvent.RedeemFailureScreenOpen(repository.stateHolder.campaignGaEntity))
                }) {
                    repository.redeemCampaign()
                }
                .flowOn(ioDispatcher())
                .launchIn(scope)

        events
                .filterIsInstance<RewardRedemptionConfirmed>()
                .onEach {
                    // The checkbox value is stored in redeemEnabledState, which redeemLocation
                    // also exposes.
                    repository.redeemEnabledState.value = it.isChecked
                }
                .launchIn(scope)

        events
                .filterIsInstance<RewardClickRewardDetail>()
                .debounce(1000)
                .onEach { (reward) ->
                    when (reward.id) {
                        // Rewards without an id are ignored.
                        null -> return@onEach
                        else -> when (reward.type) {
                            // Point and PRODUCT rewards open in-app detail through an action.
                            // COUPON rewards open a link built from the id. A null type does
                            // nothing.
                            CampaignIncentiveType.Point, CampaignIncentiveType.PRODUCT -> dispatch(RewardsAction.RewardDetail(reward.id))
                            CampaignIncentiveType.COUPON -> LinkNavigator.openLink(RewardsLinkHelper.getCouponDetailLink(reward.id))
                            null -> {}
                        }
                    }
                }
                .launchIn(scope)
    }

    override val catalog: CampaignTier?
        get() = repository.findCampaignTier()

    /**
     * Each read builds a new stateIn sharing in scope that starts at null, so repeated reads do
     * not return the same StateFlow.
     */
    override val redeemState: StateFlow<Boolean?>
        get() = repository.enableRedeemFlow.stateIn(scope, SharingStarted.a(), null)

    override val redeemLocation: StateFlow<Boolean>
        get() = repository.redeemEnabledState

    override val isRedeemEnabled: Boolean
        get() = repository.isRedeemEnabled()

    override val bookmarkState: MutableStateFlow<List<CampaignTierRequirement>?>
        get() = repository.stateHolder.redeemRequirementList

    override val rewardDetails: StateFlow<MutableMap<String, CampaignRedeemedRewardLocation?>>
        get() = repository.availableLocations

    override val balance: Long?
        get() = repository.stateHolder.selectedDate.value

    override val redeemResult: MutableStateFlow<List<CampaignReceiptDateItem>?>
        get() = repository.stateHolder.redeemReceiptList

    override fun onCleared() {
        repository.run {
            // Any Exception thrown during the resets is swallowed, so super.onCleared() still
            // runs. Fields reset before the failure stay cleared.
            try {
                stateHolder.run {
                    redeemCampaignTier = null
                    redeemRewardOptionId = null
                    redeemRequirementList.value = null
                    redeemReceiptList.value = null
                }
            } catch (e: Exception) {
                // Resetting the shared redeem state is best effort.
            }
        }
        super.onCleared()
    }

    /**
     * Every access goes through the lazy above, so this getter is usable from init even though it
     * is declared after it.
     */
    private val repository: CampaignRedeemRewardLogic
        get() = repositoryLazy.value
}
