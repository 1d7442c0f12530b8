/*
 * Connects the redeem-reward screen's input events to CampaignRedeemRewardLogic and its shared
 * dataStore. Most exposed state reads straight through to flows owned by the logic or dataStore,
 * so writes made here are seen by the logic. Each input type gets its own job, built at
 * construction by filtering inputEvents by type, and all jobs run in scopeHolder. A Redeem input
 * runs the redemption, and redeemResultJob turns each result from logic.redeemResult into an
 * analytics event and a navigation. onCleared wipes the redeem fields of the dataStore.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.dalnenia.shkmalls.share.data.campaign.CampaignRedeemResult
import com.dalnenia.shkmalls.share.data.campaign.CampaignScopeComponent.Companion.evaluateTierRequirement
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.DeeplinkHelper
import com.dalnenia.shkmalls.share.helper.WebUrlBuilder
import com.dalnenia.shkmalls.share.helper.firebase.CampaignGAEvent
import com.dalnenia.shkmalls.share.logic.campaign.CampaignRedeemRewardLogic
import campaign.CampaignRedeemedRewardLocation
import campaign.CampaignTier
import campaign.CampaignRewardType
import campaign.CampaignTierRequirement
import campaign.CampaignReceiptDateItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

class CampaignRedeemRewardViewModelImpl : CampaignRedeemRewardViewModel() {
    private val logic by inject<CampaignRedeemRewardLogic>()

    /**
     * Returns the dataStore's own flow, so assignments made through it, as in removeReceiptJob,
     * change the shared requirement list.
     */
    override val requirement: MutableStateFlow<List<CampaignTierRequirement>?>
        get() = logic.dataStore.redeemRequirementList

    override val reward: CampaignTier?
        get() = logic.getTier()

    override val rewardByMall: StateFlow<Map<String, CampaignRedeemedRewardLocation?>>
        get() = logic.redeemLocations

    override val selectedReceipt: Long?
        get() = logic.dataStore.selectedDate.value

    /**
     * Collected eagerly from construction, so it reads false only until the logic's flow first
     * emits.
     */
    override val enableRedeem: StateFlow<Boolean> =
        logic.enableRedeem.stateIn(scopeHolder, SharingStarted.Eagerly, false)

    override val isRecollectReward: Boolean
        get() = logic.isSpending()

    override val redemptionFlow: MutableStateFlow<List<CampaignReceiptDateItem>?>
        get() = logic.dataStore.redeemReceiptList

    /**
     * Each read of this getter builds a new StateFlow from navigateTo, which is shared while
     * subscribed and starts at null.
     */
    override val navigationFlow: StateFlow<CampaignRedeemRewardNavigation?>
        get() = navigateTo.stateIn(
            scopeHolder,
            SharingStarted.WhileSubscribed(),
            null
        )

    /**
     * The same flow that confirmRedemptionJob writes when the user ticks or clears the
     * confirmation.
     */
    override val hasRedemptionConfirmed: MutableStateFlow<Boolean>
        get() = logic.isRedeemEnabled

    val initJob = inputEvents
        .filterIsInstance<CampaignRedeemRewardInput.Init>()
        .throttleFirst(1000)
        .onEachScope {
            // When spending, every requirement of the stored tier is reset to NotMet(null) so
            // progress starts unmet; with no stored tier the list is left unchanged.
            if (logic.isSpending()) {
                logic.dataStore.redeemCampaignTier?.let { tier ->
                    logic.dataStore.redeemRequirementList.value =
                        tier.requirement.map { requirement ->
                            requirement.copy(
                                progress = CampaignTierRequirementProcess.NotMet(null), // init process is not met
                            )
                        }
                }
            }
        }
        .launchIn(scopeHolder)

    /**
     * Null results are skipped, and each result sends its analytics event before navigating.
     */
    val redeemResultJob = logic.redeemResult
        .filterNotNull()
        .onEachScope { result ->
            when (result) {
                is CampaignRedeemResult.Failure -> {
                    sendEventDirect(
                        CampaignGAEvent.RedeemFailureScreenOpen(
                            logic.dataStore.campaignGAEntity,
                        )
                    )
                    navigate(
                        CampaignRedeemRewardNavigation.Failure(
                            errors = result.errors,
                            traceId = result.traceId,
                        )
                    )
                }
                is CampaignRedeemResult.Success -> {
                    val entity = logic.dataStore.campaignGAEntity
                    val tier = logic.getTier()
                    // Falls back to an empty value when there is no tier or the tier has no id.
                    val tierNo = tier?.id ?: ""
                    sendEventDirect(
                        CampaignGAEvent.RedeemSuccessScreenOpen(
                            entity = entity,
                            tierNo = tierNo,
                        )
                    )
                    navigate(CampaignRedeemRewardNavigation.RedeemSuccess(result.rewards))
                }
            }
        }
        .launchIn(scopeHolder)

    /**
     * Fetches stock for the clicked reward under a page loading scope on ioDispatcher, then opens
     * the location screen with that stock; errors go to doCatch, which emits them.
     */
    val redeemLocationJob = inputEvents
        .filterIsInstance<CampaignRedeemRewardInput.ClickRedeemLocation>()
        .throttleFirst(1000)
        .loadingPageScope<CampaignRedeemRewardInput.ClickRedeemLocation, Unit>(
            tag = "fetchRewardStock",
            doCatch = {
                emit(it)
            }
        ) { input ->
            val availableStock = logic.fetchRewardStock(input.rewardId)
            navigate(
                CampaignRedeemRewardNavigation.RewardRedeemLocation(input.rewardId, availableStock)
            )
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    val selectedRedeemLocationJob = inputEvents
        .filterIsInstance<CampaignRedeemRewardInput.SelectedRedeemLocation>()
        .throttleFirst(1000)
        .onEachScope { input ->
            logic.redeemLocations.value = logic.redeemLocations.value.toMutableMap().apply {
                val location = CampaignRedeemedRewardLocation(
                    mallId = input.location.mallId,
                    mallName = input.location.mallName,
                )
                put(input.rewardId, location)
            }
        }
        .launchIn(scopeHolder)

    val removeReceiptJob = inputEvents
        .filterIsInstance<CampaignRedeemRewardInput.RemoveReceipt>()
        .throttleFirst(1000)
        .onEachScope { input ->
            redemptionFlow.value = redemptionFlow.value?.mapNotNull {
                val newTran = it.receipt.filterNot { tran ->
                    tran.transactionId == input.transactionId
                }
                if (newTran.isNotEmpty()) {
                    it.copy(
                        receipt = newTran
                    )
                } else {
                    null
                }
            }
            // Every requirement is re-evaluated against all receipts that remain across dates.
            val receipts = redemptionFlow.value?.flatMap { it.receipt } ?: emptyList()
            val newRequirements = requirement.value?.map {
                it.evaluateTierRequirement(receipts)
            }
            // unless every requirement is achieved, all of them fall back to not met
            requirement.value = if (newRequirements.isNullOrEmpty() || newRequirements.all { it.progress is CampaignTierRequirementProcess.Achieved }) {
                // A null or empty list, or one where every requirement is achieved, is stored as
                // evaluated.
                newRequirements
            } else {
                // Each requirement keeps the amount from its evaluated progress while its state
                // becomes NotMet; for example Achieved(500) and NotMet(200) become NotMet(500) and
                // NotMet(200), and other progress types get a null amount.
                newRequirements.map { r ->
                    val prevAmount = when (val p = r.progress) {
                        is CampaignTierRequirementProcess.Achieved -> p.amount
                        is CampaignTierRequirementProcess.NotMet -> p.amount
                        else -> null
                    }
                    r.copy(progress = CampaignTierRequirementProcess.NotMet(prevAmount))
                }
            }
        }
        .launchIn(scopeHolder)

    /**
     * Runs the redemption under the primary button's loading scope on ioDispatcher; on error it
     * navigates to Failure first and then sends the failure event, the reverse of the order in
     * redeemResultJob.
     */
    val confirmJob = inputEvents
        .filterIsInstance<CampaignRedeemRewardInput.Redeem>()
        .throttleFirst(1000)
        .loadingPrimaryButtonScope<CampaignRedeemRewardInput, Unit>(
            doCatch = { error ->
                val (errors, traceId) = error.toGeneralErrorPair()
                navigate(
                    CampaignRedeemRewardNavigation.Failure(
                        errors = errors,
                        traceId = traceId,
                    )
                )
                sendEventDirect(
                    CampaignGAEvent.RedeemFailureScreenOpen(
                        logic.dataStore.campaignGAEntity
                    )
                )
            }
        ) {
            logic.redeemCampaign()
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Not throttled, so every change of the confirmation checkbox reaches the logic.
     */
    val confirmRedemptionJob = inputEvents
        .filterIsInstance<CampaignRedeemRewardInput.RedemptionConfirmed>()
        .onEach { input ->
            logic.isRedeemEnabled.value = input.isChecked
        }
        .launchIn(scopeHolder)

    val clickRewardJob = inputEvents
        .filterIsInstance<CampaignRedeemRewardInput.ClickReward>()
        .throttleFirst(1000)
        .onEach { input ->
            val item = input.reward
            // Rewards without an id are ignored.
            val id = item.id ?: return@onEach
            when (item.type) {
                // KSReward and Point rewards both open the in-app detail screen.
                CampaignRewardType.KSReward -> {
                    navigate(CampaignRedeemRewardNavigation.RewardDetail(rewardId = id))
                }
                CampaignRewardType.JDReward -> {
                    // JDReward opens a web rule page through the deeplink handler and does not
                    // navigate within this screen.
                    val url = WebUrlBuilder.buildJdWebRuleUrl(id)
                    DeeplinkHelper.handleDeeplink(url)
                }
                CampaignRewardType.Point -> {
                    navigate(CampaignRedeemRewardNavigation.RewardDetail(rewardId = id))
                }
                else -> {
                    // Other reward types do nothing on click.
                    Unit
                }
            }
        }
        .launchIn(scopeHolder)

    override fun onCleared() {
        // Clears the redeem fields of the shared dataStore so a later redeem screen does not reuse
        // this tier, option, requirements or receipts.
        try {
            logic.dataStore.apply {
                redeemCampaignTier = null
                redeemRewardOptionId = null
                redeemRequirementList.value = null
                redeemReceiptList.value = null
            }
        } catch (_: Exception) {
        }
        // Any exception raised while clearing is swallowed, so super.onCleared always runs.
        super.onCleared()
    }
}
