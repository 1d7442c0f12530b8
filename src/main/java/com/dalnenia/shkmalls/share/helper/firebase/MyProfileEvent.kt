/*
 * Defines the closed set of analytics events for the profile screens: adding cards and the wallet,
 * collecting rewards and events, the coupon centre, bookmarks, receipts, vehicles, point history
 * and promo codes. Each subclass fixes a category string, an event name and a parameter map, and
 * passes them to the TrackingEvent2 constructor together with the literal "my_profile". Building
 * an instance is therefore all that is needed to produce a complete event. Parameter maps are
 * computed once, in the supertype call, from the constructor arguments. Enums, booleans and dates
 * become report strings there, through when expressions, the companion's tabName or the formatDate
 * extension. Events without values are singleton objects; some events take keys and values from
 * the companion's constant objects, while the rest spell the same strings inline.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2
import card.CardType2
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.extension.formatDate
import kotlinx.datetime.LocalDate
import app.reward.model.RedeemType
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel


/**
 * Every subclass calls this constructor with a category and a name, and the literal "my_profile"
 * is always passed as the third TrackingEvent2 argument, so no subclass can choose it. params
 * defaults to null, and only MyProfileClickSeeAllConversion relies on that default. Other
 * parameterless events pass emptyMap(), so TrackingEvent2 receives null for that one event and an
 * empty map for the rest. Because the class is sealed, a when over MyProfileEvent can be
 * exhaustive without an else branch.
 */
sealed class MyProfileEvent(category: String, name: String, params: Map<String, Any?>? = null) : TrackingEvent2(category, "my_profile", name, params) {

  /**
   * Category camera_access_alert_native is shared with CameraAccessAlertNativeClickOk and
   * CameraAccessAlertNativeScreenOpen. The CameraAccessNative* classes report under
   * camera_access_alert instead, so the class prefix alone does not tell which category is sent.
   */
  data class CameraAccessAlertNativeClickNotAllow(val rewardTitle: String, val expiryDate: String, val mall: String) : MyProfileEvent("camera_access_alert_native", "click_not_allow", mapOf("reward_title" to rewardTitle, "expiry_date" to expiryDate, "mall" to mall))

  /**
   * The add-card bottom sheet events carry one flag, has_item, stored in the map as a Boolean
   * rather than a string; its serialisation is left to TrackingEvent2.
   */
  data class AddCardBottomSheetScreenOpen(val hasItem: Boolean) :
    MyProfileEvent("add_card_bottom_sheet", "screen_open", mapOf("has_item" to hasItem))

  /**
   * Same single has_item parameter as AddCardBottomSheetScreenOpen, so opens and closes can be
   * compared by that flag.
   */
  data class AddCardBottomSheetClickClose(val hasItem: Boolean) :
    MyProfileEvent("add_card_bottom_sheet", "click_close", mapOf("has_item" to hasItem))

  /**
   * The name uses the mixed-case spelling click_TnC, which is also used by CollectRewardsClickTnc
   * and CollectRewardsEventClickTnc.
   */
  data class AddCardBottomSheetClickTnc(val hasItem: Boolean) :
    MyProfileEvent("add_card_bottom_sheet", "click_TnC", mapOf("has_item" to hasItem))

  data class AddCardBottomSheetClickPrivacyPolicy(val hasItem: Boolean) :
    MyProfileEvent("add_card_bottom_sheet", "click_privacy_policy", mapOf("has_item" to hasItem))

  /**
   * The chosen card type is encoded in the event name here. The success and fail events below
   * carry it as a card_type parameter instead.
   */
  data class AddCardBottomSheetClickAddUnionPay(val hasItem: Boolean) :
    MyProfileEvent("add_card_bottom_sheet", "click_add_unionpay", mapOf("has_item" to hasItem))

  /**
   * Pairs with AddCardBottomSheetClickAddUnionPay; the two differ only by name, and both send the
   * same has_item flag.
   */
  data class AddCardBottomSheetClickAddVisaMasterCard(val hasItem: Boolean) :
    MyProfileEvent("add_card_bottom_sheet", "click_add_visa_mastercard", mapOf("has_item" to hasItem))

  /**
   * card_type is chosen by an exhaustive when with no else. Adding a CardType2 constant therefore
   * stops compilation here, and in the three add-card result classes below, until the new constant
   * is mapped.
   */
  data class AddCardSuccessScreenOpen(val hasItem: Boolean, val cardType: CardType2) :
    MyProfileEvent(
      "add_card_success", "screen_open", mapOf("has_item" to hasItem, "card_type" to when (cardType) {
        /**
         * UnionPay keeps its capitalisation while the other label is lower snake case, so reports
         * filtering on card_type must match these exact strings.
         */
        CardType2.UnionPay -> "UnionPay"
        /**
         * Example: VisaMaster with hasItem=true yields {has_item=true, card_type=visa_mastercard}.
         */
        CardType2.VisaMaster -> "visa_mastercard"
      })
    )

  /**
   * Repeats the card_type mapping from AddCardSuccessScreenOpen inline. The four add-card result
   * events each hold their own copy, so a changed label must be edited in all four.
   */
  data class AddCardSuccessClickOk(val hasItem: Boolean, val cardType: CardType2) :
    MyProfileEvent(
      "add_card_success", "click_ok", mapOf("has_item" to hasItem, "card_type" to when (cardType) {
        CardType2.UnionPay -> "UnionPay"
        CardType2.VisaMaster -> "visa_mastercard"
      })
    )

