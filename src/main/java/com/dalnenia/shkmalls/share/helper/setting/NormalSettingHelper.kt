/*
 * Stores app preferences in a Settings instance taken from Koin under the "normal" qualifier,
 * reached through a SettingsHelper object. Each Key subtype fixes one storage string and a value
 * type, and its methods send checks, writes and removal through the helper object. Every one of
 * these calls reads settings again, so each uses the current Koin store. The getValue extension
 * reads a typed value for a key, and clearPaymentPreferenceMethods deletes every per-phone payment
 * entry by key prefix.
 */
package com.dalnenia.shkmalls.share.helper.setting

import settings.SettingsHelper
import com.russhwolf.settings.Settings
import com.russhwolf.settings.get
import org.koin.core.component.get
import org.koin.core.qualifier.named

object NormalSettingHelper: SettingsHelper() {

    /**
     * Resolved from the running Koin under the "normal" qualifier on each use, so a missing
     * definition only fails on use, and the object never keeps a stopped Koin's settings.
     */
    private val normalSettings: Settings get() = get(named("normal"))

    /**
     * All reads and writes in this file go through this getter, which asks Koin again on every
     * access instead of caching the store.
     */
    override val settings: Settings
        get() = normalSettings

    fun clearPaymentPreferenceMethods() {
        // Matching keys are copied into a list first, so the removals run after iteration over
        // settings.keys has finished rather than during it. The prefix is the one
        // PaymentPreferenceMethod builds, so this clears the entry for every phone. If nothing
        // matches, nothing is removed.
        val keysToRemove = settings.keys.filter { key ->
            key.startsWith("shkp_member_payment_preference_method_")
        }

        keysToRemove.forEach { key ->
            settings.remove(key)
        }
    }

    /**
     * T ties each key to the value type that storeValue accepts and getValue returns, so these
     * methods cannot write a String under a Boolean key.
     */
    sealed interface Key<T> {

        val key: String

        fun containsKey(): Boolean {
            return NormalSettingHelper.hasKey(key)
        }

        fun storeValue(value: T): Boolean {
            return NormalSettingHelper.saveValue(value, key)
        }

        fun remove() {
            NormalSettingHelper.settings.remove(key)
        }

        data object Language: Key<String> {
            override val key: String
                get() = "shkp_language"
        }

        data object MemberId: Key<String> {
            override val key: String
                get() = "shkp_member_id"
        }

        data object CarrierName: Key<String> {
            override val key: String
                get() = "shkp_carrier_name"
        }

        data object BookmarkRewardId: Key<String> {
            override val key: String
                get() = "bookmark_reward_id"
        }

        data object BookmarkShopId: Key<String> {
            override val key: String
                get() = "shkp_bookmark_shop_id"
        }


        data object OnboardingNotShowTutorial: Key<Boolean> {
            override val key: String
                get() = "shkp_onboarding_not_show_tutorial"
        }

        data object OnboardingNotShowTNC: Key<Boolean> {
            override val key: String
                get() = "shkp_onboarding_not_show_onboarding_tnc"
        }

        data object DeviceToken: Key<String> {
            override val key: String
                get() = "shkp_device_token"
        }

        data object AskLocationPermission: Key<Boolean> {
            override val key: String
                get() = "shkp_ask_location_permission"
        }

        data object UploadReceiptNotShowTutorial: Key<Boolean> {
            override val key: String
                get() = "shkp_upload_receipt_not_show_tutorial"
        }

        data object MemberTierNotShowTutorial: Key<Boolean> {
            override val key: String
                get() = "shkp_member_tier_not_show_tutorial"
        }

        data object ResetMemberTierTutorialVersion: Key<String> {
            override val key: String
                get() = "shkp_reset_member_tier_tutorial"
        }

        data object MemberTierTutorialRecord: Key<String> {
            override val key: String
                get() = "shkp_member_tier_tutorial_record"
        }

        data object ShopSearchHistory: Key<String> {
            override val key: String
                get() = "shkp_shop_search_history"
        }

        data object RecentlyQueueingRestaurantIds: Key<String> {
            override val key: String
                get() = "shkp_recently_queueing_restaurant_ids"
        }

        data object QueueingTicketInfo: Key<String> {
            override val key: String
                get() = "shkp_queueing_ticket_info"
        }

        data object MemberTierAnnualGiftAchieved: Key<String> {
            override val key: String
                get() = "shkp_member_tier_annual_gift_achieved"
        }

        data object FavouriteMall: Key<String> {
            override val key: String
                get() = "shkp_favour_mall"
        }

        /**
         * Gives one entry per phone: phone "91234567" yields key
         * "shkp_member_payment_preference_method_91234567". As a data class, two instances with
         * the same phone are equal and point to the same stored entry.
         */
        data class PaymentPreferenceMethod(val phone: String): Key<String> {
            override val key: String
                get() = "shkp_member_payment_preference_method_$phone"
        }

        data object RewardSearchHistory: Key<String> {
            override val key: String
                get() = "shkp_history_tags"
        }

        data object AppFirstLaunchFinish : Key<Boolean> {
            override val key: String
                get() = "shkp_app_first_launch_finished"

        }

        data object ParkingStatus : Key<String> {
            override val key: String
                get() = "shkp_parking_status"
        }

        data object IsParkingStatus : Key<Boolean> {
            override val key: String
                get() = "shkp_is_parking_state"
        }
    }
}

// Reads the stored value of this key; any read failure is printed and gives null.
inline fun <reified T : Any> NormalSettingHelper.Key<T>.getValue(): T? {
    // The key is read once, so the lookup and the error message use the same string. This matters
    // for PaymentPreferenceMethod, whose key is rebuilt on every get.
    val settingKey = key
    return try {
        // T is reified so the library's typed get can choose a getter for T at run time. An absent
        // key returns null, and a type the library does not support throws, which the catch below
        // also turns into null.
        NormalSettingHelper.settings.get<T>(settingKey)
    } catch (e: Exception) {
        println("Error get value<$settingKey>:  $e")
        null
    }
}
