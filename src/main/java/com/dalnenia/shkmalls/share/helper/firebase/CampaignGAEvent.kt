/*
 * Defines the analytics events for the reward campaign flow. Each subclass passes a screen name, a
 * step name and an optional parameter map to TrackingEvent2, with the fixed CATEGORY constant
 * always in second position. campaignParams turns a CampaignGaEntity into the shared campaign
 * fields. The detail-open and redeem-success events copy that map and add one key of their own.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.CampaignGaEntity
import app.analytics.TrackingEvent2

/**
 * The parameter named category receives a screen name, while the CATEGORY constant is what goes in
 * the second argument.
 */
sealed class CampaignGAEvent(
    category: String,
    note: String,
    params: Map<String, Any?>? = null
) : TrackingEvent2(category, CATEGORY, note, params) {
    companion object {
        private const val CATEGORY = "reward_campaign"
        /**
         * A null entity yields an empty map, so events for unknown campaigns still build but carry
         * no campaign fields; individual values may also be null.
         */
        fun campaignParams(entity: CampaignGaEntity?): Map<String, Any?> {
            return if (entity != null) mapOf(
                ParamName.MALL to entity.providerName,
                ParamName.MALL_ID to entity.providerId,
                ParamName.CAMPAIGN_KEY to entity.campaignKey,
                ParamName.CAMPAIGN_NAME to entity.campaignName,
                ParamName.CAMPAIGN_TYPE to entity.campaignType
            )
            else emptyMap()
        }

        object ScreenName {
            const val CAMPAIGN_LIST = "reward_campaign_list"
            const val CAMPAIGN_DETAIL = "reward_campaign_detail"
            const val REDEEM_SUCCESS = "redeem_success"
            const val REDEEM_FAILURE = "redeem_fail"
        }

        object StepName {
            const val SCREEN_OPEN = "screen_open"
            const val CLICK_CAMPAIGN = "click_reward_campaign"
            const val CLICK_ENROLL = "click_enroll_button"
        }

        object ParamName {
            const val MALL = "mall"
            const val MALL_ID = "mall_id"
            const val CAMPAIGN_KEY = "campaign_key"
            const val CAMPAIGN_NAME = "campaign_name"
            const val CAMPAIGN_TYPE = "campaign_type"
            const val ENROLLMENT_STATUS = "enrolled"
            const val REDEMPTION_TIER = "redeem_tier"
        }
    }

    /**
     * A singleton, since it carries no parameters; every list-screen open reports the same
     * instance.
     */
    object CampaignListScreenOpen : CampaignGAEvent(
        category = ScreenName.CAMPAIGN_LIST,
        note = StepName.SCREEN_OPEN
    )

    data class CampaignListClickItem(val entity: CampaignGaEntity?) : CampaignGAEvent(
        category = ScreenName.CAMPAIGN_LIST,
        note = StepName.CLICK_CAMPAIGN,
        params = campaignParams(entity)
    )

    data class CampaignDetailScreenOpen(
        val entity: CampaignGaEntity?,
        val enableEnrolled: Boolean
    ) : CampaignGAEvent(
        category = ScreenName.CAMPAIGN_DETAIL,
        note = StepName.SCREEN_OPEN,
        params = buildMap {
            putAll(campaignParams(entity))
            /**
             * Stores the inverse of enableEnrolled, so enableEnrolled = true (user can still
             * enroll) is sent as enrolled = false.
             */
            put(ParamName.ENROLLMENT_STATUS, !enableEnrolled)
        })

    data class CampaignClickEnroll(
        val entity: CampaignGaEntity?,
    ) : CampaignGAEvent(
        category = ScreenName.CAMPAIGN_DETAIL,
        note = StepName.CLICK_ENROLL,
        params = campaignParams(entity)
    )

    data class RedeemSuccessScreenOpen(
        val entity: CampaignGaEntity?,
        val tierNo: String,
    ) : CampaignGAEvent(
        category = ScreenName.REDEEM_SUCCESS,
        note = StepName.SCREEN_OPEN,
        params = buildMap {
            putAll(campaignParams(entity))
            // The tier is sent as the given string, unparsed, alongside the campaign fields.
            put(ParamName.REDEMPTION_TIER, tierNo)
        }
    )

    data class RedeemFailureScreenOpen(
        val entity: CampaignGaEntity?,
    ) : CampaignGAEvent(
        category = ScreenName.REDEEM_FAILURE,
        note = StepName.SCREEN_OPEN,
        params = campaignParams(entity)
    )
}
