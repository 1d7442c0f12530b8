/*
 * Loads a campaign's detail and per-tier progress from the GraphQL API, turns the generated
 * response types into the app's campaign models, and publishes each result on its own
 * MutableStateFlow. fetchCampaignDetail must run first. It records the campaign id, type and
 * analytics entity in dataStore, and enrollCampaign and fetchCampaignProcess read that id back.
 * fetchCampaignDetail also decides the enroll status and, for members who have joined, the
 * spending-date picker. fetchCampaignProcess takes the detail's CampaignDetailExtension and an
 * optional chosen date, works out each tier's requirements, quotas and redeem status, and adds
 * cumulative spending when the server sends it.
 */
package com.dalnenia.shkmalls.share.logic.campaign

import app.analytics.CampaignGaEntity
import campaign.CampaignAmount
import campaign.CampaignCumulativeSpendingProcess
import campaign.CampaignDetailEntity
import campaign.CampaignDetailExtension
import campaign.CampaignProviderExtension
import campaign.CampaignReward
import campaign.CampaignRewardRedeemLocation
import campaign.CampaignRewardType
import campaign.CampaignSpecifiedShopFilterItem
import campaign.CampaignSpecifiedShopFilterOption
import campaign.CampaignTag
import campaign.CampaignTagType
import campaign.CampaignTier
import campaign.CampaignTierOption
import campaign.CampaignTierRedeemQuota
import campaign.CampaignTierRequirement
import campaign.CampaignTierRequirementSpecifiedShop
import campaign.CampaignTierRedeemDisableReason
import campaign.CampaignTierRedeemEnableReason
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.CampaignDetailQuery
import com.dalnenia.shkmalls.share.CampaignEnrollMutation
import com.dalnenia.shkmalls.share.CampaignProcessQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.campaign.CampaignEnrollStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignScopeComponent
import com.dalnenia.shkmalls.share.data.campaign.CampaignSpendingDate
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemQuotaStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementRequired
import com.dalnenia.shkmalls.share.data.campaign.CampaignType
import com.dalnenia.shkmalls.share.data.campaign.toCampaignProvider
import com.dalnenia.shkmalls.share.data.campaign.toRequirementType
import com.dalnenia.shkmalls.share.data.errors.frontend.CampaignSectionErrorCode
import com.dalnenia.shkmalls.share.extension.formatScaled
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.type.GqlCampaignRequirementType
import com.dalnenia.shkmalls.share.type.GqlCampaignRewardType
import com.dalnenia.shkmalls.share.type.GqlCampaignTagType
import com.dalnenia.shkmalls.share.type.GqlCampaignType
import app.config.BuildConfig
import errors.MissingDataException
import app.gql.input.CampaignDetailQueryInput
import app.gql.input.GqlCampaignEnrollMutationInput
import app.gql.input.GqlCampaignProgressQueryInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

/**
 * Relies on scope, dataStore and specialDependency from CampaignScopeComponent. The flows start at
 * null and are written only by the suspend methods below, so a collector should treat null as not
 * yet loaded.
 */
internal class CampaignDetailLogic : CampaignScopeComponent() {

    private val buildConfig: BuildConfig = scope.get()
    /**
     * Set by fetchCampaignDetail before the campaign type, enroll status and dates are worked out,
     * so a collector can see the new detail while enrollStatusFlow and spendingDateFlow still hold
     * values from an earlier load.
     */
    val detailFlow = MutableStateFlow<CampaignDetailEntity?>(null)
    /**
     * Replaced as a whole list on every fetchCampaignProcess call, with tiers in the order the
     * server sends them.
     */
    val tierFlow = MutableStateFlow<List<CampaignTier>?>(null)
    /**
     * Written by fetchCampaignDetail; it stays unchanged when a joined member's campaign type is
     * not recognised.
     */
    val spendingDateFlow = MutableStateFlow<CampaignSpendingDate?>(null)
    /**
     * Written only when the progress response carries a cumulative spending status; otherwise it
     * keeps its earlier value.
     */
    val cumulativeSpendingFlow = MutableStateFlow<CampaignCumulativeSpendingProcess?>(null)
    /**
     * Written last in fetchCampaignDetail, and forced to MemberJoined by a successful
     * enrollCampaign.
     */
    val enrollStatusFlow = MutableStateFlow<CampaignEnrollStatus?>(null)

