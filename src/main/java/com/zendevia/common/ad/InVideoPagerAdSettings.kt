/*
 * Describes video pager ad settings as a sealed hierarchy: an interstitial variant holds its own
 * offset and interval, and a pre-roll variant reports those values from an optional nested
 * interstitial. Each shown variant passes showOnlyOnce as false.
 */
package com.zendevia.common.ad

import java.io.Serializable

sealed class InVideoPagerAdSettings(
    val adTag: String,
    val showOnlyOnce: Boolean
) : Serializable {
    abstract val interval: Int
    abstract val offset: Int

    companion object {
        private const val serialVersionUID = 1L
    }

    sealed class Interstitial(adTag: String) :
        InVideoPagerAdSettings(
            adTag = adTag,
            showOnlyOnce = false
        ) {

        class Fwai(
            adTag: String,
            override val offset: Int,
            override val interval: Int,
        ) : Interstitial(
            adTag = adTag
        )
    }

    data class PreRollIma(
        val adTagUrl: String,
        val interstitialAdSettings: Interstitial?,
    ) :
        InVideoPagerAdSettings(adTag = adTagUrl, showOnlyOnce = false) {
        /**
         * Reports 0 when no interstitial is attached. Because this when must cover every
         * Interstitial subclass, adding one needs a new branch here and in offset.
         */
        override val interval: Int
            get() = when (interstitialAdSettings) {
                null -> 0
                is Interstitial.Fwai -> interstitialAdSettings.interval
            }
        override val offset: Int
            get() = when (interstitialAdSettings) {
                null -> 0
                is Interstitial.Fwai -> interstitialAdSettings.offset
            }
    }
}
