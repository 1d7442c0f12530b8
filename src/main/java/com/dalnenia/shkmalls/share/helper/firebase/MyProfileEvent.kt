package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import card.CardType2
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab

/**
 * Every subclass reports under the fixed "my_profile" value passed to TrackingEvent2, with its own
 * category and name. The params map is optional.
 */
sealed class MyProfileEvent(category: String, name: String, params: Map<String, Any?>? = null) : TrackingEvent2(category, "my_profile", name, params) {

  companion object {
    object ParamName

    object ParamValue

    object ScreenName

    object StepName

    /**
     * A null tab is reported as "history". The when has no else branch, so a new MyRewardListTab
     * entry will not compile until it is given a name here.
     */
    fun tabName(tab: MyRewardListTab?) = when (tab) {
      MyRewardListTab.Promo -> "promo"
      MyRewardListTab.Event -> "events"
      MyRewardListTab.Reward -> "rewards"
      null -> "history"
    }
  }

  data class CameraAccessAlertNativeClickNotAllow(val rewardTitle: String, val expiryDate: String, val mall: String) : MyProfileEvent("camera_access_alert_native", "click_not_allow", mapOf("reward_title" to rewardTitle, "expiry_date" to expiryDate, "mall" to mall))

  /**
   * has_item goes into the map as a Boolean, not a string.
   */
  data class AddCardBottomSheetScreenOpen(val hasItem: Boolean) :
    MyProfileEvent("add_card_bottom_sheet", "screen_open", mapOf("has_item" to hasItem))

  data class AddCardBottomSheetClickClose(val hasItem: Boolean) :
    MyProfileEvent("add_card_bottom_sheet", "click_close", mapOf("has_item" to hasItem))

  data class AddCardBottomSheetClickTnc(val hasItem: Boolean) :
    MyProfileEvent("add_card_bottom_sheet", "click_TnC", mapOf("has_item" to hasItem))

  data class AddCardBottomSheetClickPrivacyPolicy(val hasItem: Boolean) :
    MyProfileEvent("add_card_bottom_sheet", "click_privacy_policy", mapOf("has_item" to hasItem))

  data class AddCardBottomSheetClickAddUnionPay(val hasItem: Boolean) :
    MyProfileEvent("add_card_bottom_sheet", "click_add_unionpay", mapOf("has_item" to hasItem))

  data class AddCardBottomSheetClickAddVisaMasterCard(val hasItem: Boolean) :
    MyProfileEvent("add_card_bottom_sheet", "click_add_visa_mastercard", mapOf("has_item" to hasItem))

  /**
   * The same card_type mapping is repeated in all four add-card events, so change them together to
   * keep the reported values matching. The two values differ in casing. A new CardType2 entry must
   * be added to each when.
   */
  data class AddCardSuccessScreenOpen(val hasItem: Boolean, val cardType: CardType2) :
    MyProfileEvent(
      "add_card_success", "screen_open", mapOf("has_item" to hasItem, "card_type" to when (cardType) {
        CardType2.UnionPay -> "UnionPay"
        CardType2.VisaMaster -> "visa_mastercard"
      })
    )

  data class AddCardSuccessClickOk(val hasItem: Boolean, val cardType: CardType2) :
    MyProfileEvent(
      "add_card_success", "click_ok", mapOf("has_item" to hasItem, "card_type" to when (cardType) {
        CardType2.UnionPay -> "UnionPay"
        CardType2.VisaMaster -> "visa_mastercard"
      })
    )

  data class AddCardFailScreenOpen(val hasItem: Boolean, val cardType: CardType2) :
    MyProfileEvent(
      "add_card_fail", "screen_open", mapOf("has_item" to hasItem, "card_type" to when (cardType) {
        CardType2.UnionPay -> "UnionPay"
        CardType2.VisaMaster -> "visa_mastercard"
      })
    )

  data class AddCardFailClickRetry(val hasItem: Boolean, val cardType: CardType2) :
    MyProfileEvent(
      "add_card_fail", "click_retry", mapOf("has_item" to hasItem, "card_type" to when (cardType) {
        CardType2.UnionPay -> "UnionPay"
        CardType2.VisaMaster -> "visa_mastercard"
      })
    )
}