    /**
     * Returns false without any request when fetchCampaignDetail has not stored a campaign id, and
     * false when the server reports no success. True means the enrollment succeeded, even if the
     * follow-up refresh failed.
     */
    suspend fun enrollCampaign(): Boolean {
        val id = dataStore.campaignId ?: return false

        // The response passes through throwApiResponseException, tagged with this method's name,
        // before its success flag is read.
        val response = specialDependency.sendMutation(
            CampaignEnrollMutation(
                input = GqlCampaignEnrollMutationInput(
                    id
                )
            )
        ).throwApiResponseException("enrollCampaign")

        val isSuccess = response.campaign.enroll.success

        if (!isSuccess) {
            return false
        }

        // The refresh re-reads dataStore.campaignId and swallows any failure with a print. Because
        // of this, an enrollment that worked is never reported as failed just because the detail
        // could not be reloaded.
        dataStore.campaignId?.let {
            try {
                this@CampaignDetailLogic.fetchCampaignDetail(id = it)
            } catch (e: Exception) {
                println("refresh campaign detail failed: $e")
            }
        }

        // Set after the refresh so that it overrides whatever enroll status the refreshed detail
        // computed, and so that the joined state shows even if the refresh threw.
        enrollStatusFlow.value = CampaignEnrollStatus.Disable.MemberJoined

        return true
    }

