/*
 * Holds the ads fetch timeout and VAST attributes, built through `Builder`. `prioritizedMerge`
 * takes each value from the priority option, then from the fallback, then from a default. This
 * means a merged result never has a null field.
 */
package com.zendevia.common.ad

import androidx.annotation.Keep

@Keep
class AdOption private constructor(
    val adsFetchTimeoutInSeconds: Int? = null,
    val vastAttributes: Map<String, String>? = null
) {

    companion object {
        const val DEFAULT_ADS_FETCH_TIMEOUT_IN_SECONDS = 10

        const val DEFAULT_ADS_REQUIRED_TO_LOAD_FEEDS = false

        /**
         * For example, priority timeout null with fallback 5 gives 5. If both are null, the result
         * is 10 and the attributes are an empty map.
         */
        fun prioritizedMerge(
            priorityAdOption: AdOption,
            adOption: AdOption
        ) = Builder()
            .adsFetchTimeoutInSeconds(
                priorityAdOption.adsFetchTimeoutInSeconds
                    ?: adOption.adsFetchTimeoutInSeconds
                    ?: DEFAULT_ADS_FETCH_TIMEOUT_IN_SECONDS
            )
            .vastAttributes(
                priorityAdOption.vastAttributes
                    ?: adOption.vastAttributes
                    ?: emptyMap()
            )
            .build()
    }

    @Keep
    class Builder {

        private var adsFetchTimeoutInSeconds: Int? = null
        private var vastAttributes: Map<String, String>? = null

        /**
         * Unlike `vastAttributes`, this setter takes a non-null Int. A builder that never calls it
         * builds an option with a null timeout.
         */
        fun adsFetchTimeoutInSeconds(adsFetchTimeoutInSeconds: Int) = apply {
            this.adsFetchTimeoutInSeconds = adsFetchTimeoutInSeconds
        }

        fun vastAttributes(vastAttributes: Map<String, String>?) = apply {
            this.vastAttributes = vastAttributes
        }

        fun build() = AdOption(adsFetchTimeoutInSeconds, vastAttributes)
    }
}