  /**
   * Same two params as the success events but under category add_card_fail, so success and failure
   * can be compared by card_type.
   */
  data class AddCardFailScreenOpen(val hasItem: Boolean, val cardType: CardType2) :
    MyProfileEvent(
      "add_card_fail", "screen_open", mapOf("has_item" to hasItem, "card_type" to when (cardType) {
        CardType2.UnionPay -> "UnionPay"
        CardType2.VisaMaster -> "visa_mastercard"
      })
    )

  /**
   * The card type is supplied by the caller, so the retry event reports whatever type the caller
   * passes for the failed attempt.
   */
  data class AddCardFailClickRetry(val hasItem: Boolean, val cardType: CardType2) :
    MyProfileEvent(
      "add_card_fail", "click_retry", mapOf("has_item" to hasItem, "card_type" to when (cardType) {
        CardType2.UnionPay -> "UnionPay"
        CardType2.VisaMaster -> "visa_mastercard"
      })
    )



    /**
     * ## camera_access_alert_native > click_ok
     */
    data class CameraAccessAlertNativeClickOk(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "camera_access_alert_native",
        name = "click_ok",
        params = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall
        )
    )

    /**
     * ## camera_access_alert_native > screen_open
     */
    data class CameraAccessAlertNativeScreenOpen(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "camera_access_alert_native",
        name = "screen_open",
        params = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall
        )
    )

    /**
     * ## camera_access_alert > click_back_button
     */
    data class CameraAccessNativeClickBackButton(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "camera_access_alert",
        name = "click_back_button",
        params = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall
        )
    )

    /**
     * ## camera_access_alert > click_open_setting
     */
    data class CameraAccessNativeClickOpenSetting(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "camera_access_alert",
        name = "click_open_setting",
        params = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall
        )
    )


    /**
     * ## camera_access_alert > screen_open
     */
    data class CameraAccessNativeScreenOpen(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String,
    ) : MyProfileEvent(
        category = "camera_access_alert",
        name = "screen_open",
        params = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall
        )
    )


    /**
     * ## card_delete_confirm > click_confirm
     */
    data class CardDeleteConfirmClickConfirm(
        val cardStatus: CardStatus
    ) : MyProfileEvent(
        category = "card_delete_confirm",
        name = "click_confirm",
        params = mapOf(
            "card_status" to when (cardStatus) {
                // Exhaustive when over CardStatus with no else, so a new status fails compilation
                // until it is given a label.
                CardStatus.Default -> "default"
                // Deleted and Expired collapse to one label, so the report cannot tell them apart;
                // for example, CardStatus.Deleted yields card_status=expired.
                CardStatus.Deleted, CardStatus.Expired -> "expired"
                // Normal is reported as valid, not as normal.
                CardStatus.Normal -> "valid"
            }
        ),
    )

    /**
     * ## card_delete_confirm > click_no
     */
    data class CardDeleteConfirmClickNo(
        val cardStatus: CardStatus
    ) : MyProfileEvent(
        category = "card_delete_confirm",
        name = "click_no",
        params = mapOf(
            "card_status" to when (cardStatus) {
                // Same four-to-three mapping as CardDeleteConfirmClickConfirm, repeated inline
                // rather than shared.
                CardStatus.Default -> "default"
                CardStatus.Deleted, CardStatus.Expired -> "expired"
                CardStatus.Normal -> "valid"
            }
        ),
    )

    /**
     * ## card_delete_confirm > screen_open
     */
    data class CardDeleteConfirmScreenOpen(
        val cardStatus: com.dalnenia.shkmalls.share.data.mywallet.CardStatus
    ) : MyProfileEvent(
        category = "card_delete_confirm",
        name = "screen_open",
        params = mapOf(
            "card_status" to when (cardStatus) {
                // The property type is written fully qualified, but it is the same CardStatus that
                // is imported, so these branches match it.
                CardStatus.Default -> "default"
                CardStatus.Deleted, CardStatus.Expired -> "expired"
                CardStatus.Normal -> "valid"
            }
        ),
    )


    /**
     * ## collect_rewards > click_back_button
     */
    data class CollectRewardsClickBackButton(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String,
    ) : MyProfileEvent(
        category = "collect_rewards",
        name = "click_back_button",
        params = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall
        )
    )

    /**
     * TnC click on the reward-collection screen; its three params are the same as those of the
     * other collect_rewards events.
     */
    data class CollectRewardsClickTnc(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards",
        name = "click_TnC",
        params = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

    /**
     * Sent when the QR scan is chosen. The later fail and success events report the scan route as
     * scan_method instead.
     */
    data class CollectRewardsClickScanQR(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards",
        name = "click_scan_QR",
        params = mapOf(
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

    /**
     * collect_rewards_event events key their title as event_title rather than reward_title; the
     * expiry_date and mall keys are the same.
     */
    data class CollectRewardsEventClickTnc(
        val eventTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards_event",
        name = "click_TnC",
        params = mapOf(
            "event_title" to eventTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

    /**
     * Leads into the passcode flow, whose screen, confirm, error and close events use category
     * collect_rewards_event_passcode.
     */
    data class CollectRewardsEventClickEnterPasscode(
        val eventTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards_event",
        name = "click_enter_passcode",
        params = mapOf(
            "event_title" to eventTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

    /**
     * Back button on the event-collection screen; same three params as its other
     * collect_rewards_event events.
     */
    data class CollectRewardsEventClickBackButton(
        val eventTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards_event",
        name = "click_back_button",
        params = mapOf(
            "event_title" to eventTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

    /**
     * Sent on confirm. A rejected passcode is reported separately by
     * CollectRewardsEventPasscodePasscodeError, so a confirm event does not by itself mean
     * success.
     */
    data class CollectRewardsEventPasscodeClickConfirm(
        val eventTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards_event_passcode",
        name = "click_confirm",
        params = mapOf(
            "event_title" to eventTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

    /**
     * The sent name is passcode_error; the repeated Passcode in the class name comes from joining
     * the category and the name.
     */
    data class CollectRewardsEventPasscodePasscodeError(
        val eventTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards_event_passcode",
        name = "passcode_error",
        params = mapOf(
            "event_title" to eventTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

    /**
     * Closing the passcode dialog; carries the same title, date and mall as the confirm and error
     * events.
     */
    data class CollectRewardsEventPasscodeClickClose(
        val eventTitle: String,
        val expiryDate: String,
        val mall: String
    ) : MyProfileEvent(
        category = "collect_rewards_event_passcode",
        name = "click_close",
        params = mapOf(
            "event_title" to eventTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
        ),
    )

  /**
   * The category collect_rewards_QR is spelled with an upper-case QR, so it must be matched
   * exactly.
   */
  data class CollectRewardsQRScreenOpen(
    val rewardTitle: String,
    val expiryDate: String,
    val mall: String,
  ) : MyProfileEvent(
    category = "collect_rewards_QR",
    name = "screen_open",
    params = mapOf(
      "reward_title" to rewardTitle,
      "expiry_date" to expiryDate,
      "mall" to mall
    )
  )

  /**
   * Back button on the QR screen; same params as CollectRewardsQRScreenOpen.
   */
  data class CollectRewardsQRClickBackButton(
    val rewardTitle: String,
    val expiryDate: String,
    val mall: String,
  ) : MyProfileEvent(
    category = "collect_rewards_QR",
    name = "click_back_button",
    params = mapOf(
      "reward_title" to rewardTitle,
      "expiry_date" to expiryDate,
      "mall" to mall
    )
  )

  /**
   * scan_method is derived from isDirectlyScan: true gives direct and false gives inapp_camera.
   * These literals equal ParamValue.DirectlyScan and ParamValue.InApp but do not reference them,
   * so editing those constants does not change this event.
   */
  data class CollectRewardsFailScreenOpen(
    val rewardTitle: String,
    val expiryDate: String,
    val mall: String,
    val isDirectlyScan: Boolean
  ) : MyProfileEvent(
    category = "collect_rewards_fail",
    name = "screen_open",
    params = mapOf(
      "reward_title" to rewardTitle,
      "expiry_date" to expiryDate,
      "scan_method" to if (isDirectlyScan) "direct" else "inapp_camera",
      "mall" to mall
    )
  )

  /**
   * Same params as CollectRewardsFailScreenOpen. Lookups are by key, so the different key order in
   * the success events does not matter.
   */
  data class CollectRewardsFailClickOk(
    val rewardTitle: String,
    val expiryDate: String,
    val mall: String,
    val isDirectlyScan: Boolean
  ) : MyProfileEvent(
    category = "collect_rewards_fail",
    name = "click_ok",
    params = mapOf(
      "reward_title" to rewardTitle,
      "expiry_date" to expiryDate,
      "scan_method" to if (isDirectlyScan) "direct" else "inapp_camera",
      "mall" to mall
    )
  )

  /**
   * Screen-open event for the passcode flow started by CollectRewardsEventClickEnterPasscode.
   */
  data class CollectRewardsEventPasscodeScreenOpen(
    val eventTitle: String,
    val expiryDate: String,
    val mall: String,
  ) : MyProfileEvent(
    category = "collect_rewards_event_passcode",
    name = "screen_open",
    params = mapOf(
      "event_title" to eventTitle,
      "expiry_date" to expiryDate,
      "mall" to mall
    )
  )

  /**
   * Sent from the event success screen; same keys as CollectRewardsEventSuccessScreenOpen.
   */
  data class CollectRewardsEventSuccessClickCollectAnotherReward(
    val eventTitle: String,
    val expiryDate: String,
    val mall: String,
  ) : MyProfileEvent(
    category = "collect_rewards_event_success",
    name = "click_collect_another_reward",
    params = mapOf(
      "event_title" to eventTitle,
      "expiry_date" to expiryDate,
      "mall" to mall
    )
  )

  /**
   * Screen-open event for event collection, keyed by event_title like the rest of the
   * collect_rewards_event group.
   */
  data class CollectRewardsEventScreenOpen(
    val eventTitle: String,
    val expiryDate: String,
    val mall: String,
  ) : MyProfileEvent(
    category = "collect_rewards_event",
    name = "screen_open",
    params = mapOf(
      "event_title" to eventTitle,
      "expiry_date" to expiryDate,
      "mall" to mall
    )
  )

  /**
   * Success screen for event collection. Unlike the reward success events, it carries no
   * scan_method.
   */
  data class CollectRewardsEventSuccessScreenOpen(
    val eventTitle: String,
    val expiryDate: String,
    val mall: String,
  ) : MyProfileEvent(
    category = "collect_rewards_event_success",
    name = "screen_open",
    params = mapOf(
      "event_title" to eventTitle,
      "expiry_date" to expiryDate,
      "mall" to mall
    )
  )

    /**
     * Uses the same strings as ScreenName.MyWallet and StepName.ClickSetDefault, but spelled
     * inline. It is an object because it carries no data, so every send reuses one instance.
     */
    object MyWalletClickSetDefault : MyProfileEvent(
        "my_wallet",
        "click_set_default",
        emptyMap()
    )

    /**
     * Built from the companion constants: ScreenName.CollectRewardsSuccess and
     * StepName.ClickCollectAnotherReward give category collect_rewards_success and name
     * click_collect_another_reward. With isDirectlyScan=false, scan_method is inapp_camera. The
     * Companion is named explicitly because the constant holders are objects nested inside it.
     */
    data class CollectRewardsSuccessClickCollectAnotherReward(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String,
        val isDirectlyScan: Boolean,
    ) : MyProfileEvent(MyProfileEvent.Companion.ScreenName.CollectRewardsSuccess, MyProfileEvent.Companion.StepName.ClickCollectAnotherReward, mapOf(
        MyProfileEvent.Companion.ParamName.RewardTitle to rewardTitle,
        MyProfileEvent.Companion.ParamName.ExpiryDate to expiryDate,
        MyProfileEvent.Companion.ParamName.ScanMethod to if (isDirectlyScan) MyProfileEvent.Companion.ParamValue.DirectlyScan else MyProfileEvent.Companion.ParamValue.InApp,
        MyProfileEvent.Companion.ParamName.Mall to mall,
    ))
    /**
     * Resolves to category collect_rewards and name screen_open through the constants. Unlike the
     * success events, it carries no scan_method.
     */
    data class CollectRewardsScreenOpen(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String,
    ) : MyProfileEvent(MyProfileEvent.Companion.ScreenName.CollectRewards, MyProfileEvent.Companion.StepName.ScreenOpen, mapOf(
        MyProfileEvent.Companion.ParamName.RewardTitle to rewardTitle,
        MyProfileEvent.Companion.ParamName.ExpiryDate to expiryDate,
        MyProfileEvent.Companion.ParamName.Mall to mall,
    ))
    /**
     * Same params and scan_method rule as CollectRewardsSuccessClickCollectAnotherReward, with
     * StepName.ScreenOpen as the name.
     */
    data class CollectRewardsSuccessScreenOpen(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String,
        val isDirectlyScan: Boolean,
    ) : MyProfileEvent(MyProfileEvent.Companion.ScreenName.CollectRewardsSuccess, MyProfileEvent.Companion.StepName.ScreenOpen, mapOf(
        MyProfileEvent.Companion.ParamName.RewardTitle to rewardTitle,
        MyProfileEvent.Companion.ParamName.ExpiryDate to expiryDate,
        MyProfileEvent.Companion.ParamName.ScanMethod to if (isDirectlyScan) MyProfileEvent.Companion.ParamValue.DirectlyScan else MyProfileEvent.Companion.ParamValue.InApp,
        MyProfileEvent.Companion.ParamName.Mall to mall,
    ))
    /**
     * tab comes from tabName, where a null currentTab reports history. For example,
     * currentTab=null and hasItem=false give {has_item=false, tab=history}.
     */
    data class CouponCentreClickBackButton(
        val hasItem: Boolean,
        val currentTab: MyRewardListTab?,
    ) : MyProfileEvent(MyProfileEvent.Companion.ScreenName.CouponCentre, MyProfileEvent.Companion.StepName.ClickBackButton, mapOf(
        MyProfileEvent.Companion.ParamName.HasItem to hasItem,
        MyProfileEvent.Companion.ParamName.Tab to tabName(currentTab),
    ))
    /**
     * Reports both the tab being left (tab) and the tab tapped (target_tab). Either may be null,
     * and a null one reads history.
     */
    data class CouponCentreClickTab(
        val hasItem: Boolean,
        val currentTab: MyRewardListTab?,
        val onClickTab: MyRewardListTab?,
    ) : MyProfileEvent(MyProfileEvent.Companion.ScreenName.CouponCentre, MyProfileEvent.Companion.StepName.ClickTab, mapOf(
        MyProfileEvent.Companion.ParamName.HasItem to hasItem,
        MyProfileEvent.Companion.ParamName.Tab to tabName(currentTab),
        MyProfileEvent.Companion.ParamName.TargetTab to tabName(onClickTab),
    ))
    /**
     * Here a null tab becomes an empty string rather than the history label tabName would give, so
     * this event and CouponCentreClickBackButton label the null tab differently.
     */
    data class CouponCentreClickExploreRewards(
        val currentTab: MyRewardListTab?,
    ) : MyProfileEvent(MyProfileEvent.Companion.ScreenName.CouponCentre, MyProfileEvent.Companion.StepName.ClickExploreRewards, mapOf(
        MyProfileEvent.Companion.ParamName.Tab to if (currentTab != null) tabName(currentTab) else "",
    ))
    /**
     * tab is always events whatever the caller passes. expiryDate arrives as a LocalDate and is
     * formatted by the formatDate extension, unlike most events here, which take an already
     * formatted String. position stays an Int in the map.
     */
    data class CouponCentreClickCheckIn(
        val eventTitle: String,
        val expiryDate: LocalDate,
        val mall: String,
        val position: Int,
        val eventCat: String,
    ) : MyProfileEvent(MyProfileEvent.Companion.ScreenName.CouponCentre, MyProfileEvent.Companion.StepName.ClickCheckIn, mapOf(
        MyProfileEvent.Companion.ParamName.Tab to MyProfileEvent.Companion.ParamValue.Events,
        MyProfileEvent.Companion.ParamName.EventTitle to eventTitle,
        MyProfileEvent.Companion.ParamName.EventCat to eventCat,
        MyProfileEvent.Companion.ParamName.ExpiryDate to expiryDate.formatDate(),
        MyProfileEvent.Companion.ParamName.Mall to mall,
        MyProfileEvent.Companion.ParamName.Position to position,
    ))
    /**
     * Uses literal category and name that equal ScreenName.CouponCentre and StepName.ScreenOpen;
     * tab again goes through tabName.
     */
    data class CouponCentreScreenOpen(val hasItem: Boolean, val currentTab: MyRewardListTab?) : MyProfileEvent(
        category = "coupon_centre",
        name = "screen_open",
        params = mapOf(
            "has_item" to hasItem,
            "tab" to tabName(currentTab),
        ),
    )
    /**
     * tab is fixed to rewards. This event shares its category and name with
     * CouponCentreClickUseNowForCode, so the two are told apart by the tab value and by
     * reward_title versus code_title.
     */
    data class CouponCentreClickUseNow(
        val rewardTitle: String,
        val expiryDate: String,
        val mall: String,
        val position: Int
    ) : MyProfileEvent(
        category = "coupon_centre",
        name = "click_use_now",
        params = mapOf(
            "tab" to "rewards",
            "reward_title" to rewardTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
            "position" to position,
        ),
    )
    /**
     * isHistory picks the tab: true gives history and false gives codes, so this variant never
     * sends rewards.
     */
    data class CouponCentreClickUseNowForCode(
        val isHistory: Boolean,
        val codeTitle: String,
        val expiryDate: String,
        val mall: String,
        val position: Int
    ) : MyProfileEvent(
        category = "coupon_centre",
        name = "click_use_now",
        params = mapOf(
            "tab" to if (isHistory) "history" else "codes",
            "code_title" to codeTitle,
            "expiry_date" to expiryDate,
            "mall" to mall,
            "position" to position,
        ),
    )
    /**
     * The Int is sent under car_plate_number, the same key used by the two confirm events below
     * and by the my_vehicle events.
     */
    data class DeleteCarPlateConfirmScreenOpen(
        val cardPlateNumber: Int
    ) : MyProfileEvent(
        category = "delete_car_plate_confirm",
        name = "screen_open",
        params = mapOf("car_plate_number" to cardPlateNumber),
    )
    /**
     * Same single parameter as DeleteCarPlateConfirmScreenOpen, with name click_confirm.
     */
    data class DeleteCarPlateConfirmClickConfirm(
        val cardPlateNumber: Int
    ) : MyProfileEvent(
        category = "delete_car_plate_confirm",
        name = "click_confirm",
        params = mapOf("car_plate_number" to cardPlateNumber),
    )
    /**
     * Declining deletion; same car_plate_number value as the confirm screen.
     */
    data class DeleteCarPlateConfirmClickNo(
        val cardPlateNumber: Int
    ) : MyProfileEvent(
        category = "delete_car_plate_confirm",
        name = "click_no",
        params = mapOf("car_plate_number" to cardPlateNumber),
    )
    /**
     * tab is always rewards. A null expiryDate is sent as an empty string rather than left out, so
     * the expiry_date key is always present.
     */
    data class MyBookmarkActivateBookmark(
        val brandName: String,
        val rewardTitle: String,
        val rewardCat: MyBookmarkViewModel.MyBookmarkListTab?,
        val expiryDate: LocalDate?,
        val availableCostType: List<RedeemType>?,
        val costPoint: Int?,
        val costCash: Int?,
    ) : MyProfileEvent(
        category = "my_bookmark",
        name = "activate_bookmark",
        params = mapOf(
            "tab" to "rewards",
            "brand" to brandName,
            "reward_title" to rewardTitle,
            "reward_cat" to when (rewardCat) {
                // A null category puts reward_cat into the map with a null value, which the
                // Map<String, Any?> type allows.
                null -> null
                // The label is capitalised Reward, unlike the lower-case tab labels used
                // elsewhere.
                MyBookmarkViewModel.MyBookmarkListTab.Reward -> "Reward"
                MyBookmarkViewModel.MyBookmarkListTab.Shop -> "Shop"
                else -> null
            },
            "expiry_date" to (expiryDate?.formatDate() ?: ""),
            "reward_type_available" to when {
                // A null list gives an empty string before any element is inspected.
                availableCostType == null -> ""
                // Both needs at least one POINTS element and one POINTS_AND_CASH element. Matching
                // is on the enum constant name as a string, so renaming those constants changes
                // every branch.
                availableCostType.any { it.name == "POINTS" } && availableCostType.any { it.name == "POINTS_AND_CASH" } -> "Both"
                // Reached when the two are not both present but some element is not POINTS; for
                // example, [POINTS_AND_CASH] enters here.
                availableCostType.any { it.name != "POINTS" } -> when {
                    // Any element that is also not POINTS_AND_CASH gives an empty string. So
                    // [POINTS_AND_CASH] yields point_plus_cash, while a list holding any third
                    // type yields an empty string. If every element is POINTS, including an empty
                    // list, the outer else gives points_only.
                    availableCostType.any { it.name != "POINTS_AND_CASH" } -> ""
                    else -> "point_plus_cash"
                }
                else -> "points_only"
            },
        )
    )


    /**
     * Both booleans use the same rewards/shops labels. For example, isMyRewardTabCurrent=true and
     * isClickMyRewardTab=false give tab=rewards and target_tab=shops.
     */
    data class MyBookmarkClickTab(
        val isMyRewardTabCurrent: Boolean, val isClickMyRewardTab: Boolean,
    ) : MyProfileEvent(
        category = "my_bookmark",
        name = "click_tab",
        params = mapOf(
            "tab" to if (isMyRewardTabCurrent) "rewards" else "shops",
            "target_tab" to if (isClickMyRewardTab) "rewards" else "shops",
        ),
    )

    /**
     * isMyRewardTab chooses between rewards and shops; has_item is passed through unchanged.
     */
    data class MyBookmarkClickBackButton(
        val isMyRewardTab: Boolean, val hasItem: Boolean,
    ) : MyProfileEvent(
        category = "my_bookmark",
        name = "click_back_button",
        params = mapOf(
            "tab" to if (isMyRewardTab) "rewards" else "shops",
            "has_item" to hasItem,
        ),
    )

    /**
     * Carries only the tab label, rewards or shops.
     */
    data class MyBookmarkClickExploreRewards(
        val isMyRewardTab: Boolean,
    ) : MyProfileEvent(
        category = "my_bookmark",
        name = "click_explore_rewards",
        params = mapOf(
            "tab" to if (isMyRewardTab) "rewards" else "shops",
        ),
    )

    /**
     * Shares the name activate_bookmark with MyBookmarkActivateBookmark. The reward and shop
     * variants differ by the tab value and by carrying shop_name and mall instead of the brand and
     * reward fields.
     */
    data class MyBookmarkActivateBookmarkForShop(
        val shopName: String, val mall: String,
    ) : MyProfileEvent(
        category = "my_bookmark",
        name = "activate_bookmark",
        params = mapOf(
            "tab" to "shops",
            "shop_name" to shopName,
            "mall" to mall,
        ),
    )

    /**
     * Classifies with any/all checks instead of the nested when in MyBookmarkActivateBookmark, so
     * the two can label the same list differently. A null list fails every ?. check and gives null
     * here, but an empty string there. [POINTS, POINTS_AND_CASH] gives Both. An empty list passes
     * all { POINTS } and gives points_only. [POINTS_AND_CASH] gives point_plus_cash.
     */
    data class MyBookmarkDeactivateBookmarkForReward(
        val brandName: String,
        val rewardTitle: String,
        val rewardCat: MyBookmarkViewModel.MyBookmarkListTab?,
        val expiryDate: LocalDate?,
        val availableCostType: List<RedeemType>?,
    ) : MyProfileEvent(
        category = "my_bookmark",
        name = "deactivate_bookmark",
        params = mapOf(
            "tab" to "rewards",
            "brand" to brandName,
            "reward_title" to rewardTitle,
            "reward_cat" to when (rewardCat) {
                // MyBookmarkListTab is not sealed, so any other tab, like null, reports null.
                MyBookmarkViewModel.MyBookmarkListTab.Reward -> "Reward"
                MyBookmarkViewModel.MyBookmarkListTab.Shop -> "Shop"
                null -> null
                else -> null
            },
            "expiry_date" to (expiryDate?.formatDate() ?: ""),
            // Classifies which redemption types the reward offers, by enum constant name
            "reward_type_available" to when {
                (availableCostType?.any { it.name == "POINTS" } == true && availableCostType.any { it.name == "POINTS_AND_CASH" }) -> "Both"
                (availableCostType?.all { it.name == "POINTS" } == true) -> "points_only"
                (availableCostType?.all { it.name == "POINTS_AND_CASH" } == true) -> "point_plus_cash"
                else -> null
            }
        ),
    )

    /**
     * Uses the same reward_type_available rules as MyBookmarkDeactivateBookmarkForReward except
     * for the fallback, which is an empty string rather than null. A list mixing POINTS with a
     * type other than POINTS_AND_CASH gives an empty string here but null on deactivate.
     */
    data class MyBookmarkClickReward(
        val isMyRewardTab: Boolean,
        val brandName: String,
        val rewardTitle: String,
        val rewardCat: MyBookmarkViewModel.MyBookmarkListTab?,
        val expiryDate: LocalDate?,
        val availableCostType: List<RedeemType>?,
    ) : MyProfileEvent(
        category = "my_bookmark",
        name = "click_reward",
        params = mapOf(
            "tab" to "rewards",
            "brand" to brandName,
            "reward_title" to rewardTitle,
            "reward_cat" to when (rewardCat) {
                // MyBookmarkListTab is not sealed, so any other tab, like null, reports null.
                MyBookmarkViewModel.MyBookmarkListTab.Reward -> "Reward"
                MyBookmarkViewModel.MyBookmarkListTab.Shop -> "Shop"
                null -> null
                else -> null
            },
            "expiry_date" to (expiryDate?.formatDate() ?: ""),
            // Classifies which redemption types the reward offers, by enum constant name
            "reward_type_available" to when {
                (availableCostType?.any { it.name == "POINTS" } == true && availableCostType.any { it.name == "POINTS_AND_CASH" }) -> "Both"
                (availableCostType?.all { it.name == "POINTS" } == true) -> "points_only"
                (availableCostType?.all { it.name == "POINTS_AND_CASH" } == true) -> "point_plus_cash"
                else -> ""
            }
        ),
    )

    /**
     * Parameterless landing events are singleton objects, so each send reuses the same instance.
     */
    object MyProfileScreenOpen : MyProfileEvent(
        category = "my_profile_landing",
        name = "screen_open",
        params = emptyMap()
    )

    /**
     * Omits params, so the superclass default null is passed instead of an empty map.
     */
    object MyProfileClickSeeAllConversion : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_see_all_conversion"
    )

    /**
     * The conversion rates arrive as Strings and are sent unchanged; position is kept as an Int.
     */
    data class MyProfileClickConversion(
        val position: Int,
        val partnerName: String,
        val conversionRateFrom: String,
        val conversionRateTo: String
    ) : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_conversion",
        params = mapOf(
            "position" to position,
            "partner_name" to partnerName,
            "conversion_rate_from" to conversionRateFrom,
            "conversion_rate_to" to conversionRateTo,
        )
    )

    /**
     * Carries only partner_name, without the position and rates sent by MyProfileClickConversion.
     */
    data class MyProfileClickPartner(
        val partnerName: String
    ) : MyProfileEvent(
        "my_profile_landing",
        "click_partner",
        mapOf(
            "partner_name" to partnerName
        )
    )

    object MyProfileClickSetting : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_setting",
        params = emptyMap()
    )

    object MyProfileClickMyReceipt : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_my_receipt",
        params = emptyMap()
    )

    object MyProfileClickMyVehicle : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_my_vehicle",
        params = emptyMap()
    )

    object MyProfileClickMyBookmark : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_my_bookmark",
        params = emptyMap()
    )

    object MyProfileClickMyRewardCoupon : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_my_reward_coupon",
        params = emptyMap()
    )

    object MyProfileClickCopyId : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_copy_id",
        params = emptyMap()
    )

    object MyProfileClickCloseCopyToast : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_close_copy_toast",
        params = emptyMap()
    )

    object MyProfileClickTierBadge : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_tier_badge",
        params = emptyMap()
    )

    /**
     * The sent name uses point_dollar wording, so reports must search for
     * click_point_dollar_tooltip rather than the class name.
     */
    object MyProfileClickWelmeVoTooltip : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_point_dollar_tooltip",
        params = emptyMap()
    )

    /**
     * Category is my_profile_landing, whereas the wallet screen's own events use my_wallet.
     */
    object MyProfileLandingClickMyWallet : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_my_wallet",
        params = emptyMap()
    )

    /**
     * Sent name is click_point_dollar_expand; like the other point-dollar landing clicks, it has
     * no params.
     */
    object MyProfileClickWelmeVoExpand : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_point_dollar_expand",
        params = emptyMap()
    )

    object MyProfileClickWelmeVoViewHistory : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_point_dollar_view_history",
        params = emptyMap()
    )

    object MyProfileClickUseWelmeVo : MyProfileEvent(
        category = "my_profile_landing",
        name = "click_use_point_dollar",
        params = emptyMap()
    )

    /**
     * Point dollar tool tip card
     */
    object MyProfileWelmeVoTooltipClickClose : MyProfileEvent(
        category = "my_profile_point_dollar_tooltip",
        name = "click_close",
        params = emptyMap()
    )

    /**
     * Bookmark
     */
    data class MyBookmarkScreenOpen(
        val isMyRewardTab: Boolean,
        val hasItem: Boolean
    ) : MyProfileEvent(
        category = "my_bookmark",
        name = "screen_open",
        params = mapOf(
            "tab" to if (isMyRewardTab) "rewards" else "shops",
            "has_item" to hasItem
        )
    )

    /**
     * click_shop carries tab shops and the same shop fields as the shop bookmark activate and
     * deactivate events.
     */
    data class MyBookmarkclickshop(
        val shopName: String,
        val mall: String
    ) : MyProfileEvent(
        category = "my_bookmark",
        name = "click_shop",
        params = mapOf(
            "tab" to "shops",
            "shop_name" to shopName,
            "mall" to mall,
        )
    )

    /**
     * Counterpart to MyBookmarkActivateBookmarkForShop, with the same three keys and name
     * deactivate_bookmark.
     */
    data class MyBookmarkDeactivateBookmarkForShop(
        val shopName: String,
        val mall: String
    ) : MyProfileEvent(
        category = "my_bookmark",
        name = "deactivate_bookmark",
        params = mapOf(
            "tab" to "shops",
            "shop_name" to shopName,
            "mall" to mall,
        )
    )

    /**
     * My Receipt
     */
    data class MyReceiptStatusScreenOpen(
        val hasItem: Boolean
    ) : MyProfileEvent(
        category = "my_receipt_status",
        name = "screen_open",
        params = mapOf(
            "has_item" to hasItem
        )
    )

    /**
     * Same has_item flag as MyReceiptStatusScreenOpen.
     */
    data class MyReceiptStatusClickBackButton(
        val hasItem: Boolean
    ) : MyProfileEvent(
        category = "my_receipt_status",
        name = "click_back_button",
        params = mapOf(
            "has_item" to hasItem
        )
    )

    /**
     * Has no parameters, so has_item is not reported for this click.
     */
    object MyReceiptStatusClickUploadReceipt : MyProfileEvent(
        category = "my_receipt_status",
        name = "click_upload_receipt",
        params = emptyMap()
    )

    /**
     * My Vehicle
     */
    data class MyVehicleClickAddCarPlate(
        val cardPlateNumber: Int
    ) : MyProfileEvent(
        category = "my_vehicle",
        name = "click_add_car_plate",
        params = mapOf(
            "car_plate_number" to cardPlateNumber
        )
    )

    /**
     * The count is passed by the caller, so it reflects the value before or after deletion
     * depending on when the caller builds the event.
     */
    data class MyVehicleClickDeleteCarPlate(
        val cardPlateNumber: Int
    ) : MyProfileEvent(
        category = "my_vehicle",
        name = "click_delete_car_plate",
        params = mapOf(
            "car_plate_number" to cardPlateNumber
        )
    )


    /**
     * Uses positional arguments for category, name and params, which is equivalent to the named
     * form used elsewhere.
     */
    data class MyVehicleScreenOpen(
        val cardPlateNumber: Int
    ) : MyProfileEvent(
        "my_vehicle",
        "screen_open",
        mapOf(
            "car_plate_number" to cardPlateNumber,
        )
    )

    /**
     * Wallet screen-open event with the has_item flag, matching MyWalletClickBackButton and
     * MyWalletClickAddCard.
     */
    data class MyWalletScreenOpen(
        val hasItem: Boolean
    ) : MyProfileEvent(
        "my_wallet",
        "screen_open",
        mapOf(
            "has_item" to hasItem
        )
    )

    data class MyWalletClickBackButton(
        val hasItem: Boolean
    ) : MyProfileEvent(
        "my_wallet",
        "click_back_button",
        mapOf(
            "has_item" to hasItem
        )
    )

    /**
     * Same labels as the card_delete_confirm events with the branches reordered; order does not
     * matter because each constant matches only one branch.
     */
    data class MyWalletClickDeleteCard(
        val cardStatus: CardStatus
    ) : MyProfileEvent(
        "my_wallet",
        "click_delete_card",
        mapOf(
            "card_status" to when (cardStatus) {
                // Expired and Deleted both give expired here too.
                CardStatus.Expired, CardStatus.Deleted -> "expired"
                CardStatus.Default -> "default"
                CardStatus.Normal -> "valid"
            }
        )
    )

    /**
     * has_item records whether the wallet already had entries, as passed by the caller.
     */
    data class MyWalletClickAddCard(
        val hasItem: Boolean
    ) : MyProfileEvent(
        "my_wallet",
        "click_add_card",
        mapOf(
            "has_item" to hasItem
        )
    )

    // --- Point History Page

    object PointHistoryScreenOpen : MyProfileEvent(
        "point_history",
        "screen_open",
        emptyMap()
    )

    /**
     * Point history events carry no parameters; each is a singleton.
     */
    object PointHistoryClickBackButton : MyProfileEvent(
        "point_history",
        "click_back_button",
        emptyMap()
    )

    // --- Point History Empty Page

    object PointHistoryEmptyScreenOpen : MyProfileEvent(
        "point_history_empty",
        "screen_open",
        emptyMap()
    )

    /**
     * Empty-history variant, told apart from point_history by its category.
     */
    object PointHistoryEmptyClickUploadReceipt : MyProfileEvent(
        "point_history_empty",
        "click_upload_receipt",
        emptyMap()
    )

    /**
     * Back button on the empty page; same name as PointHistoryClickBackButton but a different
     * category.
     */
    object PointHistoryEmptyClickBackButton : MyProfileEvent(
        "point_history_empty",
        "click_back_button",
        emptyMap()
    )

    // --- Promotion Code page

    data class PromoCodeScreenOpen(
        val isHistoryTab: Boolean,
        val codeTitle: String,
        val expiryDate: String,
        val position: Int
    ) : MyProfileEvent(
        "promo_code",
        "screen_open",
        mapOf(
            "tab" to if (isHistoryTab) "history" else "codes",
            "code_title" to codeTitle,
            "expiry_date" to expiryDate,
            "position" to position
        )
    )

    /**
     * Same four params as PromoCodeScreenOpen: isHistoryTab true gives tab history and false gives
     * codes.
     */
    data class PromoCodeClickClose(
        val isHistoryTab: Boolean,
        val codeTitle: String,
        val expiryDate: String,
        val position: Int
    ) : MyProfileEvent(
        "promo_code",
        "click_close",
        mapOf(
            "tab" to if (isHistoryTab) "history" else "codes",
            "code_title" to codeTitle,
            "expiry_date" to expiryDate,
            "position" to position
        )
    )

    /**
     * Copy action on the promo code screen, carrying the same tab, title, date and position.
     */
    data class PromoCodeClickCopyCode(
        val isHistoryTab: Boolean,
        val codeTitle: String,
        val expiryDate: String,
        val position: Int
    ) : MyProfileEvent(
        "promo_code",
        "click_copy_code",
        mapOf(
            "tab" to if (isHistoryTab) "history" else "codes",
            "code_title" to codeTitle,
            "expiry_date" to expiryDate,
            "position" to position
        )
    )

    /**
     * Same params again, so a copy and the closing of its toast can be matched by code_title and
     * position.
     */
    data class PromoCodeClickCloseCopyToast(
        val isHistoryTab: Boolean,
        val codeTitle: String,
        val expiryDate: String,
        val position: Int
    ) : MyProfileEvent(
        "promo_code",
        "click_close_copy_toast",
        mapOf(
            "tab" to if (isHistoryTab) "history" else "codes",
            "code_title" to codeTitle,
            "expiry_date" to expiryDate,
            "position" to position
        )
    )

    /**
     * Holds the string constants used by some subclasses and the tabName helper. Subclasses write
     * MyProfileEvent.Companion.X because the constants sit in objects nested inside the companion.
     */
    companion object {
        // Parameter keys. Several equal keys that other events spell inline, so changing one here
        // reaches only the events that reference the constant.
        object ParamName {
            const val RewardTitle = "reward_title"
            const val ExpiryDate = "expiry_date"
            const val ScanMethod = "scan_method"
            const val Mall = "mall"
            const val HasItem = "has_item"
            const val Tab = "tab"
            const val TargetTab = "target_tab"
            const val EventTitle = "event_title"
            const val EventCat = "event_cat"
            const val Position = "position"
        }

        // Parameter values. DirectlyScan and InApp are the scan_method labels, and Events is the
        // fixed tab for check-in.
        object ParamValue {
            const val DirectlyScan = "direct"
            const val InApp = "inapp_camera"
            const val Events = "events"
        }

        // Category names passed as the first constructor argument by the constant-based events.
        object ScreenName {
            const val MyWallet = "my_wallet"
            const val CollectRewards = "collect_rewards"
            const val CollectRewardsSuccess = "collect_rewards_success"
            const val CouponCentre = "coupon_centre"
        }

        // Event names passed as the second constructor argument by the constant-based events.
        object StepName {
            const val ClickSetDefault = "click_set_default"
            const val ScreenOpen = "screen_open"
            const val ClickCollectAnotherReward = "click_collect_another_reward"
            const val ClickTab = "click_tab"
            const val ClickBackButton = "click_back_button"
            const val ClickExploreRewards = "click_explore_rewards"
            const val ClickCheckIn = "click_check_in"
        }

      // Maps a reward list tab to its report label, with null meaning the history tab. The when
      // covers MyRewardListTab? without an else, so a new tab constant fails compilation here.
      // Example: Event gives events and null gives history.
      fun tabName(tab: MyRewardListTab?) = when (tab) {
        MyRewardListTab.Promo -> "promo"
        MyRewardListTab.Event -> "events"
        MyRewardListTab.Reward -> "rewards"
        // Callers that want another label for null, such as CouponCentreClickExploreRewards, check
        // for null before calling.
        null -> "history"
      }
    }
}
