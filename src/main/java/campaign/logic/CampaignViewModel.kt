/*
 * Loads one campaign's detail, enrollment result and tier progress through the post-logon GraphQL
 * client and turns them into UI entities published on state flows. fetchCampaignDetail stores the
 * campaign id, eligibility type and analytics entity in stateHolder. It then emits the detail, the
 * enrollment date rule and the banner availability. refreshEnrollment and loadCampaignList both
 * read that stored id, so fetchCampaignDetail must run first; otherwise refreshEnrollment returns
 * false and loadCampaignList throws. loadCampaignList takes the detail extension built by
 * fetchCampaignDetail and emits one floor entry per tier, plus a spending summary for cumulative
 * campaigns.
 */
package campaign.logic

import app.analytics4.CampaignEntity
import app.campaign3.CampaignAmount
import app.campaign3.CampaignAvailability
import app.campaign3.CampaignCumulativeSpendingProcess
import app.campaign3.CampaignDateRule
import app.campaign3.CampaignDetailEntity
import app.campaign3.CampaignDetailExtension
import app.campaign3.CampaignProgress
import app.campaign3.CampaignProviderExtension
import app.campaign3.CampaignRedeemLimit
import app.campaign3.CampaignRequired
import app.campaign3.CampaignReward
import app.campaign3.CampaignRewardRedeemLocation
import app.campaign3.CampaignRewardViewModel
import app.campaign3.CampaignShopFilterItem
import app.campaign3.CampaignShopFilterOption
import app.campaign3.CampaignSpecifiedShop
import app.campaign3.CampaignTag
import app.campaign3.CampaignTagType
import app.campaign3.CampaignTierOption
import app.campaign3.CampaignTierRedeemQuota
import app.campaign3.CampaignTierRequirement
import app.campaign3.CampaignTierStatus
import app.campaign3.DisableReason
import app.campaign3.EligibilityType
import app.campaign3.FloorInfo
import app.campaign3.RewardKind
import app.campaign3.toCampaignBrand
import app.campaign3.toSpendingType
import app.config3.BuildConfig
import app.errors.ErrorCode
import app.errors.FrontEndException
import app.flow2.requireData
import app.flow2.toLocalDate
import app.format.formatAmount
import app.gql.input.ApiCampaignType
import app.gql.input.ApiRewardType
import app.gql.input.CampaignDetailQueryInput
import app.gql.input.CampaignType
import app.gql.input.GqlCampaignEnrollMutationInput
import app.gql.input.GqlCampaignProgressQueryInput
import app.gql.input.RequirementType
import app.graphql.CampaignDetailQuery
import app.graphql.CampaignEnrollMutation
import app.graphql.CampaignProcessQuery
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import org.koin.core.component.get
import kotlin.math.min

/**
 * Shares the campaign id, eligibility type, selected date and analytics entity with other code
 * through stateHolder, which these methods both read and write.
 */
class CampaignViewModel : CampaignRewardViewModel() {
    init {
        // Resolved eagerly; the instance itself is not kept.
        get<BuildConfig>()
    }

    /**
     * Mapped detail from the most recent fetchCampaignDetail; null until the first successful
     * fetch.
     */
    val campaignDetail = MutableStateFlow<CampaignDetailEntity?>(null)
    /**
     * One FloorInfo per tier from the last loadCampaignList, in the order the server returns the
     * tiers.
     */
    val campaignList = MutableStateFlow<List<FloorInfo>?>(null)
    /**
     * Stays NotRequired unless the member has joined a same-day or specified-day campaign; for an
     * unknown campaign type it keeps its previous value.
     */
    val enrollmentState = MutableStateFlow<CampaignDateRule?>(null)
    /**
     * Set only when the progress response carries cumulative spending data; otherwise the previous
     * value remains.
     */
    val processDetail = MutableStateFlow<CampaignCumulativeSpendingProcess?>(null)
    /**
     * Banner state: fetchCampaignDetail emits the state it computes, and refreshEnrollment emits
     * MemberJoinedState after a successful enrollment.
     */
    val status = MutableStateFlow<CampaignAvailability?>(null)

