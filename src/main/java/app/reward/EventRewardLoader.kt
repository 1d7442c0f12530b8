/*
 * Prepares event rewards for redemption. loadEventRewards runs the shared summary check from
 * RewardRedeemBase. On success it writes the event's mall, title, expiry, date and time, the
 * chosen and offered option labels, costs and quantity into eventRepository.map. loadRewardDetail
 * queries one reward's detail and returns a display model, an EventState, time slots grouped by
 * start date, and whether rewardCache lists the reward as selected. Any result other than a
 * successful summary goes back to the caller and the map is left unchanged.
 */
package app.reward

import app.errors.DcErrorCode
import app.errors.FrontEndException
import app.errors.RwdPaymentStatus
import app.flow2.DateFormatter
import app.flow2.ResponseUtils
import app.graphql.RewardDetailQuery
import app.result.OptionType
import app.result.RedeemResult
import app.result.RedemptionOption
import dateconv.DateTimeOps
import datetime.TimeZones
import datetime.Timestamp
import reward.event.EventRewardRedeemData
import reward.event.EventState
import reward.event.RewardEventDateItem
import reward.event.RewardEventDetailDisplayModel
import reward.event.RewardEventRedemptionOptionResponse
import reward.event.RewardEventTimeSlotItem
import java.time.Instant

class EventRewardLoader : RewardRedeemBase() {
  suspend fun loadEventRewards(
    data: EventRewardRedeemData?,
    optionList: List<RedemptionOption>
  ): RedeemResult {
    // Login is enforced before the null check, so a caller who is not logged in is rejected even
    // when data is missing.
    getSession().requireLogin()
    if (data == null)
      throw FrontEndException(
        "missing required data EventRewardRedeemData",
        RwdPaymentStatus.MissingRequiredData
      )
    // True only when the list holds exactly one option and that option is POINTS: [POINTS] gives
    // true, while [POINTS, CASH] or an empty list gives false; the base class uses this flag to
    // decide whether to look for rewards already in queue.
    val isOptionOnlyWithPoint =
      optionList.count { it.redeemType == OptionType.POINTS } == 1 && optionList.size == 1
    val (rewardId, locationId, timeSlot,
      redeemOption, quantity, date, eventTime) = data
    val (_, _, _, id,
      type, _, _) = redeemOption
    val result = loadRewardSummary(
      type,
      isOptionOnlyWithPoint,
      quantity,
      timeSlot,
      rewardId,
      locationId,
      id
    )
    // Any other result, such as InOtherQueueing, is returned unchanged, and no keys are written to
    // the repository map.
    if (result !is RedeemResult.SuccessSummary)
      return result
    val repository = eventRepository
    val (_, _, _, description, mallID, mallName, useBy) = result.redeemDetail

    val optionType = optionList
      .map { it.redeemType }
    // Labels the set of offered options, so [POINTS, POINTS_AND_CASH] gives "both"; a list with
    // only CASH options falls through to "no match case".
    val availableOption =
      when {
        OptionType.POINTS in optionType &&
            OptionType.POINTS_AND_CASH in optionType
        -> "both"

        OptionType.POINTS in optionType
        -> "points_only"

        OptionType.POINTS_AND_CASH in optionType
        -> "point_plus_cash"

        else -> "no match case"
      }
    // CASH has no label here, so it is stored as an empty string.
    val selectedOption = when (redeemOption.redeemType) {
      OptionType.CASH -> ""
      OptionType.POINTS -> "points_only"
      OptionType.POINTS_AND_CASH -> "point_plus_cash"
    }
    // Costs follow the destructured type rather than redeemType: for POINTS_AND_CASH cashCost is
    // kept and the point cost is stored as 0; for CASH or POINTS the cash cost is 0 and pointCost
    // is used.
    val costCash = when (type) {
      OptionType.CASH, OptionType.POINTS -> 0
      OptionType.POINTS_AND_CASH -> redeemOption.cashCost
    }
    val costPoint = when (type) {
      OptionType.CASH, OptionType.POINTS -> redeemOption.pointCost
      OptionType.POINTS_AND_CASH -> 0
    }
    useBy?.let(DateFormatter::formatDate)
    // A missing expiry, date or time is written as an empty string, so every key below is set
    // after a successful summary.
    repository.map.putAll(
      mapOf(
        "mall_id" to mallID,
        "mall" to mallName,
        "event_title" to description,
        "expiry_date" to useBy?.let(DateFormatter::formatDate).orEmpty(),
        "event_date" to date.orEmpty(),
        "event_time" to eventTime.orEmpty(),
        "event_type_selected" to selectedOption,
        "event_type_available" to availableOption,
        "event_cost_cash" to costCash,
        "event_cost_point" to costPoint,
        "redeem_quantity" to quantity
      )
    )
    return result
  }

