/*
 * Shopping events all expose the VideoInfo of the video they belong to, and each kind also carries
 * either a whole product list or one single product.
 */
package com.zendevia.analyticsevents.shopping

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.product.Product

/**
 * Shopping analytics */
interface ShoppingAnalyticsEvent : AnalyticsEvent {

    val videoInfo: VideoInfo

    data class OnProductListImpression(
        override val videoInfo: VideoInfo,
        val productList: List<Product>
    ) : ShoppingAnalyticsEvent

    data class OnHighLightProductImpression(
        override val videoInfo: VideoInfo,
        val product: Product
    ) : ShoppingAnalyticsEvent

}