    /**
     * Stores the id before the request, so enrollCampaign and fetchCampaignProcess use this id
     * even if the query then throws.
     */
    suspend fun fetchCampaignDetail(id: String) {
        dataStore.campaignId = id

        // No selected date is sent here; progress for a specific date is fetched by
        // fetchCampaignProcess instead.
        val response = specialDependency.sendQuery(
            CampaignDetailQuery(
                input = CampaignDetailQueryInput(
                    campaignId = id,
                    selectedDate = Optional.absent()
                )
            )
        ).throwApiResponseException("fetchCampaignDetail")

        val campaign = response.campaign.detail

        val provider = campaign.campaignProvider
        val providerId = provider.id
        val providerIcon = provider.icon
        val providerName = provider.name
        val type = provider.type
        // Null tag entries are dropped. A tag type this client does not know maps to a null type
        // rather than failing the whole load.
        val tags = campaign.campaignTags.filterNotNull().map {
            CampaignTag(
                id = it.id,
                display = it.display,
                type = when (it.type) {
                    GqlCampaignTagType.BRAND -> CampaignTagType.Brand
                    GqlCampaignTagType.MALL -> CampaignTagType.Mall
                    GqlCampaignTagType.UNKNOWN__ -> null
                }
            )
        }
        // These LocalDates also bound the every-day list built for the date picker below.
        val startDate = campaign.campaignStartDate.toLocalDate()
        val endDate = campaign.campaignEndDate.toLocalDate()

        val campaignProviderType = type.toCampaignProvider()

        val providerExtension = CampaignProviderExtension(
            providerId = providerId,
            providerType = campaignProviderType
        )

        // campaignEndDate is kept in its raw server form in the extension, because
        // fetchCampaignProcess compares it with the current time in epoch seconds.
        val details = CampaignDetailEntity(
            banners = campaign.campaignImages.filterNotNull(),
            providerIcon = providerIcon,
            providerName = providerName,
            title = campaign.campaignTitle,
            tags = tags,
            startDate = startDate,
            endDate = endDate,
            description = campaign.campaignDescription,
            tnc = campaign.campaignTnc,
            extension = providerExtension,
            detailExtension = CampaignDetailExtension(
                cumulativeSpendingCampaign = campaign.cumulativeSpendingCampaign,
                requiredSameDaySpending = campaign.requiredSameDaySpending,
                memberJoined = campaign.memberJoined,
                campaignStarted = campaign.campaignStarted,
                campaignEndDate = campaign.campaignEndDate,
                ownerId = campaign.owner.id,
                ownerName = campaign.owner.name,
                specifiedCampaignDates = campaign.specifiedCampaignDates?.filterNotNull()
            )
        )

        detailFlow.emit(details)

        // Any value not listed, including the generated unknown case, gives a null type, and a
        // null type leaves the date picker untouched below.
        val campaignType = when (campaign.campaignType) {
            GqlCampaignType.NON_SPENDING -> CampaignType.NonSpending
            GqlCampaignType.SPENDING_SAME_DAY -> CampaignType.Spending.SameDay
            GqlCampaignType.SPENDING_CUMULATIVE_SAME_DAY -> CampaignType.Spending.CumulativeSameDay
            GqlCampaignType.SPENDING_CUMULATIVE_NON_SAME_DAY ->
                CampaignType.Spending.CumulativeNonSameDay

            GqlCampaignType.SPENDING_NON_SAME_DAY -> CampaignType.Spending.NonSameDay
            else -> null
        }

        dataStore.campaignType = campaignType

        // The analytics entity names the campaign owner, not the campaign provider read above, and
        // keeps the server's raw type string.
        dataStore.campaignGAEntity = CampaignGaEntity(
            providerName = details.detailExtension.ownerName,
            providerId = details.detailExtension.ownerId,
            campaignType = campaign.campaignType.rawValue,
            campaignName = details.title,
            campaignKey = id
        )

        // Branches are tried in order, so joined beats not started, and not started beats any
        // quota rule. A null quota shows no count and 0 disables enrollment. A quota below
        // Constant.Campaign.maxCount is shown as a count: with a maxCount above 3, a quota of 3
        // gives Enable(3), while a quota at or above maxCount gives Enable(null).
        val enrollStatus = when {
            campaign.memberJoined -> CampaignEnrollStatus.Disable.MemberJoined
            !campaign.campaignStarted -> CampaignEnrollStatus.Disable.DateError
            campaign.remainingCampaignQuota == null -> CampaignEnrollStatus.Enable(null)
            campaign.remainingCampaignQuota == 0 -> CampaignEnrollStatus.Disable.QuotaLimited
            // The quota is non-null here because the null case matched one branch earlier.
            campaign.remainingCampaignQuota!! < Constant.Campaign.maxCount -> CampaignEnrollStatus.Enable(campaign.remainingCampaignQuota)
            else -> CampaignEnrollStatus.Enable(null)
        }
        val isMemberJoined = enrollStatus == CampaignEnrollStatus.Disable.MemberJoined

        // Only members who have joined can get a date picker; everyone else gets Disable.
        if (isMemberJoined) {
            when (campaignType) {
                CampaignType.Spending.CumulativeSameDay, CampaignType.Spending.SameDay -> {
                    // takeWhile keeps days up to and including the end date, so a start and end
                    // two days apart give three selectable dates.
                    if (campaign.allowSelectSpendingDate) {
                        // Without special dates, every day from the start date to the end date is selectable
                        val availableDates = campaign.specifiedCampaignDates?.filterNotNull()?.map { it.toLocalDate() }
                            ?: generateSequence(details.startDate) { it.plus(1, DateTimeUnit.DAY) }
                                .takeWhile { it <= details.endDate }
                                .toList()
                        // Dates on which the requirements are already fulfilled are passed
                        // alongside as the filter list; it stays null when the server sends none.
                        val filterDates = campaign.fulfilledRequirementDates?.filterNotNull()?.map { it.toLocalDate() }
                        spendingDateFlow.emit(CampaignSpendingDate.Enable(availableDates, filterDates))
                    } else {
                        // Without a free choice, the first specified date is fixed and also pushed
                        // into dataStore.selectedDate. A missing list, an empty list or a null
                        // first entry gives Disable instead.
                        val defaultDate = campaign.specifiedCampaignDates?.firstOrNull()
                        if (defaultDate == null) {
                            spendingDateFlow.value = CampaignSpendingDate.Disable
                        } else {
                            spendingDateFlow.emit(CampaignSpendingDate.Fixed(defaultDate))
                            dataStore.selectedDate.emit(defaultDate)
                        }
                    }
                }

                CampaignType.Spending.NonSameDay,
                CampaignType.Spending.CumulativeNonSameDay,
                CampaignType.NonSpending -> {
                    // These campaigns have no date picker
                    spendingDateFlow.value = CampaignSpendingDate.Disable
                }

                // An unrecognised campaign type emits nothing, so spendingDateFlow keeps its
                // previous value.
                null -> {}
            }

        } else {
            spendingDateFlow.value = CampaignSpendingDate.Disable
        }

        // Written after the date state, so a collector reacting to the enroll status already finds
        // the matching value in spendingDateFlow.
        enrollStatusFlow.value = enrollStatus
    }

