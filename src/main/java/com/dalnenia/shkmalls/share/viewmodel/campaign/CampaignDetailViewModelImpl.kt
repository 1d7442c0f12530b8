/*
 * Wires the campaign detail screen's inputs and the shared CampaignDetailLogic state into
 * coroutine pipelines, all launched in init. Each input type gets its own filtered pipeline that
 * calls the logic component, writes selections into its dataStore, sends analytics events or
 * navigates. Loaded detail feeds two more pipelines: one sends a screen-open event, the other
 * combines it with the selected date to load spending progress. The exposed StateFlows only
 * forward the logic component's flows, and onCleared closes the component's scope.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.dalnenia.shkmalls.share.data.campaign.CampaignEnrollStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignSpendingDate
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.DeeplinkHelper
import com.dalnenia.shkmalls.share.helper.WebUrlBuilder
import com.dalnenia.shkmalls.share.helper.firebase.CampaignGAEvent
import com.dalnenia.shkmalls.share.logic.campaign.CampaignDetailLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject
import campaign.CampaignDetailEntity
import campaign.CampaignTier
import campaign.CampaignCumulativeSpendingProcess
import campaign.CampaignRewardType

class CampaignDetailViewModelImpl : CampaignDetailViewModel() {

    private val campaignComponentDelegate: CampaignDetailLogic by inject()
    private val campaignComponent get() = campaignComponentDelegate

    private val fetchJob: Job
    private val screenOpenJob: Job
    private val selectDateJob: Job
    private val selectedDateJob: Job
    private val enrollJob: Job
    private val clickSpecificShopJob: Job
    private val redeemRewardJob: Job
    private val clickRewardJob: Job

    init {
        val inputEvents = inputEvents

        // Fetch requests pass through throttleFirst with a 1000 ms window before the page-loading
        // wrapper calls fetchCampaignDetail on ioDispatcher.
        fetchJob = inputEvents
            .filterIsInstance<CampaignDetailInput.Fetch>()
            .throttleFirst(1000L)
            .loadingPageScope("fetch", { emit(it) }) {
                campaignComponent.fetchCampaignDetail(it.campaignId)
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        // Because of distinctUntilChanged, an emission equal to the previous detail does not
        // resend the open event. The enroll flag is read from enrollStatusFlow at that moment, so
        // it is whatever that flow holds when the detail arrives.
        screenOpenJob = campaignComponent.detailFlow
            .filterNotNull()
            .distinctUntilChanged()
            .onEachScope {
                val campaignGaEntity = campaignComponent.dataStore.campaignGAEntity
                val status = campaignComponent.enrollStatusFlow.value is CampaignEnrollStatus.Enable
                sendEvent(CampaignGAEvent.CampaignDetailScreenOpen(campaignGaEntity, status))
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        // selectedDate is a StateFlow and always holds a value, so combine starts once detail is
        // non-null and then reruns fetchCampaignProcess whenever either side changes. For example,
        // picking a new date after detail has loaded triggers one process fetch with that date and
        // the same detailExtension.
        selectDateJob = campaignComponent.dataStore.selectedDate
            .combine(campaignComponent.detailFlow.filterNotNull()) {
                    date, detail ->

                date to detail.detailExtension
            }
            .loadingPageScope("fetchCampaignProcess", { emit(it) }) {
                campaignComponent.fetchCampaignProcess(it.first, it.second)
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        // This pipeline only writes the date into the shared dataStore flow; the process fetch
        // happens in selectDateJob above, which reacts to that write.
        selectedDateJob = inputEvents
            .filterIsInstance<CampaignDetailInput.SelectedDate>()
            .throttleFirst(1000L)
            .onEachScope {
                campaignComponent.dataStore.selectedDate.emit(it.date)
            }
            .launchIn(viewModelScope.coroutineScope)

        // Enroll clicks are not throttled. Instead, a click is dropped unless enrollStatusFlow
        // currently holds Enable.
        enrollJob = inputEvents
            .filterIsInstance<CampaignDetailInput.Enroll>()
            .map {
                campaignComponent.enrollStatusFlow.value is CampaignEnrollStatus.Enable
            }
            .filter { isEnable -> isEnable }
            .onEachScope {
                // The analytics event is sent only when a detail is loaded, but enrollment
                // proceeds either way.
                campaignComponent.detailFlow.value?.let {
                    sendEvent(CampaignGAEvent.CampaignClickEnroll(campaignComponent.dataStore.campaignGAEntity))
                }
            }
            .loadingPrimaryButtonScope({ emit(it) }) { campaignComponent.enrollCampaign() }
            .flowOn(ioDispatcher)
            .onEach {
                // This onEach sits after flowOn, so navigation runs in the collecting scope's
                // context rather than on ioDispatcher.
                navigate(CampaignDetailNavigation.EnrollResult(it))
            }
            .launchIn(viewModelScope.coroutineScope)

        clickSpecificShopJob = inputEvents
            .filterIsInstance<CampaignDetailInput.ClickSpecificShop>()
            .throttleFirst(1000L)
            .map {
                // Remembers the specified shop of the chosen requirement; false when it cannot be found
                campaignComponent.tierFlow.value?.find { tier ->
                    tier.id == it.tierId
                }?.requirement?.getOrNull(it.requirementIndex)?.let {
                    // Example: with a matching tierId but a requirementIndex past the end of the
                    // list, getOrNull yields null, nothing is stored and no navigation happens.
                    campaignComponent.dataStore.specifiedShopFilter = it.specifiedShop
                    true
                } ?: false
            }
            .onEachScope {
                if(it) navigate(CampaignDetailNavigation.SpecificShop)
            }
            .launchIn(viewModelScope.coroutineScope)

        redeemRewardJob = inputEvents
            .filterIsInstance<CampaignDetailInput.Redeem>()
            .throttleFirst(1000L)
            .map {
                // Both the tier and an option with the given id must exist. A rewardOptionId
                // missing from tier.options yields false, and the dataStore is left unchanged.
                val tier = campaignComponent.tierFlow.value?.find { tier -> tier.id == it.tierId }
                val optionId = tier?.options?.find { option -> option.optionId == it.rewardOptionId }?.optionId
                if(tier == null || optionId == null) {
                    false
                } else {
                    // Tier and option id go into the shared dataStore before RedeemReward
                    // navigation is triggered.
                    campaignComponent.dataStore.redeemCampaignTier = tier
                    campaignComponent.dataStore.redeemRewardOptionId = optionId
                    true
                }
            }
            .onEach {
                if(it) navigate(CampaignDetailNavigation.RedeemReward)
            }
            .launchIn(viewModelScope.coroutineScope)

        clickRewardJob = inputEvents
            .filterIsInstance<CampaignDetailInput.ClickReward>()
            .throttleFirst(1000L)
            .onEach {
                // A reward without an id is ignored for every type. Point and KSReward open
                // RewardDetail, JDReward hands a built rule URL to the deeplink helper, and a null
                // type does nothing.
                val id = it.reward.id ?: return@onEach
                when(it.reward.type) {
                    CampaignRewardType.Point, CampaignRewardType.KSReward -> {
                        it.reward.id?.let {
                            navigate(CampaignDetailNavigation.RewardDetail(id))
                        }
                    }
                    CampaignRewardType.JDReward -> {
                        DeeplinkHelper.handleDeeplink(WebUrlBuilder.buildJdWebRuleUrl(id))
                    }
                    null -> {}
                }
            }
            .launchIn(viewModelScope.coroutineScope)

    }

    /**
     * These getters expose the logic component's own flows, so the screen observes the same state
     * that the pipelines above update.
     */
    override val campaignDetail: StateFlow<CampaignDetailEntity?>
        get() = campaignComponent.detailFlow

    override val selectedDate: StateFlow<Long?>
        get() = campaignComponent.dataStore.selectedDate

    override val spendingDate: StateFlow<CampaignSpendingDate?>
        get() = campaignComponent.spendingDateFlow

    override val spendingProcess: StateFlow<CampaignCumulativeSpendingProcess?>
        get() = campaignComponent.cumulativeSpendingFlow

    override val tiers: StateFlow<List<CampaignTier>?>
        get() = campaignComponent.tierFlow

    override val buttonStatus: StateFlow<CampaignEnrollStatus?>
        get() = campaignComponent.enrollStatusFlow

    override fun onCleared() {
        super.onCleared()
        // Closes the logic component's scope after the base class has cleared.
        campaignComponent.closeScope()
    }
}
