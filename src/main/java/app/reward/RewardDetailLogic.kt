/*
 * Builds the reward detail display model from a reward detail query, and requests a redemption
 * summary that fills analytics fields when it succeeds. fetchRewardDetail reads the query through
 * rewardCache. It maps the options, time slots and stock locations into result types, saves the
 * stock list into RewardDetailDataStore, and sets the bookmark flag from the cached list.
 * redeemReward checks that the session is active and that an input is present. It then calls
 * loadRewardSummary and, on a SuccessSummary only, writes brand, reward, cost and quantity entries
 * into eventRepository.map before returning the result unchanged.
 */
package app.reward

import app.errors.DcErrorCode
import app.errors.FrontEndException
import app.errors.RwdPaymentStatus
import app.flow2.DateFormatter
import app.flow2.requireData
import app.gql.input.BrandType
import app.graphql.RewardDetailQuery
import app.mapping.ResponseMapper
import app.result.OptionType
import app.result.RedeemResult
import app.result.RedeemStock
import app.result.RedemptionOption
import app.result.RequiredPayment
import app.result.RewardDetailBaseDisplayModel
import app.result.RewardDetailDataStore
import app.result.RewardEventTimeSlots
import app.result.RewardRedeemInput
import app.ui.layout.CompositeLogger

class RewardDetailLogic : RewardRedeemBase(){

    /**
     * Resolved from Koin on first access; SYNCHRONIZED means concurrent first accesses resolve it
     * only once.
     */
    private val accountRepository: CompositeLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    private val tag = "RewardDetailLogic"

    /**
     * Resolved lazily from Koin; fetchRewardDetail overwrites its redeemStockList on each call, so
     * the store holds the most recently fetched reward's locations.
     */
    private val rewardDetailStore: RewardDetailDataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    /**
     * Throws FrontEndException with InvalidData when the options or locations list is null; an
     * empty list passes through.
     */
    suspend fun fetchRewardDetail(rewardId: String) : RewardDetailInfoDisplayModel {
        val rewardDetailResponse = rewardCache.query(RewardDetailQuery(rewardId))
        val rwdDetail = rewardDetailResponse.requireData("fetchRewardDetail")
        val reward = rwdDetail.reward
        val detail = reward.detail
        val provider = detail.provider
        // The provider id is kept only for BRAND providers; any other type leaves brandId null.
        val providerId = if (provider.type == BrandType.BRAND) provider.id else null

        val options = detail.redeemOptions ?:
        throw FrontEndException("redeem location list should be have at least one element", DcErrorCode.InvalidData)

        // The first option in response order becomes the default: for options [A, B], A gets
        // isDefault true and B gets false. isDebit is always false here.
        val opts = options.mapIndexed { index, it ->
            RedemptionOption(
                point = it.point,
                cash = it.amount,
                currenyLevel = ResponseMapper.parseLevel(it.currency),
                optionId = it.optionId,
                redeemType = ResponseMapper.parseUnit(it.redeemType),
                isDefault = index == 0,
                isDebit = false
            )
        }


        val startDate = DateFormatter.toDateTime(detail.validRedeemStartDateTime)

        // A missing end date gives a null useBy rather than an error.
        val endDate = detail.validRedeemEndDateTime?.let { DateFormatter.toDateTime(it) }

        val rewardType = detail.rewardType

        val category = ResponseMapper.parseType(rewardType)

        // Missing time slots become an empty list, unlike missing options or locations, which
        // throw.
        val slots = detail.rewardEventTimeSlots?.map {
            RewardEventTimeSlots(
                endTimeStamp = it.endTimeStamp,
                remainQuota = it.remainQuota,
                startTimeStamp = it.startTimeStamp,
                timeSlotId = it.timeSlotId,
                totalQuota = it.totalQuota
            )
        } ?: emptyList()

        val redeemableLocations = detail.redeemLocations ?:
        throw FrontEndException("redeem location list should be have at least one element", DcErrorCode.InvalidData)

        // This same ArrayList instance goes both to the store and to the returned model, so a
        // change through one is seen through the other.
        val redeemLocations = ArrayList(redeemableLocations.map {
            RedeemStock(
                remainingStockCount = it.remainingStockCount,
                totalStockCount = it.totalStockCount,
                locationId = it.id,
                mallName = it.name
            )
        })

        rewardDetailStore.redeemStockList = redeemLocations

        val redeemDetail = RewardDetailBaseDisplayModel(
            brandId = providerId,
            brandImgUrl = provider.logoImgUrl,
            brandName = provider.name,
            description = detail.description,
            id = detail.detailId,
            inStockStatus = detail.inStockStatus,
            labelDesc = detail.labelDesc,
            rewardImgUrl = detail.rewardImgUrl,
            rewardName = detail.rewardName,
            category = category,
            tnc = detail.tnc,
            useBy = endDate,
            validFrom = startDate,
            rewardEventTimeSlots = slots,
            myPointBalance = session.currentMember()?.pointBalance,
            options = opts
        )

        // isBookmark is true when the reward's detailId appears in the list read from rewardCache.
        val cachedList = rewardCache.readCachedList()
        val discovered = cachedList.contains(detail.detailId)

        val payload = RewardDetailInfoDisplayModel(rewardDetailBaseDisplayModel = redeemDetail,
            maxRedeemQty = detail.maxRedeemQty,
            redeemStockList =  redeemLocations,
            isBookmark = discovered,
            myPointBalance = session.currentMember()?.pointBalance
        )

        return payload
    }