    /**
     * Returns true only when the server reports the member as enrolled; only in that case are the
     * detail and status refreshed.
     */
    suspend fun refreshEnrollment(): Boolean {
        val campaignId = stateHolder.campaignId
        val enrolled =
            if (campaignId == null) {
                // With no stored id there is nothing to enroll, so no request is sent and the
                // result is false.
                false
            } else {
                val response =
                    postLogonLazy.value.runPostLogon(
                        CampaignEnrollMutation(
                            input = GqlCampaignEnrollMutationInput(
                                campaignId = campaignId
                            )
                        )
                    )

                // The cast assumes the response holds the enroll mutation's data; any other data
                // type throws ClassCastException.
                val data = response.requireData("enrollCampaign")
                (data as CampaignEnrollMutation.Data).enrollCampaign.campaign.enrolled
            }

        // On a false result neither the detail nor the status is touched.
        if (!enrolled) {
            return false
        }
        stateHolder.campaignId?.let {
            try {
                // Refetch errors are printed and ignored, so a successful enrollment still updates
                // status and returns true.
                fetchCampaignDetail(it)
            } catch (fetchError: Exception) {
                println("refresh campaign detail failed: $fetchError")
            }
        }
        // Emitted after the refetch, so it replaces whatever banner fetchCampaignDetail has just
        // emitted.
        status.emit(CampaignAvailability.CampaignFailure.MemberJoinedState)
        return true
    }

    suspend fun fetchCampaignDetail(id: String) {
        // The id is stored before the query runs, so it stays in stateHolder even if the query
        // fails.
        stateHolder.campaignId = id
        val response =
            postLogonLazy.value
                .runPostLogonFlow(
                    CampaignDetailQuery(CampaignDetailQueryInput(id, Optional.Absent))
                )
                .requireData("fetchCampaignDetail") as CampaignDetailQuery.Data
        val detail = response.campaign.detail
        val provider = detail.campaignProvider
        // Tags with an Others type are kept but get a null type.
        val tags = detail.campaignTags.map {
            CampaignTag(
                id = it.id,
                display = it.display,
                type = when (it.type) {
                    ApiCampaignType.Brand -> CampaignTagType.Brand
                    ApiCampaignType.Mall -> CampaignTagType.Mall
                    ApiCampaignType.Others -> null
                }
            )
        }
        // Start and end are converted to dates for display, while detailData keeps the raw
        // campaignEndDate that loadCampaignList compares against the current time in epoch
        // seconds.
        val detailExt = CampaignDetailEntity(
            images = detail.campaignImages,
            icon = provider.icon,
            brand = provider.name,
            title = detail.campaignTitle,
            tags = tags,
            start = toLocalDate(detail.campaignStartDate),
            end = toLocalDate(detail.campaignEndDate),
            description = detail.campaignDescription,
            tnC = detail.campaignTnc,
            providerData = CampaignProviderExtension(
                id = provider.id,
                type = toCampaignBrand(provider.type)
            ),
            detailData = CampaignDetailExtension(
                cumulativeSpendingCampaign = detail.cumulativeSpendingCampaign,
                requireSameDay = detail.requiredSameDaySpending,
                memberJoined = detail.memberJoined,
                campaignStarted = detail.campaignStarted,
                campaignEndDate = detail.campaignEndDate,
                ownerId = detail.owner.id,
                ownername = detail.owner.name,
                specifiedCampaignDates = detail.specifiedCampaignDates
            )
        )
        // Emitted before eligibility and banner are worked out, so observers can see the detail
        // before status changes.
        campaignDetail.emit(detailExt)

        val eligibilityType =
            when (detail.campaignType) {
                CampaignType.SINGLE_SPENDING -> EligibilityType.Spending.Single
                CampaignType.NONE -> EligibilityType.None
                CampaignType.SAME_DAY_SPENDING -> EligibilityType.Spending.SameDay
                CampaignType.SPECIFIED_DAY_SPENDING -> EligibilityType.Spending.SpecifiedDay
                CampaignType.CUMULATIVE_SPENDING -> EligibilityType.Spending.Cumulative
                // Apollo's UNKNOWN__ fallback maps to null, and a null type later leaves
                // enrollmentState unchanged.
                CampaignType.UNKNOWN__ -> null
            }
        stateHolder.eligibilityType = eligibilityType
        val detailData = detailExt.detailData
        // Analytics entity built from the owner, the raw campaign type string, the title and the
        // requested id.
        stateHolder.campaignEntity =
            CampaignEntity(
                detailData.ownerId,
                detailData.ownername,
                detail.campaignType.rawValue,
                detailExt.title,
                id
            )

        // The first matching case wins: joined beats not started, and not started beats the quota
        // checks. For example, remaining 5 gives Enabled(5), 0 gives QuotaLimitedState, and 20 or
        // null gives Enabled(null). A joined member with quota 0 still gets MemberJoinedState.
        val bannerState =
            when {
                detail.memberJoined -> CampaignAvailability.CampaignFailure.MemberJoinedState

                !detail.campaignStarted -> CampaignAvailability.CampaignFailure.DateError
                else -> {
                    val remaining = detail.remainingCampaignQuota
                    when {
                        remaining == null -> CampaignAvailability.CampaignEnabled(null)
                        remaining == 0 -> CampaignAvailability.CampaignFailure.QuotaLimitedState
                        remaining < 20 ->
                            CampaignAvailability
                                .CampaignEnabled(remainingQuota = remaining)

                        else -> CampaignAvailability.CampaignEnabled(null)
                    }
                }
            }

        // Only joined members can get a date rule other than NotRequired.
        if (bannerState != CampaignAvailability.CampaignFailure.MemberJoinedState) {
            enrollmentState.emit(CampaignDateRule.NotRequired)
        } else {
            when (eligibilityType) {
                EligibilityType.Spending.SameDay, EligibilityType.Spending.SpecifiedDay -> {
                    val specifiedDates = detail.specifiedCampaignDates
                    // The date sequence includes both ends. For example, an end date three days
                    // after the start yields four selectable dates.
                    if (detail.dateSelectable) {
                        // Without specified dates every day of the campaign period can be picked.
                        val dates =
                            specifiedDates?.map { toLocalDate(it) }
                                ?: generateSequence(detailExt.start) { it.plus(1, DateTimeUnit.DAY) }
                                    .takeWhile { it <= detailExt.end }
                                    .toList()
                        // A null participatedDates list is passed through as null rather than as
                        // an empty list.
                        val participatedDates = detail.participatedDates?.map { toLocalDate(it) }
                        enrollmentState.emit(CampaignDateRule.SelectDate(participatedDates, dates))
                    } else {
                        // Only the first specified date is used. It is also pushed into
                        // stateHolder.selectedDate, so the selection is set without user input.
                        val date = specifiedDates?.firstOrNull()
                        if (date == null) {
                            enrollmentState.emit(CampaignDateRule.NotRequired)
                        } else {
                            enrollmentState.emit(CampaignDateRule.FixedDate(date))
                            stateHolder.selectedDate.emit(date)
                        }
                    }
                }

                EligibilityType.Spending.Cumulative,
                EligibilityType.Spending.Single,
                EligibilityType.None -> enrollmentState.emit(CampaignDateRule.NotRequired)

                null -> Unit
            }
        }
        // Status is emitted last, after the enrollment rule.
        status.emit(bannerState)
    }

