/*
 * Decides whether the member tier tutorial should be shown and publishes the result on the
 * tutorial logic's shared flow, which memberTierTutorial exposes. Fetch events are combined with
 * the user store, so the decision can rerun when the user's tier details change. The decision
 * reads a "not show" setting and a saved JSON record, and it saves a new record whenever a
 * tutorial is shown. Other input events are throttled and either send analytics events or forward
 * a privilege detail deeplink to the deeplink view model. Every job is launched in scopeHolder
 * when the view model is built.
 */
package com.dalnenia.shkmalls.share.viewmodel.tutorial

import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink.PrivilegeDetailDeepLink
import com.dalnenia.shkmalls.share.data.home.MemberTierTutorial
import com.dalnenia.shkmalls.share.data.home.MemberTierTutorialRecord
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.firebase.MemberTierEvent
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.tutorial.MemberTierTutorialLogic
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import org.koin.core.component.inject
import com.dalnenia.shkmalls.share.helper.setting.getValue

class MemberTierTutorialViewModelImpl: MemberTierTutorialViewModel() {
    private val logic by inject<MemberTierTutorialLogic>()
    private val deeplinkViewModel by inject<DeeplinkViewModel>()
    private val userLogic by inject<UserLogic>()
    /**
     * combine re-emits the latest user on each Fetch or user change. distinctUntilChanged compares
     * only tierDetailInfo, so a repeated Fetch for an unchanged tier produces no new decision.
     */
    private val _memberTierTutorialJob = inputEvents.filterIsInstance<MemberTierTutorialEvent.Fetch>().combine(userLogic.userDataStore.user) { _, user -> user }.distinctUntilChanged { old, new -> old?.tierDetailInfo == new?.tierDetailInfo }.onEachScope {
        val spendingAmount = it?.tierDetailInfo?.spendingAmount
        // The spending amount comes from the user store, but the tier details come from a separate
        // profile() call; both must be present to decide.
        val tier = userLogic.profile()?.profileDetail?.tierDetailInfo
        if (spendingAmount != null && tier != null) {
            val memberTierNotShowTutorial = NormalSettingHelper.Key.MemberTierNotShowTutorial.getValue()
            errorMapper.debug(
                tag = "MemberTierTutorialLogic",
                message = "[KMM] MemberTierNotShowTutorial: $memberTierNotShowTutorial"
            )
            // When the flag is true, this run only turns it into a record and emits nothing.
            if (memberTierNotShowTutorial == true) {
                // The "don't show again" flag is replaced by a record of the current tier
                NormalSettingHelper.Key.MemberTierNotShowTutorial.remove()
                // A missing tier start time is stored as 0L.
                logic.saveTutorialRecord(tier.tier, tier.currentTierStartDatetime ?: 0L)
            } else {
                val localSavedRecord = NormalSettingHelper.Key.MemberTierTutorialRecord.getValue()
                // With no saved record at all, the tutorial is resolved without further checks.
                val tutorial = if (localSavedRecord == null) {
                    MemberTierTutorialLogic.resolveTutorial(tier.tier, spendingAmount)
                } else {
                    // A blank or undecodable record becomes null and ends as Hidden, unlike a
                    // missing record.
                    val record = if (localSavedRecord.isBlank()) {
                        null
                    } else {
                        try {
                            JsonFormatHelper.json.decodeFromString<MemberTierTutorialRecord?>(localSavedRecord)
                        } catch (e: Exception) {
                            println("[KMM] decode exception: $e")
                            null
                        }
                    }
                    record?.let {
                        errorMapper.debug(
                            tag = "MemberTierTutorialLogic",
                            message = "[KMM] local record: $it"
                        )
                        /**
                         * Any stored tier value other than the two constants is treated as
                         * Regular.
                         */
                        val recordTier = when (it.tier) {
                            Constant.MemberTier.tierMinPoints -> MemberTier.SelectedMember
                            Constant.MemberTier.tierMaxPoints -> MemberTier.VIP
                            else -> MemberTier.Regular
                        }
                        // Only a tier that started after the saved record can show the tutorial again
                        if (it.tierStartTime < (tier.currentTierStartDatetime ?: 0L)) {
                            // A tier missing from tierThresholds counts as level 0.
                            val currentTierLevel = logic.tierThresholds[tier.tier] ?: 0
                            val oldTierLevel = logic.tierThresholds[recordTier] ?: 0
                            // Shown on an upgrade, on the same tier, or on a move from VIP to
                            // SelectedMember. For example, a current level of 2 against a recorded
                            // level of 1 shows it, while 1 against 2 hides it unless it is that
                            // VIP case.
                            if (currentTierLevel > oldTierLevel || tier.tier == recordTier ||
                                (recordTier == MemberTier.VIP && tier.tier == MemberTier.SelectedMember)
                            ) {
                                MemberTierTutorialLogic.resolveTutorial(tier.tier, spendingAmount)
                            } else {
                                MemberTierTutorial.Hidden
                            }
                        } else {
                            MemberTierTutorial.Hidden
                        }
                    } ?: MemberTierTutorial.Hidden
                }
                // Saving only when shown means the next check compares against this tier start, so
                // the same start time yields Hidden.
                if (tutorial != MemberTierTutorial.Hidden) {
                logic.saveTutorialRecord(tier.tier, tier.currentTierStartDatetime ?: 0L)
                }
                errorMapper.debug(
                    tag = "MemberTierTutorialLogic",
                    message = "[KMM] tutorial: $tutorial"
                )
                logic.tutorialFlow.emit(tutorial)
            }
        } else {
            // Missing spending or tier data always hides the tutorial.
            logic.tutorialFlow.emit(MemberTierTutorial.Hidden)
        }
    }.launchIn(scopeHolder)

    /**
     * Only the first ScreenOpen in each 1000 throttle window is logged, and the tier may be null.
     */
    private val _screenOpenJob = inputEvents.filterIsInstance<MemberTierTutorialEvent.ScreenOpen>().throttleFirst(1000).onEachScope {
        val memberTier = userLogic.user()?.tier
        sendEventDirect(MemberTierEvent.TutorialScreenOpen(memberTier))
    }.launchIn(scopeHolder)

    private val _notShowTutorialAgainJob = inputEvents.filterIsInstance<MemberTierTutorialEvent.Close>().throttleFirst(1000).onEachScope {
        val memberTier = userLogic.user()?.tier
        // The close analytics event is sent with a fixed true flag.
        sendEventDirect(MemberTierEvent.TutorialClickToCloseEvent(memberTier, true))
    }.launchIn(scopeHolder)

    private val _clickViewMore = inputEvents.filterIsInstance<MemberTierTutorialViewModel.MemberTierTutorialEvent.ClickViewMore>().throttleFirst(1000).onEachScope {
        // Opens privilege details by handing the built deeplink to the shared deeplink view model.
        deeplinkViewModel.createInput(
            DeeplinkViewModel.DeeplinkInput.HandleDeeplink(PrivilegeDetailDeepLink.buildUri())
        )
    }.launchIn(scopeHolder)

    /**
     * Returns the logic's own flow, so anything else holding that logic sees the same emissions.
     */
    override val memberTierTutorial: SharedFlow<MemberTierTutorial?>
        get() = logic.tutorialFlow
}