    /**
     * Needs the id stored by fetchCampaignDetail and throws MissingDataException with
     * CampaignIdNotFound when it is absent. selectedDate is sent only when non-null.
     */
    suspend fun fetchCampaignProcess(selectedDate: Long?, detail: CampaignDetailExtension) {
        val campaignId = dataStore.campaignId
            ?: throw MissingDataException(
                "campaign process fetch exception",
                CampaignSectionErrorCode.CampaignIdNotFound
            )

        val response = specialDependency.sendQuery(
            CampaignProcessQuery(
                input = GqlCampaignProgressQueryInput(
                    campaignId = campaignId,
                    selectedDate = Optional.presentIfNotNull(selectedDate)
                )
            )
        ).throwApiResponseException("fetchCampaignProcess")

        val process = response.campaign.campaignProgress
        // Apart from the query, only whether a date was given matters; it decides the date-related
        // redeem statuses below.
        val isSelectedByCustomer = selectedDate != null

        // Each server tier becomes one CampaignTier, with its options, requirements, quotas and
        // status built in turn, and the whole list is emitted at once.
        tierFlow.emit(
            process.tiers.map { tier ->

                val optionList = tier.options.map { option ->

                    val rewardList = option.rewards.map { reward ->

                        CampaignReward(
                            id = reward.rewardId,
                            mallId = reward.mallId,
                            image = reward.rewardImage,
                            name = reward.rewardName,
                            qty = reward.qty,
                            requireSelectLocation = reward.requiredSelectLocation,
                            redeemLocations = reward.redeemLocations?.map { location ->
                                CampaignRewardRedeemLocation(
                                    id = location.id,
                                    name = location.name,
                                    remainingStockCount = location.remainingStockCount,
                                    totalStockCount = location.totalStockCount
                                )
                            },
                            type = when (reward.type) {
                                // POINT, REWARD and JD_REWARD map one to one. An unknown type
                                // keeps the reward but gives it a null type.
                                GqlCampaignRewardType.POINT -> CampaignRewardType.Point
                                GqlCampaignRewardType.REWARD -> CampaignRewardType.KSReward
                                GqlCampaignRewardType.JD_REWARD -> CampaignRewardType.JDReward
                                GqlCampaignRewardType.UNKNOWN__ -> null
                            }
                        )
                    }

                    CampaignTierOption(
                        optionId = option.optionId,
                        rewards = rewardList
                    )
                }

                val requirementList = tier.requirement.map { requirement ->

                    val requirementType = requirement.type.toRequirementType()

                    // SPEND_OVER shows the formatted target amount, and SPECIFIED_SHOP_AMOUNT
                    // shows the server's override text. Either is null when its source field is
                    // null, and other requirement types get no required text.
                    val requirementRequired = when (requirement.type) {
                        GqlCampaignRequirementType.SPEND_OVER -> {
                            requirement.requiredSpendingAmount?.let {
                                CampaignTierRequirementRequired.SpendingOver(it.formatScaled())
                            }
                        }
                        GqlCampaignRequirementType.SPECIFIED_SHOP_AMOUNT -> {
                            requirement.displayOverride?.let {
                                CampaignTierRequirementRequired.Display(it)
                            }
                        }

                        else -> null
                    }

                    // An unmet SPEND_OVER reports the amount still to spend. A target of 500 with
                    // currentValue "200" gives NotMet of 300 formatted. A missing or non-numeric
                    // currentValue counts as 0, so the full target shows, and a missing target
                    // gives null progress.
                    val requirementProcess = if (requirement.fulfilled) {
                        CampaignTierRequirementProcess.Achieved(null)
                    } else {
                        when (requirement.type) {
                            GqlCampaignRequirementType.SPEND_OVER -> {
                                requirement.requiredSpendingAmount?.let {
                                    val completion = (requirement.currentValue?.toIntOrNull() ?: 0)
                                    val amount = it - completion

                                    CampaignTierRequirementProcess.NotMet(
                                        amount.formatScaled(),
                                    )
                                }
                            }
                            // Shop-amount requirements report no remaining figure in the tier
                            // list.
                            GqlCampaignRequirementType.SPECIFIED_SHOP_AMOUNT -> {
                                CampaignTierRequirementProcess.NotMet(
                                    null
                                )
                            }

                            else -> null
                        }
                    }

                    // Shop filters are built only for SPECIFIED_SHOP_AMOUNT requirements that
                    // carry a specifiedShop block; their categories and malls become id and name
                    // pairs.
                    val specifiedShop = when (requirement.type) {
                        GqlCampaignRequirementType.SPECIFIED_SHOP_AMOUNT -> {
                            requirement.specifiedShop?.let { specifiedShop ->
                                CampaignTierRequirementSpecifiedShop(
                                    shopIds = specifiedShop.shopIds,
                                    filterOption = specifiedShop.filterOption.let {
                                        CampaignSpecifiedShopFilterOption(
                                            category = it.category.map { category ->
                                                CampaignSpecifiedShopFilterItem(id = category.id, name = category.name)
                                            },
                                            malls = it.malls.map { mall ->
                                                CampaignSpecifiedShopFilterItem(id = mall.id, name = mall.name)
                                            }
                                        )
                                    }
                                )
                            }
                        }

                        else -> null
                    }

                    CampaignTierRequirement(
                        type = requirementType,
                        requiredSpendingAmount = requirement.requiredSpendingAmount,
                        required = requirementRequired,
                        progress = requirementProcess,
                        specifiedShop = specifiedShop
                    )
                }

                // A null remaining value means that counter sets no limit. These values feed both
                // quota figures and the stock checks in the status below.
                val totalRemaining = tier.tierTotalRedeemQuotaCounter.remaining
                val totalDailyRemaining = tier.tierTotalDailyQuotaCounter.remaining

                // A tier-wide count is shown when the smaller known counter is below maxCount and
                // neither is 0; a missing counter counts as Int.MAX_VALUE. A 0 falls through to
                // Unlimited here because the redeem status reports it as out of stock.
                val specifiedTotalRemaining = if (
                    totalRemaining != 0 && totalDailyRemaining != 0 &&
                    minOf(totalRemaining ?: Int.MAX_VALUE, totalDailyRemaining ?: Int.MAX_VALUE) < Constant.Campaign.maxCount
                ) {
                    // For example, a total of 15 and a daily of 3 give Limited(3).
                    CampaignTierRedeemQuotaStatus.Limited(minOf(totalRemaining ?: Int.MAX_VALUE, totalDailyRemaining ?: Int.MAX_VALUE))
                } else {
                    CampaignTierRedeemQuotaStatus.Unlimited
                }

                val totalMemberDailyRemaining = tier.tierMemberDailyQuotaCounter.remaining
                val totalMemberRemaining = tier.tierMemberRedeemQuotaCounter.remaining

                // The member figure is Unlimited when the member has no counters, or when the
                // tier's total or daily stock is 0, since the status already reports that.
                // Otherwise it is the smaller member counter, with null treated as Int.MAX_VALUE:
                // a member daily of 2 and no member total give Limited(2). Unlike the tier-wide
                // figure, no maxCount cap applies.
                val specifiedMemberTotalRemaining = if (
                    totalMemberDailyRemaining == null &&
                    totalMemberRemaining == null
                ) {
                    CampaignTierRedeemQuotaStatus.Unlimited
                } else if (totalRemaining == null || totalRemaining != 0) {
                    if (totalDailyRemaining == null || totalDailyRemaining != 0) {
                        CampaignTierRedeemQuotaStatus.Limited(
                            minOf(
                                totalMemberDailyRemaining ?: Int.MAX_VALUE,
                                totalMemberRemaining ?: Int.MAX_VALUE
                            )
                        )
                    } else {
                        CampaignTierRedeemQuotaStatus.Unlimited
                    }
                } else {
                    CampaignTierRedeemQuotaStatus.Unlimited
                }

                // Conditions are tried in order and the first match wins. Total stock is checked
                // before the date choice and daily stock after it. So a same-day campaign with no
                // date picked and total stock 0 reports OutOfTotalStock, while with only daily
                // stock 0 it reports NotSelectDate.
                val status = when {
                    !detail.memberJoined -> CampaignTierRedeemStatus.Hidden
                    !detail.campaignStarted -> CampaignTierRedeemStatus.Disable(CampaignTierRedeemDisableReason.NotYetStart)
                    // The current time in whole epoch seconds is compared with campaignEndDate, so
                    // that value is read as epoch seconds. The campaign counts as ended only after
                    // that second has passed.
                    Clock.System.now().toEpochMilliseconds() / 1000 > detail.campaignEndDate -> CampaignTierRedeemStatus.Disable(
                        CampaignTierRedeemDisableReason.Ended
                    )
                    !tier.canRedeemInApp -> CampaignTierRedeemStatus.Disable(CampaignTierRedeemDisableReason.CounterOnly)
                    // A campaign that requires a special date but has none can be redeemed only
                    // for a day the customer picked.
                    detail.requiredSameDaySpending && detail.specifiedCampaignDates.isNullOrEmpty() && !isSelectedByCustomer -> CampaignTierRedeemStatus.Disable(
                        CampaignTierRedeemDisableReason.NotMeetSpecifiedDate
                    )
                    // Missing reward setup is checked before any stock counter, so it wins even
                    // when stock has run out.
                    tier.missingConfigRewards -> CampaignTierRedeemStatus.Disable(CampaignTierRedeemDisableReason.NotEligible)
                    totalRemaining == 0 && totalRemaining != null ->
                        CampaignTierRedeemStatus.Disable(CampaignTierRedeemDisableReason.OutOfTotalStock)
                    detail.requiredSameDaySpending && !isSelectedByCustomer -> CampaignTierRedeemStatus.Disable(
                        CampaignTierRedeemDisableReason.NotSelectDate
                    )
                    totalDailyRemaining == 0 && totalDailyRemaining != null ->
                        CampaignTierRedeemStatus.Disable(CampaignTierRedeemDisableReason.OutOfDailyStock)
                    totalMemberRemaining == 0 && totalMemberRemaining != null ->
                        CampaignTierRedeemStatus.Disable(CampaignTierRedeemDisableReason.MemberOutOfTotalStock)
                    totalMemberDailyRemaining == 0 && totalMemberDailyRemaining != null ->
                        CampaignTierRedeemStatus.Disable(CampaignTierRedeemDisableReason.MemberOutOfDailyStock)
                    // Any single unfulfilled requirement blocks redeeming, while a tier with no
                    // requirements passes this check.
                    tier.requirement.any { !it.fulfilled } -> CampaignTierRedeemStatus.Disable(
                        CampaignTierRedeemDisableReason.NotEligible
                    )
                    else -> CampaignTierRedeemStatus.Enable(CampaignTierRedeemEnableReason.Redeem)
                }

                // tierLevel is shifted by one for display, so server level 0 becomes level 1. The
                // member quota figure goes into the daily slot of the redeem quota.
                CampaignTier(
                    id = tier.tierId,
                    level = tier.tierLevel.plus(1),
                    isTiered = detail.cumulativeSpendingCampaign,
                    maxNumberOfReceipt = tier.maxNumberOfReceipt,
                    options = optionList,
                    requirement = requirementList,
                    description = tier.tierDescription,
                    redeemQuota = CampaignTierRedeemQuota(
                        total = specifiedTotalRemaining,
                        daily = specifiedMemberTotalRemaining
                    ),
                    status = status
                )
            }
        )

        // When the response has no cumulative spending status, cumulativeSpendingFlow is left as
        // it was.
        process.cumulativeSpendingStatus?.let { cumulativeSpending ->

            val campaignTier = process.tiers.find {
                // Matched against the unshifted server tierLevel. A currentTierLevel that is not
                // an integer, or that names no tier, leaves the tier null, which gives a null tnc
                // and an empty requirement list.
                it.tierLevel == cumulativeSpending.currentTierLevel.toIntOrNull()
            }

            cumulativeSpendingFlow.emit(
                CampaignCumulativeSpendingProcess(
                    isCompleted = cumulativeSpending.completed,
                    currentSpending = CampaignAmount(
                        value = cumulativeSpending.currentSpending,
                        display = cumulativeSpending.currentSpending.formatScaled()
                    ),
                    spendingSteps = cumulativeSpending.spendingSteps.map {
                        // Each spending step keeps its raw value next to its formatted display.
                        CampaignAmount(
                            value = it,
                            display = it.formatScaled()
                        )
                    },
                    tnc = campaignTier?.tierDescription,
                    requirement = campaignTier?.requirement?.map { requirement ->

                        val requirementType = requirement.type.toRequirementType()

                        val requirementRequired = when (requirement.type) {
                            GqlCampaignRequirementType.SPEND_OVER -> {
                                requirement.requiredSpendingAmount?.let {
                                    CampaignTierRequirementRequired.SpendingOver(it.formatScaled())
                                }
                            }
                            GqlCampaignRequirementType.SPECIFIED_SHOP_AMOUNT -> {
                                requirement.displayOverride?.let {
                                    CampaignTierRequirementRequired.Display(it)
                                }
                            }
                            else -> {
                                null
                            }
                        }

                        // This mapping matches the per-tier one except for progress. An unmet
                        // SPEND_OVER shows the amount spent so far, not the amount left:
                        // currentValue "200" shows 200 formatted. An unmet shop-amount requirement
                        // shows 0 formatted instead of null.
                        val requirementProcess = if (requirement.fulfilled) {
                            CampaignTierRequirementProcess.Achieved(null)
                        } else {
                            when (requirement.type) {
                                GqlCampaignRequirementType.SPEND_OVER -> {
                                    requirement.requiredSpendingAmount?.let {
                                        CampaignTierRequirementProcess.NotMet(
                                            (requirement.currentValue?.toIntOrNull()
                                                ?: 0).formatScaled()
                                        )
                                    }
                                }
                                GqlCampaignRequirementType.SPECIFIED_SHOP_AMOUNT -> {
                                    CampaignTierRequirementProcess.NotMet(
                                        0.formatScaled()
                                    )
                                }

                                else -> {
                                    null
                                }
                            }
                        }

                        val specifiedShop = when (requirement.type) {
                            GqlCampaignRequirementType.SPECIFIED_SHOP_AMOUNT -> {
                                requirement.specifiedShop?.let { specifiedShop ->
                                    CampaignTierRequirementSpecifiedShop(
                                        shopIds = specifiedShop.shopIds,
                                        filterOption = specifiedShop.filterOption.let {
                                            CampaignSpecifiedShopFilterOption(
                                                category = it.category.map { category ->
                                                    CampaignSpecifiedShopFilterItem(id = category.id, name = category.name)
                                                },
                                                malls = it.malls.map { mall ->
                                                    CampaignSpecifiedShopFilterItem(id = mall.id, name = mall.name)
                                                }
                                            )
                                        }
                                    )
                                }
                            }

                            else -> {
                                null
                            }
                        }

                        CampaignTierRequirement(
                            type = requirementType,
                            requiredSpendingAmount = requirement.requiredSpendingAmount,
                            required = requirementRequired,
                            progress = requirementProcess,
                            specifiedShop = specifiedShop
                        )
                    } ?: emptyList()
                )
            )
        }
    }

}