  suspend fun loadRewardDetail(rewardId: String): EventDetailResult {
    val response = rewardCache.executeQuery(
      RewardDetailQuery(rewardId)
    )
    val query = ResponseUtils.requireData(
      response,
      "getEventRewardDetail"
    )
    val timestamp = get<Timestamp>()
    val (
      id,
      eventDesc,
      _,
      mall,
      title,
      endDate,
      startDate,
      _,
      bannerUrl,
      redemptionOptions,
      timeSlots,
      _,
      maxPerUser,
      merchantTnc,
      isAvailable
    ) = query.reward.detail

    val (_, mallId, mallName, mallBannerUrl) = mall
    // Only the first redemption option's location is used; a null or empty option list, or a null
    // location on that first option, raises MissingRedeemLocation.
    val redeemLocationId =
      redemptionOptions?.firstOrNull()?.redeemLocationId
        ?: throw FrontEndException(
          "No redeemLocationId",
          DcErrorCode.MissingRedeemLocation
        )

    val rewardEventDetailDisplayModel =
      RewardEventDetailDisplayModel(
        id,
        title,
        eventDesc,
        bannerUrl,
        mallBannerUrl,
        mallId.toString(),
        mallName,
        merchantTnc,
        redeemLocationId
      )
    // The injected Timestamp is reduced to a calendar date in the system default zone, so the
    // ComingSoon test compares dates rather than instants.
    val localeTimestamp = DateTimeOps.toDateTime(
      timestamp,
      TimeZones.systemDefault()
    ).date()
    // Order matters here: an event whose start date is after today reports ComingSoon even when
    // isAvailable is false, so only events starting today or earlier can be QuotaFull.
    val eventState =
      when {
        localeTimestamp < DateFormatter.toDate(startDate)
        -> EventState.ComingSoon
        !isAvailable
        -> EventState.QuotaFull
        else -> EventState.Available
      }
    // Slots are bucketed by the date of their startTime in first-seen order, and each bucket
    // becomes one date item whose -1 order is replaced by its position; for example, three slots
    // on two days give items with order 0 and 1. A null timeSlots yields null.
    val timeSlotItems = timeSlots
      ?.groupBy { (_, _, startTime) ->
        startTime
          .let(DateFormatter::toDate)
      }
      ?.map { (date, events) ->
        RewardEventDateItem(
          -1,
          date,
          events.map {
            val (endTime, remainingQuantity, startTime, eventTimeslotId, isFull, redeemOptions) = it
            // The start and end strings each pass through epoch millis, Instant and Timestamp to a
            // time of day in the system default zone.
            RewardEventTimeSlotItem(
              eventTimeslotId,
              DateFormatter.toEpochMillis(startTime)
                .let(Instant::ofEpochMilli)
                .let(::Timestamp)
                .let { instant -> DateTimeOps.toDateTime(instant, TimeZones.systemDefault()) }
                .time(),
              DateFormatter.toEpochMillis(endTime)
                .let(Instant::ofEpochMilli)
                .let(::Timestamp)
                .let { instant -> DateTimeOps.toDateTime(instant, TimeZones.systemDefault()) }
                .time(),
              remainingQuantity,
              isFull,
              redeemOptions.map { (_, _, type, available) ->
                RewardEventRedemptionOptionResponse(
                  type,
                  available
                )
              }
            )
          }
        )
      }
      ?.mapIndexed { index, item -> item.copy(order = index) }
      ?.filterNot { it.order == -1 }
    val expiryDate =
      endDate?.let(DateFormatter::toDate)
    val rewardCache = rewardCache
    val selectedRewards = rewardCache.readCachedList()
    // The selection comes from the cached id list that setRewardSelected rewrites.
    val isSelected = selectedRewards.contains(rewardId)
    return EventDetailResult(
      rewardEventDetailDisplayModel,
      mallId,
      isSelected,
      eventState,
      maxPerUser,
      timeSlotItems,
      expiryDate
    )
  }
}
