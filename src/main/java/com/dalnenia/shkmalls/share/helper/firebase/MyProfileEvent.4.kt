package com.dalnenia.shkmalls.share.helper.firebase

import analytics.TrackingEvent

// Tracking events for the collect rewards screens, each holding its screen, action and parameters.
sealed class MyProfileEvent(
  screenName: String,
  actionName: String,
  eventParams: Map<String, String>,
) : TrackingEvent(screenName, actionName, eventParams) {
  /**
   * Opening and leaving the QR screen send the same three keys under "collect_rewards_QR".
   */
  data class CollectRewardsQRScreenOpen(
    val rewardTitle: String,
    val expiryDate: String,
    val mall: String,
  ) : MyProfileEvent(
    screenName = "collect_rewards_QR",
    actionName = "screen_open",
    eventParams = mapOf(
      "reward_title" to rewardTitle,
      "expiry_date" to expiryDate,
      "mall" to mall
    )
  )

  data class CollectRewardsQRClickBackButton(
    val rewardTitle: String,
    val expiryDate: String,
    val mall: String,
  ) : MyProfileEvent(
    screenName = "collect_rewards_QR",
    actionName = "click_back_button",
    eventParams = mapOf(
      "reward_title" to rewardTitle,
      "expiry_date" to expiryDate,
      "mall" to mall
    )
  )

  /**
   * isDirectlyScan is sent as text under "scan_method": true gives "direct" and false gives
   * "inapp_camera", so the raw boolean never reaches the parameters. CollectRewardsFailClickOk
   * repeats this mapping, and the two must stay in step.
   */
  data class CollectRewardsFailScreenOpen(
    val rewardTitle: String,
    val expiryDate: String,
    val mall: String,
    val isDirectlyScan: Boolean
  ) : MyProfileEvent(
    screenName = "collect_rewards_fail",
    actionName = "screen_open",
    eventParams = mapOf(
      "reward_title" to rewardTitle,
      "expiry_date" to expiryDate,
      "scan_method" to if (isDirectlyScan) "direct" else "inapp_camera",
      "mall" to mall
    )
  )

  /**
   * Shares the "collect_rewards_fail" screen with CollectRewardsFailScreenOpen and differs only in
   * its action name, so both keep the same four parameter keys.
   */
  data class CollectRewardsFailClickOk(
    val rewardTitle: String,
    val expiryDate: String,
    val mall: String,
    val isDirectlyScan: Boolean
  ) : MyProfileEvent(
    screenName = "collect_rewards_fail",
    actionName = "click_ok",
    eventParams = mapOf(
      "reward_title" to rewardTitle,
      "expiry_date" to expiryDate,
      "scan_method" to if (isDirectlyScan) "direct" else "inapp_camera",
      "mall" to mall
    )
  )

  /**
   * Event screens key the title as "event_title", while the QR and fail screens use
   * "reward_title".
   */
  data class CollectRewardsEventPasscodeScreenOpen(
    val eventTitle: String,
    val expiryDate: String,
    val mall: String,
  ) : MyProfileEvent(
    screenName = "collect_rewards_event_passcode",
    actionName = "screen_open",
    eventParams = mapOf(
      "event_title" to eventTitle,
      "expiry_date" to expiryDate,
      "mall" to mall
    )
  )

  /**
   * Uses the "collect_rewards_event_success" screen like CollectRewardsEventSuccessScreenOpen and
   * is told apart only by its action name.
   */
  data class CollectRewardsEventSuccessClickCollectAnotherReward(
    val eventTitle: String,
    val expiryDate: String,
    val mall: String,
  ) : MyProfileEvent(
    screenName = "collect_rewards_event_success",
    actionName = "click_collect_another_reward",
    eventParams = mapOf(
      "event_title" to eventTitle,
      "expiry_date" to expiryDate,
      "mall" to mall
    )
  )

  data class CollectRewardsEventScreenOpen(
    val eventTitle: String,
    val expiryDate: String,
    val mall: String,
  ) : MyProfileEvent(
    screenName = "collect_rewards_event",
    actionName = "screen_open",
    eventParams = mapOf(
      "event_title" to eventTitle,
      "expiry_date" to expiryDate,
      "mall" to mall
    )
  )

  data class CollectRewardsEventSuccessScreenOpen(
    val eventTitle: String,
    val expiryDate: String,
    val mall: String,
  ) : MyProfileEvent(
    screenName = "collect_rewards_event_success",
    actionName = "screen_open",
    eventParams = mapOf(
      "event_title" to eventTitle,
      "expiry_date" to expiryDate,
      "mall" to mall
    )
  )
}