    /**
     * Returns whatever loadRewardSummary returns; only a SuccessSummary adds analytics entries,
     * and failure results pass through untouched.
     */
    suspend fun redeemReward(
        rewardInput: RewardRedeemInput?,
        providerId: String,
        providerName: String,
        optionList: List<RedemptionOption>,
        category: String?
    ) : RedeemResult {
        // The session check comes before the input check, so an inactive session fails even when
        // the input is null.
        session.ensureActive()
        if (rewardInput == null) {
            throw FrontEndException("missing required data RewardRedeemInput", RwdPaymentStatus.RwdPaymentCode1007)
        }
        // True only when exactly one option exists and it is POINTS: [POINTS] gives true, while
        // [POINTS, POINTS_AND_CASH] gives false.
        val hasPointOnly = optionList.count{it.redeemType == OptionType.POINTS} == 1 && (optionList.size == 1)

        // optionId is passed as null, and the chosen option travels as specifiedOptionId.
        val summaryResult = loadRewardSummary(
            redemptionOption = rewardInput.redemptionOption.redeemType,
            hasPointOnly = hasPointOnly,
            redeemQty = rewardInput.redeemQty,
            optionId = null,
            detailId = rewardInput.rewardDetailBaseDisplayModel.id,
            mallId = rewardInput.redeemStock.locationId,
            specifiedOptionId = rewardInput.redemptionOption.optionId
        )

        if (summaryResult is RedeemResult.SuccessSummary) {
            //for ga event
            eventRepository.map.plusAssign("brand_id" to providerId)
            eventRepository.map.plusAssign("brand" to providerName)
            eventRepository.map.plusAssign("reward_id" to summaryResult.redeemDetail.id)
            eventRepository.map.plusAssign("reward_title" to summaryResult.redeemDetail.description)
            // A null category is recorded as "all".
            eventRepository.map.plusAssign("reward_cat" to (category ?: "all"))

            val expiryDate = summaryResult.redeemDetail.useBy?.let { DateFormatter.format(it) }
            // A reward with no useBy records an empty expiry_date.
            eventRepository.map.plusAssign("expiry_date" to (expiryDate ?: ""))

            val types = optionList.map{ it.redeemType }
            // Built from every offered option, not the selected one: [POINTS, POINTS_AND_CASH]
            // gives "both", [POINTS_AND_CASH] gives "point_plus_cash", and options of neither type
            // give "no match case".
            val available = if (types.contains(OptionType.POINTS) &&
                types.contains(OptionType.POINTS_AND_CASH))
                "both"
            else if (types.contains(OptionType.POINTS)) "points_only"
            else if (types.contains(OptionType.POINTS_AND_CASH)) "point_plus_cash"
            else "no match case"
            eventRepository.map.plusAssign("reward_type_available" to available)

            // The selected type comes from the summary's payment requirement, and an offline
            // payment records an empty string.
            val selected = when (val payment = summaryResult.redeemDetail.redeemRequirement) {
                is RequiredPayment.OfflinePayment -> ""
                is RequiredPayment.PointsAndCashPayment -> "point_plus_cash"
                is RequiredPayment.PointsOnlyPayment -> "points_only"
            }

            eventRepository.map.plusAssign("reward_type_selected" to selected)
            eventRepository.map.plusAssign("redeem_location" to summaryResult.redeemDetail.mallName)

            // Cash is non-zero only for points-and-cash payments; offline and points-only payments
            // record 0.
            val cash = when (val payment = summaryResult.redeemDetail.redeemRequirement) {
                is RequiredPayment.OfflinePayment -> 0
                is RequiredPayment.PointsAndCashPayment -> payment.cash
                is RequiredPayment.PointsOnlyPayment -> 0
            }

            val point = when (val payment = summaryResult.redeemDetail.redeemRequirement) {
                is RequiredPayment.OfflinePayment -> payment.point
                is RequiredPayment.PointsAndCashPayment -> payment.point
                is RequiredPayment.PointsOnlyPayment -> payment.point
            }

            val qty = when (val payment = summaryResult.redeemDetail.redeemRequirement) {
                is RequiredPayment.OfflinePayment -> payment.qty
                is RequiredPayment.PointsAndCashPayment -> payment.qty
                is RequiredPayment.PointsOnlyPayment -> payment.qty
            }

            eventRepository.map.plusAssign("reward_cost_cash" to cash)
            eventRepository.map.plusAssign("reward_cost_point" to point)
            eventRepository.map.plusAssign("redeem_quantity" to qty)
        }

        return summaryResult
    }

    /**
     * Returned by fetchRewardDetail; redeemStockList is the same list stored in
     * RewardDetailDataStore, and myPointBalance is null when no current member is available.
     */
    data class RewardDetailInfoDisplayModel(
        val rewardDetailBaseDisplayModel: RewardDetailBaseDisplayModel,
        val maxRedeemQty: Int,
        val redeemStockList: ArrayList<RedeemStock>,
        val isBookmark: Boolean,
        val myPointBalance: Int?
    )
}
