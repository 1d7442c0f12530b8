/*
 * Defines tenant banner tracking events. It fixes "tenant" as the first TrackingEvent2 argument
 * and passes each subclass's nickname and action. Unlike the reward events, it does not implement
 * ModeAwareEvent.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.TrackingEvent2

sealed class TenantEvent(
    nickname: String,
    action: String,
    params: Map<String, Any>? = null
) : TrackingEvent2("tenant", nickname, action, params) {

    companion object {
        object EventName {}

        object ScreenName {}

        object ParamValue

        object StepName
    }

    /**
     * Impression and click build identical parameter maps and differ only in action. position and
     * bannerId stay Int values, and the keys are literals rather than companion constants.
     */
    data class ImpressionTenantBanner(val position: Int, val bannerName: String, val bannerId: Int, val bannerType: String): TenantEvent(
            nickname = "tenant",
            action = "impr_tenant_banner",
            params = mapOf(
                    "position" to position,
                    "banner_id" to bannerId,
                    "banner_type" to bannerType,
                    "name" to bannerName
            )
    )

    data class ClickTenantBanner(val position: Int, val bannerName: String, val bannerId: Int, val bannerType: String): TenantEvent(
            nickname = "tenant",
            action = "click_tenant_banner",
            params = mapOf(
                    "position" to position,
                    "banner_id" to bannerId,
                    "banner_type" to bannerType,
                    "name" to bannerName
            )
    )
}