    /**
     * Requires a stored campaign id. selectedDate is sent only when non-null, and whether it is
     * present also changes the tier statuses below.
     */
    suspend fun loadCampaignList(selectedDate: Long?, detail: CampaignDetailExtension) {
        val campaignId =
            stateHolder.campaignId
                ?: throw FrontEndException(
                    "campaign process fetch exception",
                    ErrorCode.Campaign.PROCESS_FETCH_FAILED
                )
        val response =
            postLogonLazy.value.runPostLogonFlow(
                CampaignProcessQuery(
                    GqlCampaignProgressQueryInput(
                        campaignId,
                        if (selectedDate == null) Optional.Absent else Optional.Present(selectedDate)
                    )
                )
            )
        val process = (response.requireData("fetchCampaignProcess") as CampaignProcessQuery.Data).campaign.progress
        val hasSelectedDate = selectedDate != null
        campaignList.emit(
            process.tiers.map { tier ->
                val rewardGroups = tier.rewardGroups.map { group ->
                    CampaignTierOption(
                        group.title,
                        group.rewards.map { reward ->
                            val locations = reward.redeemLocations?.map { location ->
                                CampaignRewardRedeemLocation(
                                    location.shopId,
                                    location.mallId,
                                    location.shopName,
                                    location.shopNumber
                                )
                            }
                            // Reward types unknown to this client map to a null kind, but the
                            // reward is still listed.
                            val kind = when (reward.rewardType) {
                                ApiRewardType.POINT -> RewardKind.Point
                                ApiRewardType.KS_REWARD -> RewardKind.KSReward
                                ApiRewardType.JD_REWARD -> RewardKind.JDReward
                                ApiRewardType.UNKNOWN__ -> null
                            }
                            CampaignReward(
                                reward.name,
                                reward.rewardId,
                                reward.description,
                                reward.image,
                                reward.value,
                                reward.redeemable,
                                locations,
                                kind
                            )
                        }
                    )
                }
                val requirements = tier.requirements.map { requirement ->
                    val spendingType = toSpendingType(requirement.type)
                    val amount = requirement.amount
                    // The requirement text is null when an AMOUNT requirement has no amount or a
                    // SHOP requirement has no shopName.
                    val required = when (requirement.type) {
                        RequirementType.AMOUNT -> amount?.let { CampaignRequired.Amount(formatAmount(it)) }
                        RequirementType.SHOP -> requirement.shopName?.let { CampaignRequired.Shop(it) }
                        RequirementType.UNKNOWN__ -> null
                    }
                    val progress = if (requirement.fulfilled) {
                        CampaignProgress.Completed(null)
                    } else {
                        when (requirement.type) {
                            // The remaining amount is the requirement amount minus the parsed
                            // currentAmount, with null or unparsable values counted as 0. For
                            // example, amount 500 with "120" gives formatAmount(380), and with
                            // "abc" it gives formatAmount(500).
                            RequirementType.AMOUNT -> amount?.let {
                                CampaignProgress.Remaining(
                                    formatAmount(it - (requirement.currentAmount?.toIntOrNull() ?: 0))
                                )
                            }

                            RequirementType.SHOP -> CampaignProgress.Remaining(null)
                            RequirementType.UNKNOWN__ -> null
                        }
                    }
                    // Only SHOP requirements carry a shop list, along with its category and floor
                    // filters.
                    val specifiedShop = when (requirement.type) {
                        RequirementType.AMOUNT -> null
                        RequirementType.SHOP -> requirement.specifiedShops?.let { shops ->
                            CampaignSpecifiedShop(
                                shops.shops,
                                CampaignShopFilterOption(
                                    shops.filters.categories.map { CampaignShopFilterItem(it.id, it.name) },
                                    shops.filters.floors.map { CampaignShopFilterItem(it.id, it.name) }
                                )
                            )
                        }

                        RequirementType.UNKNOWN__ -> null
                    }
                    CampaignTierRequirement(spendingType, requirement.amount, required, progress, specifiedShop)
                }

                val totalRemaining = tier.totalQuota.remaining
                val dailyRemaining = tier.dailyQuota.remaining
                // A remaining count is only shown when it drops below 20.
                val redeemLimit =
                    if (totalRemaining != 0 && dailyRemaining != 0 &&
                        min(totalRemaining ?: Int.MAX_VALUE, dailyRemaining ?: Int.MAX_VALUE) < 20
                    ) {
                        CampaignRedeemLimit.Limited(min(totalRemaining ?: Int.MAX_VALUE, dailyRemaining ?: Int.MAX_VALUE))
                    } else {
                        CampaignRedeemLimit.None
                    }
                val memberDailyRemaining = tier.memberDailyQuota.remaining
                val memberTotalRemaining = tier.memberTotalQuota.remaining
                // Unlike redeemLimit, no threshold applies here. When both member quotas are null
                // the result is None; when the tier's total or daily stock is 0 the result is also
                // None. Otherwise it is the smaller member quota, with null treated as unlimited.
                // For example, daily null and total 3 give Limited(3).
                val memberLimit =
                    when {
                        memberDailyRemaining == null && memberTotalRemaining == null -> CampaignRedeemLimit.None
                        totalRemaining != 0 && dailyRemaining != 0 ->
                            CampaignRedeemLimit.Limited(
                                min(memberDailyRemaining ?: Int.MAX_VALUE, memberTotalRemaining ?: Int.MAX_VALUE)
                            )

                        else -> CampaignRedeemLimit.None
                    }

                // The first matching case wins, so the order decides which reason is shown. For
                // example, a member who has not joined sees NotJoined even when the tier is out of
                // stock.
                val tierStatus =
                    when {
                        !detail.memberJoined -> CampaignTierStatus.NotJoined
                        !detail.campaignStarted -> CampaignTierStatus.Disabled(DisableReason.NotYetStart)
                        // The current time is divided into epoch seconds and compared with the raw
                        // campaignEndDate; any later moment marks the tier as ended.
                        Clock.System.now().toEpochMilliseconds() / 1000 > detail.campaignEndDate ->
                            CampaignTierStatus.Disabled(DisableReason.Ended)

                        !tier.redeemable -> CampaignTierStatus.Disabled(DisableReason.CounterOnly)
                        // A same-day campaign with no specified dates disables every tier unless a
                        // date was picked.
                        detail.requireSameDay && detail.specifiedCampaignDates.isNullOrEmpty() && !hasSelectedDate ->
                            CampaignTierStatus.Disabled(DisableReason.NotMeetSpecifiedDate)

                        tier.notEligible -> CampaignTierStatus.Disabled(DisableReason.NotEligible)
                        totalRemaining == 0 -> CampaignTierStatus.Disabled(DisableReason.OutOfTotalStock)
                        // Reached only when specified dates exist, because the earlier same-day
                        // case already catches null or empty dates without a selected date.
                        detail.requireSameDay && !hasSelectedDate ->
                            CampaignTierStatus.Disabled(DisableReason.NotSelectDate)

                        dailyRemaining == 0 -> CampaignTierStatus.Disabled(DisableReason.OutOfDailyStock)
                        memberTotalRemaining == 0 ->
                            CampaignTierStatus.Disabled(DisableReason.MemberOutOfTotalStock)

                        memberDailyRemaining == 0 ->
                            CampaignTierStatus.Disabled(DisableReason.MemberOutOfDailyStock)

                        // Once the stock checks pass, any unfulfilled requirement disables the
                        // tier; a tier with all requirements fulfilled, or with none at all, is
                        // enabled.
                        tier.requirements.any { !it.fulfilled } ->
                            CampaignTierStatus.Disabled(DisableReason.NotEligible)

                        else -> CampaignTierStatus.Enabled()
                    }

                // The zero-based tier index becomes a one-based level, so index 0 is shown as 1.
                FloorInfo(
                    tier.name,
                    tier.index + 1,
                    detail.cumulativeSpendingCampaign,
                    tier.remainingQuota,
                    rewardGroups,
                    requirements,
                    tier.description,
                    CampaignTierRedeemQuota(redeemLimit, memberLimit),
                    tierStatus
                )
            }
        )

        val cumulative = process.cumulativeSpending
        // Non-cumulative campaigns skip this block, leaving processDetail as it was.
        if (cumulative != null) {
            // currentLevel is parsed and matched against the zero-based tier index. An unparsable
            // value finds no tier, which gives empty requirements and a null description.
            val currentTier = process.tiers.firstOrNull { it.index == cumulative.currentLevel.toIntOrNull() }
            val requirements = currentTier?.requirements?.map { requirement ->
                val spendingType = toSpendingType(requirement.type)
                val amount = requirement.amount
                val required = when (requirement.type) {
                    RequirementType.AMOUNT -> amount?.let { CampaignRequired.Amount(formatAmount(it)) }
                    RequirementType.SHOP -> requirement.shopName?.let { CampaignRequired.Shop(it) }
                    RequirementType.UNKNOWN__ -> null
                }
                val progress = if (requirement.fulfilled) {
                    CampaignProgress.Completed(null)
                } else {
                    when (requirement.type) {
                        // Here an unfulfilled AMOUNT requirement shows the parsed currentAmount
                        // itself, defaulting to 0, and not the amount minus it as in the tier
                        // list.
                        RequirementType.AMOUNT -> amount?.let {
                            CampaignProgress.Remaining(
                                formatAmount(requirement.currentAmount?.toIntOrNull() ?: 0)
                            )
                        }

                        // Unfulfilled SHOP requirements show a formatted zero here instead of
                        // null.
                        RequirementType.SHOP -> CampaignProgress.Remaining(formatAmount(0))
                        RequirementType.UNKNOWN__ -> null
                    }
                }
                val specifiedShop = when (requirement.type) {
                    RequirementType.AMOUNT -> null
                    RequirementType.SHOP -> requirement.specifiedShops?.let { shops ->
                        CampaignSpecifiedShop(
                            shops.shops,
                            CampaignShopFilterOption(
                                shops.filters.categories.map { CampaignShopFilterItem(it.id, it.name) },
                                shops.filters.floors.map { CampaignShopFilterItem(it.id, it.name) }
                            )
                        )
                    }

                    RequirementType.UNKNOWN__ -> null
                }
                CampaignTierRequirement(spendingType, requirement.amount, required, progress, specifiedShop)
            }
            // Spent and each milestone are stored both as the raw value and as formatted text.
            val spent = cumulative.spentAmount
            processDetail.emit(
                CampaignCumulativeSpendingProcess(
                    cumulative.completed,
                    CampaignAmount(spent, formatAmount(spent)),
                    cumulative.milestones.map { CampaignAmount(it, formatAmount(it)) },
                    currentTier?.description,
                    requirements ?: emptyList()
                )
            )
        }
    }
}
