/*
 * Shared base for reward redemption. It obtains its stores, tracker and session through get<T>()
 * inside LazyFactory.create. loadRewardSummary builds a redeem summary for a chosen reward and
 * payment option. When the user pays with points and that is the only option, it first checks for
 * rewards already in queue and returns those instead. Otherwise it sends the summary query, maps
 * two server error codes to redeem exceptions, and builds a RewardRedeemDetailModel with a payment
 * model that matches the option type. Subclasses read eventRepository and rewardCache directly,
 * and setRewardSelected maintains the cached list of selected reward ids.
 */
package app.reward

import app.analytics4.AnalyticsTracker
import app.errors.DcErrorCode
import app.errors.FrontEndException
import app.flow2.DateFormatter
import app.flow2.ResponseUtils
import app.gql.input.RewardRedeemSummaryInput
import app.gql.input.RwdRewardTypeValues
import app.graphql.RewardInQueueQuery
import app.graphql.RewardRedeemSummaryQuery
import app.logic.UserLogic
import app.mapping.ResponseMapper
import app.payment.ScopedComponent
import app.repository.CachedListStore
import app.repository.RewardInQueueRepository
import app.result.OptionType
import app.result.RedeemResult
import app.result.RequiredPayment
import app.result.RewardRedeemDetailModel
import app.result.RewardRedeemType
import app.support.LazyFactory
import ixberix.GaEntranceDataStore
import ixberix.GaPaymentDataStore
import optional.OptionalInput

abstract class RewardRedeemBase : ScopedComponent() {
  private val redeemRepository by LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED) { get<GaEntranceDataStore>() }
  protected val eventRepository by LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED) { get<GaPaymentDataStore>() }
  private val userStore by LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED) { get<AnalyticsTracker>() }
  private val session by LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED) { get<UserLogic>() }
  protected val rewardCache by LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED) { get<CachedListStore>() }
  private val rewardStore by LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED) { get<RewardInQueueRepository>() }

  /**
   * Queries the in-queue rewards through rewardStore and maps them with ResponseMapper.mapEvents;
   * loadRewardSummary stops at this point if the list is not empty.
   */
  suspend fun fetchRewardList(): List<AdvertModel> {
    val response = rewardStore.executeQuery(
      RewardInQueueQuery()
    )
    val query = ResponseUtils.requireData(
      response,
      "fetchInQueueRewardList"
    )
    val result = query.inQueueRewardList.result.rewards
    return ResponseMapper.mapEvents(result)
  }

  @Throws(
    FrontEndException::class,
    RedeemException.RedeemOutOfStockException::class,
    RedeemException.RedeemUpToLimitException::class
  )
  suspend fun loadRewardSummary(
    type: OptionType,
    isOptionOnlyWithPoint: Boolean,
    quantity: Int,
    timeSlot: String?,
    rewardId: String,
    locationId: String,
    optionId: Int
  ): RedeemResult {
    // The queue lookup runs only when type is POINTS and points is the sole option; every other
    // case skips that query and continues with an empty list.
    val list = if (type == OptionType.POINTS && isOptionOnlyWithPoint)
      fetchRewardList()
    else
      emptyList()
    if (list.isNotEmpty())
      return RedeemResult.InOtherQueueing(list)
    // A null timeSlot is sent as OptionalInput.Absent rather than as a present value.
    val response = rewardCache.executeQuery(
      RewardRedeemSummaryQuery(
        RewardRedeemSummaryInput(
          quantity,
          if (timeSlot == null) OptionalInput.Absent else OptionalInput.Present(timeSlot),
          rewardId,
          locationId,
          optionId
        )
      )
    )
    // Both error codes are checked before requireData, so these cases raise
    // RedeemOutOfStockException and RedeemUpToLimitException first.
    if (response.errors?.let { ResponseUtils.hasErrorCode("KS1007", it) } == true)
      throw RedeemException.RedeemOutOfStockException()
    if (response.errors?.let { ResponseUtils.hasErrorCode("KS1006", it) } == true)
      throw RedeemException.RedeemUpToLimitException()
    val query = ResponseUtils.requireData(
      response,
      "rewardRedeemGetSummary"
    )
    val (
      redeemLocation,
      sessionId,
      requiredPayment,
      reward
    ) = query.reward.summary
    val rewardType = reward.rewardType
    // For events the id is the time slot, or an empty string when none was given; for plain
    // rewards it is the reward id; any other type stops with UnknownRewardType.
    val id = when (rewardType) {
      RwdRewardTypeValues.Event -> timeSlot.orEmpty()
      RwdRewardTypeValues.Reward -> reward.rewardId
      else -> throw FrontEndException(
        "unknown rewardType:${rewardType.rawValue}",
        DcErrorCode.UnknownRewardType
      )
    }
    val mallId = redeemLocation.mallId
    val mallName =
      redeemLocation.mallLocationName
    val useBy = reward.useBy?.let(DateFormatter::toDate)
    // CASH and POINTS_AND_CASH carry the payment name and parsed display location, while POINTS
    // carries only the cost plus the isOptionOnlyWithPoint flag.
    val requiredPaymentModel = when (type) {
      OptionType.CASH ->
        RequiredPayment.OfflinePayment(
          optionId,
          mallId,
          id,
          quantity,
          requiredPayment.cost,
          requiredPayment.name,
          ResponseMapper.parseLevel(requiredPayment.displayLocation)
        )
      OptionType.POINTS ->
        RequiredPayment.PointsOnlyPayment(
          requiredPayment.cost,
          optionId,
          mallId,
          id,
          isOptionOnlyWithPoint,
          quantity
        )
      OptionType.POINTS_AND_CASH ->
        RequiredPayment.PointsAndCashPayment(
          optionId,
          mallId,
          id,
          quantity,
          requiredPayment.cost,
          requiredPayment.name,
          ResponseMapper.parseLevel(requiredPayment.displayLocation)
        )
    }
    // The reward type is mapped a second time with the same rule; the earlier when has already
    // rejected any other type, so only Event or Reward reach this point.
    val detail = RewardRedeemDetailModel(
      reward.rewardId,
      sessionId.toString(),
      reward.rewardName,
      reward.rewardDescription,
      mallId,
      mallName,
      useBy,
      requiredPaymentModel,
      when (rewardType) {
        RwdRewardTypeValues.Event -> RewardRedeemType.Event
        RwdRewardTypeValues.Reward -> RewardRedeemType.Reward
        else -> throw FrontEndException(
          "unknown rewardType:${rewardType.rawValue}",
          DcErrorCode.UnknownRewardType
        )
      },
      timeSlot
    )
    return RedeemResult.SuccessSummary(detail)
  }

  fun getRedeemRepository() = redeemRepository
  fun getSession() = session

  /**
   * Rewrites the whole cached list. Reading it into a set drops duplicates, so adding an id
   * already present or removing one that is absent saves the same ids.
   */
  fun setRewardSelected(
    rewardId: String,
    isSelected: Boolean
  ) {
    val selectedRewards = rewardCache.readCachedList().toMutableSet()
    if (isSelected) {
      selectedRewards.add(rewardId)
    } else {
      selectedRewards.remove(rewardId)
    }
    rewardCache.saveCachedList(selectedRewards.toList())
  }
}
